/*
 * Holds what a user registration returns: the user's name and profile image reference, a success
 * message, decrypted key-value entries and two subscription lists. Each getter returns exactly the
 * object its setter stored, so lists are shared rather than copied and an unset field reads as
 * null.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDecryptedKeyValueData;

import java.util.List;

@Keep
public class KSRegisterUserData {

    private String mFirstName;
    private String mLastName;
    private String mProfileImageUrl;
    private String mSuccessMessage;
    private List<KSDecryptedKeyValueData> mDecryptKeyValueResponse;
    /**
     * Institution and enterprise subscriptions are kept in separate lists even though both hold
     * the same subscription type, whose equality rests on module id alone.
     */
    private List<KSSubscription> mInstitutionSubscriptions;
    private List<KSSubscription> mEnterpriseSubscriptions;

    public List<KSDecryptedKeyValueData> getDecryptKeyValueResponse() {
        return mDecryptKeyValueResponse;
    }

    public List<KSSubscription> getEnterpriseSubscriptions() {
        return mEnterpriseSubscriptions;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public List<KSSubscription> getInstitutionSubscriptions() {
        return mInstitutionSubscriptions;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getProfileImageUrl() {
        return mProfileImageUrl;
    }

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    /**
     * Keeps the caller's list reference; changes made to that list afterwards show through
     * getDecryptKeyValueResponse.
     */
    public void setDecryptKeyValueResponse(List<KSDecryptedKeyValueData> decryptKeyValueResponse) {
        this.mDecryptKeyValueResponse = decryptKeyValueResponse;
    }

    public void setEnterpriseSubscriptions(List<KSSubscription> enterpriseSubscriptions) {
        this.mEnterpriseSubscriptions = enterpriseSubscriptions;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public void setInstitutionSubscriptions(List<KSSubscription> institutionSubscriptions) {
        this.mInstitutionSubscriptions = institutionSubscriptions;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.mProfileImageUrl = profileImageUrl;
    }

    public void setSuccessMessage(String successMessage) {
        this.mSuccessMessage = successMessage;
    }
}
