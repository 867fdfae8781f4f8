/*
 * Wraps Android SharedPreferences with one getter or putter per value type plus key removal, all
 * against the same file. Each call looks up the preferences again. Every write uses commit, which
 * writes to disk synchronously on the calling thread before returning.
 */
package com.dallanex.kastlesdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlesdk.DallanexManager;

/**
 * All settings live in one private file. Every method first gets the app context from
 * DallanexManager. When it is null, reads return the default and writes are skipped silently.
 */
public class KSConfigurationPreferenceUtil {
    /**
     * Changing this name starts a new file and leaves all saved settings behind.
     */
    private static final String APP_PREFS_FILE = "ks_config_app_prefs";

    public static String getString(String key) {
        Context context = DallanexManager.getInstance().getAppContext();
        // Starts as an empty string, so a missing context also yields an empty string.
        String value = "";
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(APP_PREFS_FILE,
                    Context.MODE_PRIVATE);
            value = pref.getString(key,
                    KSConfigurationPreferenceConstants.STRING_DEFAULT_VALUE);
        }
        return value;
    }

    /**
     * The default is fixed at false, so a missing key, a stored false and a missing context all
     * read the same.
     */
    public static boolean getBoolean(String key) {
        Context context = DallanexManager.getInstance().getAppContext();
        boolean value = KSConfigurationPreferenceConstants.BOOLEAN_DEFAULT_VALUE;
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(APP_PREFS_FILE,
                    Context.MODE_PRIVATE);
            value = pref.getBoolean(key, KSConfigurationPreferenceConstants.BOOLEAN_DEFAULT_VALUE);
        }
        return value;
    }


    /**
     * The caller's default is used both when the key is missing and when there is no context.
     */
    public static int getInt(String key, int defaultValue) {
        Context context = DallanexManager.getInstance().getAppContext();
        int value = defaultValue;
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(APP_PREFS_FILE,
                    Context.MODE_PRIVATE);
            // If the key holds a value of another type, SharedPreferences throws
            // ClassCastException.
            value = pref.getInt(key, defaultValue);
        }
        return value;
    }

    public static void putInt(String key, int value) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(APP_PREFS_FILE,
                    Context.MODE_PRIVATE).edit();
            // The commit result is discarded here, unlike in removeSpecificKeyValue.
            editor.putInt(key, value).commit();
        }
    }

    public static void putBoolean(String key, boolean value) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {

            SharedPreferences.Editor editor = context.getSharedPreferences(APP_PREFS_FILE,
                    Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value).commit();
        }
    }

    public static void putString(String key, String value) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {

            SharedPreferences.Editor editor = context.getSharedPreferences(APP_PREFS_FILE,
                    Context.MODE_PRIVATE).edit();
            editor.putString(key, value).commit();
        }
    }

    public static boolean removeSpecificKeyValue(String key) {
        Context context = DallanexManager.getInstance().getAppContext();
        boolean hasRemoved = false;
        if (context != null) {

            SharedPreferences.Editor editor = context.getSharedPreferences(APP_PREFS_FILE,
                    Context.MODE_PRIVATE).edit();
            // Returns the commit result; the method also returns false when there is no context.
            hasRemoved = editor.remove(key).commit();
        }
        return hasRemoved;
    }
}
