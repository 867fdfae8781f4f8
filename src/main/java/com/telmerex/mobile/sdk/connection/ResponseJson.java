/*
 * Builds JSON replies shaped as operation plus a status object holding code, description and an
 * optional info. Success replies use SUCCESS with empty texts. Error replies take status,
 * description and info from a ResponseStatusException, or else use GENERAL_ERROR with its standard
 * text and the exception's message as info. buildStatusObject is the shared final step.
 */
package com.telmerex.mobile.sdk.connection;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseJson {
    public static JSONObject buildSuccessResponse(final String operation) throws ResponseStatusException {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operation", (Object)operation).put("status", (Object)buildStatusObject(OperationStatus.SUCCESS, "", ""));
            return jsonObject;
        }
        catch (JSONException ex) {
            // JSON failures are reported as GENERAL_ERROR carrying the library's message.
            throw new ResponseStatusException(OperationStatus.GENERAL_ERROR, ex.getLocalizedMessage());
        }
    }

    /**
     * Never throws: a failure while filling the object is swallowed, and the object is returned as
     * far as it was filled.
     */
    public static JSONObject buildErrorResponse(final String operation, final Exception ex) {
        final JSONObject jsonObject = new JSONObject();
        OperationStatus status;
        String description;
        String info;
        if (ex instanceof ResponseStatusException) {
            final ResponseStatusException statusException = (ResponseStatusException)ex;
            status = statusException.getStatus();
            description = statusException.getStatusDescription();
            info = statusException.getInfo();
        }
        else {
            status = OperationStatus.GENERAL_ERROR;
            description = ResponseStatusException.describe(status);
            info = ex.getLocalizedMessage();
        }
        try {
            // Description and info are cut to at most 4000 characters
            String truncatedDescription;
            // For example, a 5000-character description keeps only its first 4000 characters.
            if (description.length() > 4000) {
                truncatedDescription = String.copyValueOf(description.toCharArray(), 0, 4000);
            }
            else {
                truncatedDescription = String.copyValueOf(description.toCharArray(), 0, description.length());
            }
            // A null info stays empty, and buildStatusObject then leaves the info key out.
            String truncatedInfo = "";
            if (info != null) {
                if (info.length() > 4000) {
                    truncatedInfo = String.copyValueOf(info.toCharArray(), 0, 4000);
                }
                else {
                    truncatedInfo = String.copyValueOf(info.toCharArray(), 0, info.length());
                }
            }
            jsonObject.put("operation", (Object)operation).put("status", (Object)buildStatusObject(status, truncatedDescription, truncatedInfo));
        }
        catch (Exception ex3) {}
        return jsonObject;
    }

    public static JSONObject buildStatusObject(final OperationStatus status, final String description, final String info) throws ResponseStatusException {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", status.getCode());
            jsonObject.put("description", (Object)description);
            // The info key is written only for non-empty text, so readers must treat it as
            // optional.
            if (info != null && info.length() > 0) {
                jsonObject.put("info", (Object)info);
            }
            return jsonObject;
        }
        catch (JSONException ex) {
            throw new ResponseStatusException(OperationStatus.GENERAL_ERROR, ex.getLocalizedMessage());
        }
    }
}
