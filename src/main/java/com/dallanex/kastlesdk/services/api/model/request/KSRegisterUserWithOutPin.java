/*
 * Carries the values for registering a user without a PIN: identity GUID, email, mobile number,
 * country code and country id. No field has @SerializedName, so if Gson writes it the keys follow
 * the field names exactly, mixing capitalized and lower-case names.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

@Keep
public class KSRegisterUserWithOutPin {

    private String userIdentityGUID;
    private String EmailId;
    private String MobileNumber;
    private String CountryCode;
    /**
     * An Integer, so an unset country id stays null instead of becoming 0.
     */
    private Integer countryId;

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

    public String getUserIdentityGUID() {
        return userIdentityGUID;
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

    public void setUserIdentityGUID(String userIdentityGUID) {
        this.userIdentityGUID = userIdentityGUID;
    }
}
