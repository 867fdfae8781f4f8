/*
 * Room entity for the card_holder table, with one row per cardholder keyed by cardholderID. It
 * holds profile details, enterprise and verification flags, stored credentials and the last reader
 * values. mapCardHolder is the bridge from the network layer: it copies the profile part of a
 * login response into either a supplied record or a new one and returns that record. The rest of
 * the class is field accessors, and equals and hashCode look only at cardholderID.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;

@Entity(tableName = "card_holder")
public class KSCardHolderData {

    /**
     * Primary key with no initializer, so it stays null until set. It must be filled before the
     * object is stored or passed to equals or hashCode, both of which call methods on it.
     */
    @NonNull
    @PrimaryKey
    public String cardholderID;

    public String cardID;

    /**
     * Plain int like the other ids and flags below, so an unset value reads back as 0.
     */
    public int cardholderInstId;

    public String firstName;

    public String lastName;

    public int instID;

    public String securityToken;

    public String ProfileImageUrl;

    public String virtualCard;

    public String enterpriseName;

    /**
     * Boxed, so it can be null, whereas the int ids and flags around it default to 0.
     */
    public Integer enterpriseID;

    public String countryCode;

    public String mobileNumber;

    public int mobileVerificationFlag;

    public String emailId;

    public int userEnterpriseFlag;

    public int enterpriseFlag;

    public String pin;

    public String appLatestVersion;

    public String buildingNumber;

    public String externalNumber;

    /**
     * Read by isInstAlertEnabled and written by setInstAlertEnabled. mapCardHolder refreshes it
     * from each login response.
     */
    public boolean instAlertEnabled;

    public int userFlag;

    public int userType;

    public int readerMajor;

    public int readerMinor;

    public int readerRSSI;

    /**
     * Set to true by mapCardHolder. A record built any other way keeps false until
     * setRegisteredUser is called.
     */
    public boolean isRegisteredUser;

    public boolean isPinSet;
    /**
     * Not touched by mapCardHolder, so a pending flag set earlier survives when a login response
     * is mapped onto the same record.
     */
    public boolean isPKOCKeySyncPending;
    public boolean isICUser;

    /**
     * Overwrites profile fields from the login response. loginResponse is read on almost every
     * line, so it must not be null. Fields the response does not supply keep their previous
     * values: cardID, pin, securityToken, countryCode, externalNumber, userFlag, userType, the
     * reader values and isPKOCKeySyncPending. Returns the mapped record.
     */
    public KSCardHolderData mapCardHolder(KSCardHolderData result, KSCardholderDetailsNetworkData loginResponse) {
        // A given result is updated in place; without one, a new record is filled.
        KSCardHolderData cardHolderData = result != null ? result : new KSCardHolderData();
        // The key is overwritten too, so when an existing record is passed in, the returned object
        // carries the response's id even if the old one differed. The method reads only its two
        // arguments and never the instance it is called on.
        cardHolderData.setCardholderID(loginResponse.getCardholderId());
        cardHolderData.setEnterpriseName(loginResponse.getEnterpriseName());
        cardHolderData.setEnterpriseID(loginResponse.getEnterpriseID());
        cardHolderData.setProfileImageUrl(loginResponse.getProfileImageUrl());
        // Both enterprise flag fields take the same response value, so right after mapping
        // userEnterpriseFlag equals enterpriseFlag.
        cardHolderData.setUserEnterpriseFlag(loginResponse.getEnterpriseFlag());
        cardHolderData.setEnterpriseFlag(loginResponse.getEnterpriseFlag());
        cardHolderData.setFirstName(loginResponse.getFirstName());
        cardHolderData.setLastName(loginResponse.getLastName());
        cardHolderData.setEmailId(loginResponse.getEmailId());
        cardHolderData.setMobileNumber(loginResponse.getMobileNumber());
        cardHolderData.setMobileVerificationFlag(loginResponse.getMobileVerificationFlag());
        cardHolderData.setCardholderInstId(loginResponse.getCardholderInstId());
        cardHolderData.setICUser(loginResponse.getIsIc());
        cardHolderData.setAppLatestVersion(loginResponse.getAppLatestVersion());
        cardHolderData.setBuildingNumber(loginResponse.getBuildingNumber());
        cardHolderData.setInstAlertEnabled(loginResponse.getInstAlertEnabled());
        // Both are set to true whatever the response or the previous record held. Any record that
        // passes through this method therefore counts as a registered user with a PIN set.
        cardHolderData.setRegisteredUser(true);
        cardHolderData.setPinSet(true);
        // When result was given, this is the same object, so the caller's reference already holds
        // the changes.
        return cardHolderData;
    }

    public String getAppLatestVersion() {
        return appLatestVersion;
    }

    public void setAppLatestVersion(String appLatestVersion) {
        this.appLatestVersion = appLatestVersion;
    }

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getEnterpriseFlag() {
        return enterpriseFlag;
    }

    public void setEnterpriseFlag(int enterpriseFlag) {
        this.enterpriseFlag = enterpriseFlag;
    }

    public int getUserEnterpriseFlag() {
        return userEnterpriseFlag;
    }

    public void setUserEnterpriseFlag(int userEnterpriseFlag) {
        this.userEnterpriseFlag = userEnterpriseFlag;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public int getInstID() {
        return instID;
    }

    public void setInstID(int instID) {
        this.instID = instID;
    }

    /**
     * Set to true by every mapCardHolder call; only setPinSet can clear it.
     */
    public boolean isPinSet() {
        return isPinSet;
    }

    public void setPinSet(boolean pinSet) {
        isPinSet = pinSet;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public Integer getEnterpriseID() {
        return enterpriseID;
    }

    public void setEnterpriseID(Integer enterpriseID) {
        this.enterpriseID = enterpriseID;
    }

    public int getMobileVerificationFlag() {
        return mobileVerificationFlag;
    }

    public void setMobileVerificationFlag(int mobileVerificationFlag) {
        this.mobileVerificationFlag = mobileVerificationFlag;
    }

    public String getProfileImageUrl() {
        return ProfileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        ProfileImageUrl = profileImageUrl;
    }

    public int getReaderMajor() {
        return readerMajor;
    }

    public void setReaderMajor(int readerMajor) {
        this.readerMajor = readerMajor;
    }

    public int getReaderMinor() {
        return readerMinor;
    }

    public void setReaderMinor(int readerMinor) {
        this.readerMinor = readerMinor;
    }

    public int getReaderRSSI() {
        return readerRSSI;
    }

    public void setReaderRSSI(int readerRSSI) {
        this.readerRSSI = readerRSSI;
    }

    public int getCardholderInstId() {
        return cardholderInstId;
    }

    public void setCardholderInstId(int cardholderInstId) {
        this.cardholderInstId = cardholderInstId;
    }

    public int getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }

    public String getVirtualCard() {
        return virtualCard;
    }

    public void setVirtualCard(String virtualCard) {
        this.virtualCard = virtualCard;
    }

    public boolean isRegisteredUser() {
        return isRegisteredUser;
    }

    public void setRegisteredUser(boolean registeredUser) {
        isRegisteredUser = registeredUser;
    }

    public String getExternalNumber() {
        return externalNumber;
    }

    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isICUser() {
        return isICUser;
    }

    public void setICUser(boolean ICUser) {
        isICUser = ICUser;
    }

    public boolean isPKOCKeySyncPending() {
        return isPKOCKeySyncPending;
    }

    public void setPKOCKeySyncPending(boolean PKOCKeySyncPending) {
        isPKOCKeySyncPending = PKOCKeySyncPending;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public boolean isInstAlertEnabled() {
        return instAlertEnabled;
    }

    public void setInstAlertEnabled(boolean instAlertEnabled) {
        this.instAlertEnabled = instAlertEnabled;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSCardHolderData) {
            KSCardHolderData cardHolderData = (KSCardHolderData) obj;
            // Only the primary keys are compared, and this object's cardholderID must be non-null
            // for the call to succeed.
            return cardholderID.equals(cardHolderData.getCardholderID());
        }

        return false;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Matches equals: equal records share the key and so share the hash.
        return cardholderID.hashCode();
    }
}
