/*
 * Holds one added-key record: the building address, card format number, card and cardholder
 * identifiers, and active and overlay flags. Fields are public and also have getters and setters,
 * so both routes read and write the same state. No setter checks its input.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSAddedKeysUserData {

    public String buildingAddress;
    public int cardFormatID;
    public String cardGuid;
    public String cardHolderId;
    public String cardholderGuid;
    /**
     * The getter is isActive() and the setter is setActive, so tools working through accessors see
     * a property called active, while field-based mappers see isActive.
     */
    public boolean isActive;
    public boolean isOverlay;


    public String getBuildingAddress() {
        return buildingAddress;
    }

    public int getCardFormatID() {
        return cardFormatID;
    }

    public String getCardGuid() {
        return cardGuid;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public String getCardholderGuid() {
        return cardholderGuid;
    }


    public boolean isActive() {
        return isActive;
    }

    public boolean isOverlay() {
        return isOverlay;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public void setCardFormatID(int cardFormatID) {
        this.cardFormatID = cardFormatID;
    }

    public void setCardGuid(String cardGuid) {
        this.cardGuid = cardGuid;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    public void setCardholderGuid(String cardholderGuid) {
        this.cardholderGuid = cardholderGuid;
    }

    public void setOverlay(boolean overlay) {
        isOverlay = overlay;
    }

}
