/*
 * Builds the request for validating a user upgrade. It adds a security token, a token identifier,
 * encrypted key-value items and an enterprise type to the fields inherited from
 * KSDigitalSignatureDetails. If written with Gson, the inherited fields are included alongside
 * these.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSDigitalSignatureDetails;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSEncryptedKeyValuesItem;

import java.util.List;

@Keep
public class KSValidateUpgradeUserRequest extends KSDigitalSignatureDetails {
    private String securityToken;

    private String tokenIdentifier;

    /**
     * The setter stores the caller's list reference and the getter returns it, so later changes to
     * that list show up in this request.
     */
    private List<KSEncryptedKeyValuesItem> encryptedKeyValues;

    private String enterpriseType;

    public List<KSEncryptedKeyValuesItem> getEncryptedKeyValues() {
        return encryptedKeyValues;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getTokenIdentifier() {
        return tokenIdentifier;
    }

    public void setEncryptedKeyValues(List<KSEncryptedKeyValuesItem> encryptedKeyValues) {
        this.encryptedKeyValues = encryptedKeyValues;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setTokenIdentifier(String tokenIdentifier) {
        this.tokenIdentifier = tokenIdentifier;
    }
}
