/*
 * Turns server JSON and unlock results into app objects: a CloudKey with its times in epoch
 * seconds, and a Bundle of string fields describing an unlock. Both methods catch any exception,
 * log it and return null.
 */
package com.norvevik.mobileaccesscore;

import android.os.Bundle;

import com.norvevik.mobileaccesscore.helium.CloudKey;

import java.util.Date;

import org.json.JSONObject;

public final class ResponseParser {
    public static CloudKey parseCloudKey(JSONObject response) {
        try {
            JSONObject cloudKeyJson = response.optJSONObject("cloudKey");
            if (cloudKeyJson == null) {
                throw new Exception("cloudKey object is not available in response");
            }
            // getInt throws when id is missing or not numeric, so the method returns null; a
            // missing name becomes an empty string.
            int id = cloudKeyJson.getInt("id");
            String name = cloudKeyJson.optString("name");
            // Start and end dates come from the top-level response, not from the cloudKey object.
            Date startDate = OpenpathDateUtil.parseStringToUTCDate(response.optString("startDate"));
            Date endDate = OpenpathDateUtil.parseStringToUTCDate(response.optString("endDate"));
            long endTime = -1;
            // Milliseconds are cut to whole seconds, so 90500 ms gives 90; -1 marks a date that
            // parsed to null.
            long startTime = startDate != null ? startDate.getTime() / 1000 : -1L;
            if (endDate != null) {
                endTime = endDate.getTime() / 1000;
            }
            return new CloudKey(id, name, startTime, endTime, cloudKeyJson.optLong("maxDurationSeconds", -1L));
        } catch (Exception e) {
            OpenpathLogging.e("got error parsing cloud key", e);
            return null;
        }
    }

    public Bundle unlockResponseToBundle(OpenpathForegroundService.BatchRequest batchRequest, String connectionType, boolean inForeground, int statusCode, int errorCode) {
        try {
            Bundle bundle = new Bundle();
            // Keeps the low 32 bits as a non-negative number, so a batchId of -1 becomes
            // 4294967295.
            long requestId = batchRequest.batchId & 0xFFFFFFFFL;
            String itemType = batchRequest.command;
            String requestType = batchRequest.requestType;
            // A null requestType throws here, and the catch then returns null.
            if (requestType.equals(ActivationType.TOUCH.type())) {
                requestType = "wave";
            }
            bundle.putString("request_id", String.valueOf(requestId));
            bundle.putString("request_type", requestType);
            bundle.putString("item_key", itemType + "-" + batchRequest.itemId);
            bundle.putString("itemtype", itemType);
            bundle.putString("connection_type", connectionType);
            bundle.putString("app_state", inForeground ? "foreground" : "background");
            // error_code is added only when statusCode is not 200, and it carries errorCode, not
            // statusCode.
            if (statusCode != 200) {
                bundle.putString("error_code", String.valueOf(errorCode));
            }
            return bundle;
        } catch (Exception e) {
            OpenpathLogging.e("error unlock response object to bundle", e);
            return null;
        }
    }
}
