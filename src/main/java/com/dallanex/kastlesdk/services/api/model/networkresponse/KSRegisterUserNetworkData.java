/*
 * Collects everything a user-registration reply returns under its Data object: card, cardholder
 * and company details, tokens, key values and subscription lists, each bound by Gson from the key
 * on its annotation. Several fields use a JSON key that differs from the field name, and the key
 * is what counts when matching the reply. The class only stores what was parsed; nothing here
 * combines or checks the fields, and any field whose key is missing stays null, or false for the
 * primitive boolean.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;

import java.util.List;

@Keep
public class KSRegisterUserNetworkData {

    /**
     * The JSON key differs from the field and accessor names; the reply is matched on the
     * annotation key, and the field reads false when that key is absent.
     */
    @Expose
    @SerializedName("Allegion2Locks")
    private boolean Telmetia2Locks;
    @Expose
    @SerializedName("TelmetiaCms")
    private KSTelmetiaCMSData TelmetiaCms;
    /**
     * CardDetails and CardDetailsList are independent keys; a reply may send one record, a list,
     * or both, and neither is derived from the other here.
     */
    @SerializedName("CardDetails")
    private KSCardDetailsNetworkData CardDetails;
    @SerializedName("CardDetailsList")
    private List<KSCardDetailsNetworkData> CardDetailsList;
    @SerializedName("CardholderDetails")
    private KSCardholderDetails CardholderDetails;
    @SerializedName("CompanyDetails")
    private KSCompanyDetailsNetworkData CompanyDetails;
    /**
     * Boxed Integer, so a missing key leaves null rather than 0, and unboxing it without a check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("EnterpriseFlag")
    private Integer EnterpriseFlag;
    @SerializedName("SecurityToken")
    private String SecurityToken;
    @SerializedName("VirtualCard")
    private String VirtualCard;
    @SerializedName("AlertPin")
    private String alertPin;
    /**
     * The annotation key is spelled as the reply sends it, which differs from the field name;
     * changing it to match the field would stop this list from binding.
     */
    @SerializedName("DecyptedKeyValues")
    private List<KSDecryptedKeyValueData> decryptedKeyValues;
    /**
     * The key InstitutionSubscriptions is bound here to KSReaderInstSubscriptionNetworkData,
     * whereas the subscription-list reply binds the same key to
     * KSInstitutionSubscriptionsNetworkData; the two types share their module fields but differ in
     * primary key and in cardholderID.
     */
    @Expose
    @SerializedName("InstitutionSubscriptions")
    private List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions;
    @Expose
    @SerializedName("RegisterUserResponseDormakaba")
    private KSRegisterUserResponseDormakaba registerUserResponseDormakaba;
    /**
     * Starts as null and stays null when the key is absent, like the other lists here.
     */
    @Expose
    @SerializedName("EnterpriseSubscriptions")
    private List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions = null;

    public String getAlertPin() {
        return alertPin;
    }

    public KSTelmetiaCMSData getTelmetiaCms() {
        return TelmetiaCms;
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return CardDetails;
    }

    public List<KSCardDetailsNetworkData> getCardDetailsList() {
        return CardDetailsList;
    }

    public KSCardholderDetails getCardholderDetails() {
        return CardholderDetails;
    }

    public KSCompanyDetailsNetworkData getCompanyDetails() {
        return CompanyDetails;
    }

    public List<KSDecryptedKeyValueData> getDecryptedKeyValues() {
        return decryptedKeyValues;
    }

    public Integer getEnterpriseFlag() {
        return EnterpriseFlag;
    }

    public List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscriptions() {
        return enterpriseSubscriptions;
    }

    public List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions() {
        return readerInstSubscriptions;
    }

    public KSRegisterUserResponseDormakaba getRegisterUserResponseDormakaba() {
        return registerUserResponseDormakaba;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public boolean isTelmetia2Locks() {
        return Telmetia2Locks;
    }

    public void setAlertPin(String alertPin) {
        this.alertPin = alertPin;
    }

    public void setTelmetia2Locks(boolean telmetia2Locks) {
        Telmetia2Locks = telmetia2Locks;
    }

    public void setTelmetiaCms(KSTelmetiaCMSData telmetiaCMS) {
        TelmetiaCms = telmetiaCMS;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        CardDetails = cardDetails;
    }

    public void setCardDetailsList(List<KSCardDetailsNetworkData> cardDetails) {
        CardDetailsList = cardDetails;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        CardholderDetails = cardholderDetails;
    }

    public void setCompanyDetails(KSCompanyDetailsNetworkData companyDetails) {
        CompanyDetails = companyDetails;
    }

    public void setDecryptedKeyValues(List<KSDecryptedKeyValueData> decryptedKeyValues) {
        this.decryptedKeyValues = decryptedKeyValues;
    }

    public void setEnterpriseFlag(Integer enterpriseFlag) {
        EnterpriseFlag = enterpriseFlag;
    }

    public void setEnterpriseSubscriptions(List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions) {
        this.enterpriseSubscriptions = enterpriseSubscriptions;
    }

    public void setReaderInstSubscriptions(List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions) {
        this.readerInstSubscriptions = readerInstSubscriptions;
    }

    public void setRegisterUserResponseDormakaba(KSRegisterUserResponseDormakaba userResponseDormakaba) {
        registerUserResponseDormakaba = userResponseDormakaba;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setVirtualCard(String virtualCard) {
        VirtualCard = virtualCard;
    }
}
