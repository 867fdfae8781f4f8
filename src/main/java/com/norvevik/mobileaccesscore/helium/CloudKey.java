/*
 * Holds one cloud key's id, name, start and end dates and maximum duration, and converts it to and
 * from JSON: fromJS parses a JSON string, and toJSON writes the same five field names back. Two
 * keys are equal only when all five fields match, while the hash uses only the id, so equal keys
 * always hash alike.
 */
package com.norvevik.mobileaccesscore.helium;

import com.norvevik.mobileaccesscore.OpenpathLogging;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudKey {
    public int id;
    public String name;
    public long startDate;
    public long endDate;
    public long maxDurationSeconds;

    public CloudKey(int id, String name, long startDate, long endDate, long maxDurationSeconds) {
        this.id = id;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.maxDurationSeconds = maxDurationSeconds;
    }

    /**
     * Only id is required, and a missing id throws JSONException; a missing name becomes an empty
     * string through optString, and missing dates or duration become -1, so {"id":7} gives name ""
     * and startDate, endDate and maxDurationSeconds of -1.
     */
    public static CloudKey fromJS(String cloudKeyJsonString) throws JSONException {
        JSONObject cloudKeyJson = new JSONObject(cloudKeyJsonString);
        return new CloudKey(cloudKeyJson.getInt("id"), cloudKeyJson.optString("name"),
                cloudKeyJson.optLong("startDate", -1L), cloudKeyJson.optLong("endDate", -1L),
                cloudKeyJson.optLong("maxDurationSeconds", -1L));
    }

    public JSONObject toJSON() {
        JSONObject cloudKeyJson = new JSONObject();
        try {
            cloudKeyJson.put("id", id);
            cloudKeyJson.put("name", name);
            cloudKeyJson.put("startDate", startDate);
            cloudKeyJson.put("endDate", endDate);
            cloudKeyJson.put("maxDurationSeconds", maxDurationSeconds);
        } catch (Exception error) {
            OpenpathLogging.e("CloudKey toJSON error", error);
        }
        return cloudKeyJson;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CloudKey)) {
            return false;
        }
        CloudKey that = (CloudKey) other;
        return id == that.id && startDate == that.startDate && endDate == that.endDate
                && maxDurationSeconds == that.maxDurationSeconds
                && (name == null ? that.name == null : name.equals(that.name));
    }

    @Override
    public int hashCode() {
        return id;
    }
}
