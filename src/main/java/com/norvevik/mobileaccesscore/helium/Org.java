/*
 * Converts an organisation between JSON and fields. fromJson requires id, opal and name, while
 * pictureUrl may be absent or JSON null and becomes null. toJson writes the same four keys and
 * leaves pictureUrl out when it is null, so a null pictureUrl comes back as null when the output
 * is parsed again.
 */
package com.norvevik.mobileaccesscore.helium;

import com.norvevik.mobileaccesscore.OpenpathLogging;

import org.json.JSONException;
import org.json.JSONObject;

public class Org {
    public int id;
    public String opal;
    public String name;
    public String pictureUrl;

    public static Org fromJson(String orgJsonString) throws JSONException {
        JSONObject orgJson = new JSONObject(orgJsonString);
        int id = orgJson.getInt("id");
        String opal = orgJson.getString("opal");
        String name = orgJson.getString("name");
        String pictureUrl = orgJson.isNull("pictureUrl") ? null : orgJson.getString("pictureUrl");
        Org org = new Org();
        org.id = id;
        org.opal = opal;
        org.name = name;
        org.pictureUrl = pictureUrl;
        return org;
    }

    public JSONObject toJson() {
        JSONObject orgJson = new JSONObject();
        try {
            orgJson.put("id", id);
            orgJson.put("opal", opal);
            orgJson.put("name", name);
            orgJson.put("pictureUrl", pictureUrl);
        } catch (Exception error) {
            OpenpathLogging.e("Org toJSON error", error);
        }
        return orgJson;
    }
}
