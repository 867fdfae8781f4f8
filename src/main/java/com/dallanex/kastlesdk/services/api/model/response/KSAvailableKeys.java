/*
 * Holds one available key entry: a cardholder's numeric id and contact fields, plus the card
 * formats the key may be issued in. Every member is a plain getter or setter that stores and
 * returns values as given, with no validation or copying.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A key the cardholder may add to the phone (the NFC card), with the cardholder's details.
 */
@Keep
public class KSAvailableKeys {
    /**
     * Being an int, this reads 0 until set, while the String fields and the list read null.
     */
    private int cardholderId;
    private String firstName;
    private String lastName;
    private String countryCode;
    private String email;
    private String phoneNumber;
    private String address;
    /**
     * The getter returns this same list object, so changes made through it show up in this entry
     * too.
     */
    private List<KSCardFormatDetails> cardFormatDetails;

    public int getCardholderId() {
        return cardholderId;
    }

    public void setCardholderId(int cardholderId) {
        this.cardholderId = cardholderId;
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

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<KSCardFormatDetails> getCardFormatDetails() {
        return cardFormatDetails;
    }

    public void setCardFormatDetails(List<KSCardFormatDetails> cardFormatDetails) {
        this.cardFormatDetails = cardFormatDetails;
    }
}
