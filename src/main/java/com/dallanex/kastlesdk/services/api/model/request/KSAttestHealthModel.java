/*
 * Carries a questionnaire answer for Gson, which reads and writes the three fields under the JSON
 * keys named in @SerializedName rather than the Java field names; @Keep stops code shrinking from
 * removing or renaming them.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSAttestHealthModel {

    @SerializedName("QuestionnaireID")
    private int mQuestionnaireID;

    @SerializedName("VersionNumber")
    private String mVersionNumber;

    /**
     * Written under the key QuestionnaireResponseFlag. Being a primitive, it goes out as false
     * when the setter was never called.
     */
    @SerializedName("QuestionnaireResponseFlag")
    private boolean mIsUserAgreeConsent;

    public int getQuestionnaireID() {
        return mQuestionnaireID;
    }

    public String getVersionNumber() {
        return mVersionNumber;
    }

    public boolean isUserAgreeConsent() {
        return mIsUserAgreeConsent;
    }

    public void setQuestionnaireID(int questionnaireID) {
        this.mQuestionnaireID = questionnaireID;
    }

    public void setUserAgreeConsent(boolean userAgreeConsent) {
        this.mIsUserAgreeConsent = userAgreeConsent;
    }

    public void setVersionNumber(String versionNumber) {
        this.mVersionNumber = versionNumber;
    }
}
