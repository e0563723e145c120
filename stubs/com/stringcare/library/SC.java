package com.stringcare.library;

import android.content.Context;

/** Stand-in for the StringCare library (not available here): it decodes nothing, strings come back as stored. */
public final class SC {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static String e(int stringId) {
        return context.getString(stringId);
    }

    private SC() {}
}
