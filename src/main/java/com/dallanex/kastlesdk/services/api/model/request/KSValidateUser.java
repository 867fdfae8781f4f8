/*
 * A plain data holder that Gson maps to and from a JSON object with six keys, running from the
 * application guid and name through to the email and mobile number. Each setter stores its
 * argument unchanged and each getter returns it, with no checks or conversions.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSValidateUser {

    @SerializedName("ApplicationGuid")
    private String ApplicationGuid;

    @SerializedName("ApplicationName")
    private String ApplicationName;

    @SerializedName("CountryCode")
    private String CountryCode;

    /**
     * Unlike its siblings this field is camel-case, but the annotation still maps it to the JSON
     * key CountryId. As a boxed Integer it stays null until it is set, and Gson with default
     * settings leaves null fields out of its output.
     */
    @SerializedName("CountryId")
    private Integer countryId;

    @SerializedName("EmailId")
    private String EmailId;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    public String getApplicationGuid() {
        return ApplicationGuid;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setApplicationGuid(String applicationGuid) {
        ApplicationGuid = applicationGuid;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }
}
