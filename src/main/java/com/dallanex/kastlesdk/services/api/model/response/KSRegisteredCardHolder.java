/*
 * Describes one registered cardholder by building number, cardholder id and first and last name.
 * All four values are kept as strings, including the building number and id, so nothing here
 * parses or validates them, and leading zeros or letters pass through unchanged.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSRegisteredCardHolder {

    private String buildingNumber;
    private String cardholderID;
    private String firstName;
    private String lastName;

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
