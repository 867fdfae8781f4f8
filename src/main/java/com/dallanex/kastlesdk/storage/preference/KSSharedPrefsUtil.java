package com.dallanex.kastlesdk.storage.preference;

import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Utilities for common android shared prefs.
 */

public final class KSSharedPrefsUtil {

    /**
     * Save the preferences in android shared preferences
     *
     * @param key
     * @param value
     */
    public static void putString(String key, String value) {
        // Every read and write uses the one private file "ks_native_app_prefs"; renaming it would
        // lose stored values. With no app context, the write is dropped silently.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            // commit() writes synchronously on the calling thread; its boolean result is ignored,
            // so a failed write goes unnoticed.
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit().putString(key, value).commit();
        }
    }

    public static void putStringSet(String key, Set<String> values) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit().putStringSet(key, values).commit();
        }
    }

    /**
     * Save the preferences in android shared preferences
     *
     * @param key
     * @param value
     */
    public static void putLong(String key, long value) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit().putLong(key, value).commit();
        }
    }

    /**
     * Save the preferences in android shared preferences
     *
     * @param key
     * @param value
     */
    public static void putInt(String key, int value) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
        }
    }

    /**
     * Save the preferences in android shared preferences
     *
     * @param key
     * @param value
     */
    public static void putBoolean(String key, boolean value) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }
    }

    /**
     * Accessor method to fetch string preferences.
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static String getString(final String key, final String defaultValue) {
        Context context = DallanexManager.getInstance().getAppContext();
        // Without an app context the caller's default comes back unchanged.
        String value = defaultValue;
        if (context != null) {
            value = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).getString(key, defaultValue);
        }
        return value;
    }

    /**
     * Get the set of strings preferences
     *
     * @param key
     * @return
     */
    public static Set<String> getStringSet(final String key) {
        Context context = DallanexManager.getInstance().getAppContext();
        // Never returns null: an empty LinkedHashSet comes back both without a context and when
        // the key is absent. A set returned by SharedPreferences must not be modified.
        Set<String> value = new LinkedHashSet<>();
        if (context != null) {
            value = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).getStringSet(key, new LinkedHashSet<String>());
        }
        return value;
    }

    /**
     * Accessor method to fetch long preferences.
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static long getLong(final String key, final long defaultValue) {
        Context context = DallanexManager.getInstance().getAppContext();
        long value = defaultValue;
        if (context != null) {
            value = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).getLong(key, defaultValue);
        }
        return value;
    }

    /**
     * Accessor method to fetch int preferences.
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static int getInt(final String key, final int defaultValue) {
        Context context = DallanexManager.getInstance().getAppContext();
        // Reading a key that was stored with another type throws ClassCastException.
        int value = defaultValue;
        if (context != null) {
            value = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).getInt(key, defaultValue);
        }
        return value;
    }

    /**
     * Accessor method to fetch boolean preferences.
     *
     * @param key
     * @return
     */
    public static boolean getBoolean(final String key) {
        Context context = DallanexManager.getInstance().getAppContext();
        // False both when the key is absent and when there is no context, so callers cannot tell
        // "unset" from "false".
        boolean value = false;
        if (context != null) {
            value = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).getBoolean(key, false);
        }
        return value;
    }
}
