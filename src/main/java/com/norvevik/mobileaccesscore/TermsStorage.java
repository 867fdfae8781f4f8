package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Preference values the service keeps about the signed-in user: terms of use acceptances, the
 * device token, the ids saved at provisioning and the user-scope flag. Per-user values live in
 * the "<prefsName>-<userOpal>" file that saveUserInfo writes.
 */
public final class TermsStorage {

    private static SharedPreferences userPrefs(Context context, String prefsName, String userOpal) {
        return context.getSharedPreferences(prefsName + "-" + userOpal, Context.MODE_PRIVATE);
    }

    /** The user id is the last segment of the user's opal. */
    public static String getUserId(Context context, String prefsName, String userOpal) {
        return OpenpathForegroundService.getLastSegment(userOpal);
    }

    /** The Helium endpoint saved for the user at provisioning, or null. */
    public static String getApiUrl(Context context, String prefsName, String userOpal) {
        return userPrefs(context, prefsName, userOpal).getString("heliumEndpoint", null);
    }

    /** The push device token set through setDeviceToken, or "" when none was set. */
    public static String getDeviceToken(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("sdk-device-token", "");
    }

    public static String getDeviceToken(Context context, String prefsName, String userOpal) {
        return getDeviceToken(context, prefsName);
    }

    /** The mobile id saved at provisioning, or -1. */
    public static int getMobileId(Context context, String prefsName, String userOpal) {
        return userPrefs(context, prefsName, userOpal).getInt("mobileId", -1);
    }

    /** The credential id saved at provisioning, or -1. */
    public static int getCredentialId(Context context, String prefsName, String userOpal) {
        return userPrefs(context, prefsName, userOpal).getInt("credentialId", -1);
    }

    /** Stores the flag the sync derives from the user's scopes (whether they include video). */
    public static void saveUserScopes(Context context, String prefsName, String userOpal, boolean changed) {
        userPrefs(context, prefsName, userOpal).edit().putBoolean("userScopes", changed).apply();
    }

    /** Whether the user's scopes were stored with the flag set; false until a sync stores them. */
    public static boolean isAccepted(Context context, String prefsName, String userOpal) {
        return userPrefs(context, prefsName, userOpal).getBoolean("userScopes", false);
    }

    public static boolean areCamerasEnabled(Context context, String prefsName, String userOpal) {
        return isAccepted(context, prefsName, userOpal);
    }

    /** Forgets the user's scope flag. */
    public static void removeUser(Context context, String prefsName, String userOpal) {
        userPrefs(context, prefsName, userOpal).edit().remove("userScopes").apply();
    }

    /** Drops the user's Telmetia enrollment flag. */
    public static void removeUserData(Context context, String prefsName, String userOpal) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                .remove("telmetia-enrolled-" + userOpal).apply();
    }

    /** The stored acceptance for the terms id, or null when none is stored or it cannot be read. */
    public static TermsAcceptance getTermsOfUse(Context context, int termsId, String prefsName) {
        String json = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getString("terms-of-use-" + termsId, null);
        if (json == null) {
            return null;
        }
        try {
            return TermsAcceptance.fromJson(json);
        } catch (JSONException e) {
            OpenpathLogging.e("could not read stored terms of use " + termsId, e);
            return null;
        }
    }

    /** Stores the acceptance in the form TermsAcceptance.fromJson reads. */
    public static void saveTermsOfUse(Context context, String prefsName, int termsId, TermsAcceptance terms) {
        JSONObject json = new JSONObject();
        try {
            json.put("versionId", terms.versionId);
            json.put("isSavedToServer", terms.savedToServer);
            if (terms.acceptedAt != null) {
                json.put("acceptedAt", OpenpathDateUtil.parseDateToISOString(terms.acceptedAt));
            }
            if (terms.lastCheckedAt != null) {
                json.put("lastCheckedAt", OpenpathDateUtil.parseDateToISOString(terms.lastCheckedAt));
            }
            if (terms.localFileName != null) {
                json.put("localFileName", terms.localFileName);
            }
        } catch (JSONException e) {
            OpenpathLogging.e("could not write terms of use " + termsId, e);
            return;
        }
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                .putString("terms-of-use-" + termsId, json.toString()).apply();
    }
}
