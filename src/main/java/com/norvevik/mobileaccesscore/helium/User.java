/*
 * Converts a user record between JSON and fields, nesting Identity and Org. fromJson requires id,
 * opal, identity and org, and hands each nested object to its own fromJson as text. pictureUrl may
 * be absent or null, status defaults to "" via optString, and both dates pass through
 * OpenpathDateUtil.parseStringToUTCDate. toJson reverses this: it calls the nested toJson methods
 * and formats the dates with parseDateToISOString.
 */
package com.norvevik.mobileaccesscore.helium;

import com.norvevik.mobileaccesscore.OpenpathDateUtil;
import com.norvevik.mobileaccesscore.OpenpathLogging;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends OpenpathDateUtil {
    public int id;
    public String opal;
    public String pictureUrl;
    public Identity identity;
    public Org org;
    public String status;
    public Date startDate;
    public Date endDate;

    public static User fromJson(String userJsonString) throws JSONException {
        JSONObject userJson = new JSONObject(userJsonString);
        int id = userJson.getInt("id");
        String opal = userJson.getString("opal");
        String pictureUrl = userJson.isNull("pictureUrl") ? null : userJson.getString("pictureUrl");
        Identity identity = Identity.fromJson(userJson.getJSONObject("identity").toString());
        Org org = Org.fromJson(userJson.getJSONObject("org").toString());
        // Unlike pictureUrl, a missing status becomes the empty string, not null.
        String status = userJson.optString("status");
        Date startDate = OpenpathDateUtil.parseStringToUTCDate(userJson.optString("startDate"));
        Date endDate = OpenpathDateUtil.parseStringToUTCDate(userJson.optString("endDate"));
        User user = new User();
        user.id = id;
        user.opal = opal;
        user.pictureUrl = pictureUrl;
        user.identity = identity;
        user.org = org;
        user.status = status;
        user.startDate = startDate;
        user.endDate = endDate;
        return user;
    }

    public JSONObject toJson() {
        JSONObject userJson = new JSONObject();
        try {
            userJson.put("id", id);
            userJson.put("opal", opal);
            userJson.put("pictureUrl", pictureUrl);
            // The nested values are stored as JSONObjects, so the output nests identity and org in
            // the same shape fromJson reads.
            userJson.put("identity", identity.toJson());
            userJson.put("org", org.toJson());
            userJson.put("status", status);
            userJson.put("startDate", OpenpathDateUtil.parseDateToISOString(startDate));
            userJson.put("endDate", OpenpathDateUtil.parseDateToISOString(endDate));
        } catch (Exception error) {
            OpenpathLogging.e("User toJSON error", error);
        }
        return userJson;
    }
}
