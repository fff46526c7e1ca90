package com.google.android.gms.auth.api.signin;

import app.belmeVo.com.ui.login.ViewHelper;

public class _u6e4u6dfu6e2u6e2 {

    // Gate value checked against zero by the guarded calls; negative on every call.
    public static int _ۢ۠ۦۤ() {
        return 0xffe54d81 ^ ViewHelper.hashOf("\u06e2\u06e0\u06e6");
    }
}
