/*
 * Deep-merges source into target in place and returns target. Keys missing from target are added,
 * nested objects present on both sides are merged recursively, and any other clash takes the
 * source value. Example: merging source {a:{x:1},b:2} into target {a:{y:3},b:5} gives
 * {a:{y:3,x:1},b:2}. A null target returns source itself.
 */
package com.norvevik.mobileaccesscore;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * capability to merge json
 */
public final class JsonMerger {
    public static JSONObject mergeJson(JSONObject source, JSONObject target) throws JSONException {
        if (target == null) {
            return source;
        }

        for (Iterator<String> it = source.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = source.get(key);
            if ( ! target.has(key) ) {
                // new value for "key":
                target.put(key, value);
            } else {
                // existing value for "key" - recursively deep merge:
                if (value instanceof JSONObject) {
                    if(target.get(key) instanceof JSONObject){
                        JSONObject valueJson = (JSONObject) value;
                        mergeJson(valueJson, target.getJSONObject(key));
                    } else {
                        target.put(key, value);
                    }
                } else {
                    target.put(key, value);
                }
            }
        }

        return target;
    }
}
