/*
 * Each method is one of two aliases over the same ResponseMessages call and passes its arguments
 * through in the order that call takes. code comes last in the title and tip helpers but first in
 * the result helpers.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;

/**
 * The names the service's unlock paths and the core use for the ResponseMessages texts, in the
 * same OpenpathRequestResponse order: result, description, tip, link.
 */
public final class ResponseFactory {

    /**
     * Gives "success" for codes 200 to 299 and "failure" otherwise; getErrorTitle returns the
     * same.
     */
    public static String getStatusText(Context context, int code, boolean localized) {
        return ResponseMessages.getStatusMessage(context, code, localized);
    }

    public static String getErrorTitle(Context context, int code, boolean localized) {
        return ResponseMessages.getStatusMessage(context, code, localized);
    }

    /**
     * A null request type with code 500 gives "request failed (500)".
     */
    public static String getTitleText(Context context, String requestType, Boolean provisioned, boolean localized, int code) {
        return ResponseMessages.getTitle(context, requestType, provisioned, localized, code);
    }

    public static String getErrorMessage(Context context, String requestType, Boolean provisioned, boolean localized, int code) {
        return ResponseMessages.getTitle(context, requestType, provisioned, localized, code);
    }

    /**
     * Empty on success; code 2004 gets the Bluetooth tip, and any other failure gets "Try again."
     */
    public static String getBodyText(Context context, String requestType, Boolean provisioned, boolean localized, int code) {
        return ResponseMessages.getMessage(context, requestType, provisioned, localized, code);
    }

    public static String getErrorDetail(Context context, String requestType, Boolean provisioned, boolean localized, int code) {
        return ResponseMessages.getMessage(context, requestType, provisioned, localized, code);
    }

    /**
     * Null for every code.
     */
    public static String getResultText(int code, Boolean provisioned) {
        return ResponseMessages.getStatusKey(code, provisioned);
    }

    public static String getErrorCode(int code, Boolean provisioned) {
        return ResponseMessages.getStatusKey(code, provisioned);
    }
}
