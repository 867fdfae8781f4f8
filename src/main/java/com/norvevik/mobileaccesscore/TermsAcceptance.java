/*
 * Immutable record of one accepted terms version that fromJson can read from JSON; each value is
 * also copied to a second field under another name.
 */
package com.norvevik.mobileaccesscore;

import androidx.annotation.Nullable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * record of a user's acceptance of a terms version
 */
public final class TermsAcceptance extends OpenpathDateUtil {

    public final int versionId;
    @Nullable
    public final Date acceptedAt;
    public final boolean savedToServer;
    @Nullable
    public final Date lastCheckedAt;
    @Nullable
    public final String localFileName;
    /** The same values under the names the service's signTermsOfUse reads them by. */
    public final int id;
    @Nullable
    public final Date signedDate, effectiveDate;
    @Nullable
    public final String text;

    public TermsAcceptance(int versionId, @Nullable Date acceptedAt, boolean savedToServer, @Nullable Date lastCheckedAt, @Nullable String localFileName) {
        this.versionId = versionId;
        this.acceptedAt = acceptedAt;
        this.savedToServer = savedToServer;
        this.lastCheckedAt = lastCheckedAt;
        this.localFileName = localFileName;
        this.id = versionId;
        this.signedDate = acceptedAt;
        this.effectiveDate = lastCheckedAt;
        this.text = localFileName;
    }

    public static TermsAcceptance fromJson(String jsonString) throws JSONException {
        final JSONObject jsonObj = new JSONObject(jsonString);
        // versionId and isSavedToServer are required: getInt and getBoolean throw JSONException
        // when either key is absent or cannot be converted, which fails the whole parse.
        final int versionId = jsonObj.getInt("versionId");

        // optString yields an empty string for a missing key, which becomes a null date; any other
        // text is passed to parseStringToUTCDate.
        final String acceptedAtStr = jsonObj.optString("acceptedAt");
        final Date acceptedAt = acceptedAtStr.isEmpty() ? null :parseStringToUTCDate(acceptedAtStr);

        // The JSON key is isSavedToServer, while the field is named savedToServer.
        final boolean isSavedToServer = jsonObj.getBoolean("isSavedToServer");
        final String lastCheckedAtStr = jsonObj.optString("lastCheckedAt");
        final Date lastCheckedAt = lastCheckedAtStr.isEmpty() ? null :parseStringToUTCDate(lastCheckedAtStr);

        @Nullable String localFileName = null;
        // localFileName is optional: getString throws when the key is absent, and the catch leaves
        // the value null.
        try {
            localFileName = jsonObj.getString("localFileName");
        } catch (JSONException e) {
            // potentially not in json
        }

        return new TermsAcceptance(versionId, acceptedAt, isSavedToServer, lastCheckedAt, localFileName);
    }
}
