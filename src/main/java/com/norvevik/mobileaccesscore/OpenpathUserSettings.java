/*
 * Holds a user's remote-unlock and override flags with a list of cloud keys, and converts them to
 * and from JSON objects with the keys hasRemoteUnlock, hasOverride and cloudKeys. Parsing errors
 * become a null result, and serialising errors a partial object, both logged rather than thrown.
 */
package com.norvevik.mobileaccesscore;

import com.norvevik.mobileaccesscore.helium.CloudKey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenpathUserSettings {
    public boolean hasRemoteUnlock;
    public boolean hasOverride;

    public ArrayList<CloudKey> cloudKeys;

    public OpenpathUserSettings(boolean hasRemoteUnlock, boolean hasOverride, ArrayList<CloudKey> cloudKeys) {
        this.hasRemoteUnlock = hasRemoteUnlock;
        this.hasOverride = hasOverride;
        this.cloudKeys = cloudKeys;
    }

    /**
     * Both booleans are required: a missing or non-boolean value makes getBoolean throw, and the
     * method returns null. cloudKeys is optional and yields an empty list when absent. Each
     * element is re-serialised and handed to CloudKey.fromJS, so one bad key nulls the whole
     * result.
     */
    public static OpenpathUserSettings fromJson(String jsonString) {
        try {
            JSONObject object = new JSONObject(jsonString);

            boolean hasRemoteUnlock = object.getBoolean("hasRemoteUnlock");
            boolean hasOverride = object.getBoolean("hasOverride");

            ArrayList<CloudKey> cloudKeys = new ArrayList<>();
            JSONArray cloudKeysArray = object.optJSONArray("cloudKeys");

            if (cloudKeysArray != null) {
                for (int i = 0; i < cloudKeysArray.length(); i++) {
                    JSONObject ck = cloudKeysArray.getJSONObject(i);
                    cloudKeys.add(CloudKey.fromJS(ck.toString()));
                }
            }

            return new OpenpathUserSettings(hasRemoteUnlock, hasOverride, cloudKeys);

        } catch (Exception e) {
            OpenpathLogging.e("OpenpathUserSettings fromJson error", e);
            return null;
        }
    }

    /**
     * Takes OpenpathUserSettings rather than Object, so code calling equals(Object) gets the
     * inherited check instead. Cloud keys are compared pairwise in list order, so the same keys in
     * a different order are unequal.
     */
    public boolean equals(OpenpathUserSettings that) {
        boolean isCloudKeysEqual = this.cloudKeys.size() == that.cloudKeys.size();

        if (isCloudKeysEqual) {
            for (int i = 0; i < this.cloudKeys.size(); i++) {
                if (!this.cloudKeys.get(i).equals(that.cloudKeys.get(i))) {
                    isCloudKeysEqual = false;
                }
            }
        }

        return this.hasRemoteUnlock == that.hasRemoteUnlock && this.hasOverride == that.hasOverride && isCloudKeysEqual;
    }

    /**
     * On an exception it logs and returns the object with whatever fields were put before the
     * failure.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put("hasRemoteUnlock", this.hasRemoteUnlock);
            object.put("hasOverride", this.hasOverride);

            JSONArray jsonCloudKeys = new JSONArray();
            for (CloudKey cloudKey : this.cloudKeys) {
                jsonCloudKeys.put(cloudKey.toJSON());
            }
            object.put("cloudKeys", jsonCloudKeys);

        } catch (Exception e) {
            OpenpathLogging.e("OpenpathUserSettings toJSON error", e);
        }

        return object;
    }
}
