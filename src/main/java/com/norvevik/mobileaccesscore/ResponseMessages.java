package com.norvevik.mobileaccesscore;

import android.content.Context;

/**
 * Texts of an OpenpathRequestResponse, built from the response code: the result, the description
 * and the tip, each plain and localized (no translations are bundled, so both are the same text),
 * and the more-information link.
 */
public final class ResponseMessages {

    private static boolean isSuccess(int code) {
        return code >= 200 && code < 300;
    }

    /** The result: "success" for a 2xx code, "failure" for anything else (-1 means no answer). */
    public static String getStatusMessage(Context context, int code, boolean localized) {
        return isSuccess(code) ? "success" : "failure";
    }

    /** The description: what was asked for (the request type, or "request") and how it ended. */
    public static String getTitle(Context context, String requestType, Boolean provisioned, boolean localized, int code) {
        String subject = requestType == null || requestType.isEmpty() ? "request" : requestType;
        return subject + (isSuccess(code) ? " succeeded" : " failed (" + code + ")");
    }

    /** The tip: what the user can do about a failure; empty on success. */
    public static String getMessage(Context context, String requestType, Boolean provisioned, boolean localized, int code) {
        if (isSuccess(code)) {
            return "";
        }
        if (code == 2004) {
            // 2004 is the code the service reports when Bluetooth is off.
            return "Turn on Bluetooth and try again.";
        }
        return "Try again.";
    }

    /** The more-information link; none is known for any code, so null. */
    public static String getStatusKey(int code, Boolean provisioned) {
        return null;
    }
}
