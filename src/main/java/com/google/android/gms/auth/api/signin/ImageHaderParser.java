package com.google.android.gms.auth.api.signin;

import android.content.Context;

/**
 * Stand-in for a helper that is not part of this project: it keeps no state and decodes nothing.
 * decrypt gives its value back as it came.
 */
public class ImageHaderParser {
    private static final ImageHaderParser INSTANCE = new ImageHaderParser();

    public static ImageHaderParser get(Context context) {
        return INSTANCE;
    }

    public static String decrypt(String value, String algorithm) {
        return value;
    }
}
