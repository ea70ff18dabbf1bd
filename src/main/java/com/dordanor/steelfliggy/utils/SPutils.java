package com.dordanor.steelfliggy.utils;

import android.content.Context;

/**
 * String values kept in the app's SharedPreferences ("UserId", "phone", "password", "address").
 */
public class SPutils {

    private static final String NAME = "steelfliggy";

    public static void save(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The saved value, or "" when the key was never saved.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
