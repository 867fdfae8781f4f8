/*
 * Copies the source, destination and data fields of a message into a new object. It adds a
 * sourceId for MOB sources and the fileInfo object for LCPROJ destinations. Checks run in field
 * order, so a bad source fails before the destination is read.
 */
package com.telmerex.mobile.sdk.files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the normalized form of a message from its source, destination and data fields.
 */
public class MessageNormalizer {

    public static JSONObject normalize(JSONObject src) throws JSONException {
        JSONObject dest = new JSONObject();

        String sourceString = src.getString("source");
        // A name that is not a MessageSource constant throws IllegalArgumentException, not
        // JSONException. UNKNOWN is rejected below, and HOST passes with no extra field.
        MessageSource source = MessageSource.valueOf(sourceString);
        dest.put("source", sourceString);

        switch (source) {
            case MOB:
                dest.put("sourceId", src.getString("mobileAppInstanceId"));
                break;
            case UNKNOWN:
                throw new JSONException("Invalid data");
            default:
                break;
        }

        String destinationString = src.getString("destination");
        MessageDestination destination = MessageDestination.valueOf(destinationString);
        dest.put("destination", destinationString);

        switch (destination) {
            case LCPROJ:
                dest.put("fileInfo", src.getJSONObject("fileInfo"));
                break;
            case UNKNOWN:
                throw new JSONException("Invalid data");
            default:
                break;
        }
        String data = src.getString("data");
        dest.put("data", data);

        return dest;
    }
}
