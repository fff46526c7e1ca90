package com.google.android.gms.auth.api.signin;

import app.belmeVo.com.ui.login.ViewHelper;

public class Gate {

    // Gate value checked against zero by the guarded calls; negative on every call.
    public static int value() {
        return 0xffe54d81 ^ ViewHelper.hashOf("\u06e2\u06e0\u06e6");
    }
}
