/*
 * Digital key entry listed in KSDigitalKeysListResponse, with an address, card id, card format
 * type, and active and overlay flags. The fields are package-private boxed types, so each one can
 * hold null.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSDigitalKey {

    /**
     * Starts as false instead of null; getActive and isActive both return this same field.
     */
    Boolean isActive = false;

    String address;
    String cardGuid = null;

    Integer cardFormatType = 0;

    /**
     * Has no default, so isOverlay() returns null until it is set, and unboxing that null into a
     * boolean throws NullPointerException.
     */
    Boolean isOverlay;


    public Boolean getActive() {
        return isActive;
    }

    public String getAddress() {
        return address;
    }

    public Integer getCardFormatType() {
        return cardFormatType;
    }

    public String getCardGuid() {
        return cardGuid;
    }

    public Boolean isActive() {
        return isActive;
    }

    public Boolean isOverlay() {
        return isOverlay;
    }


    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardFormatType(Integer cardFormatType) {
        this.cardFormatType = cardFormatType;
    }

    public void setCardGuid(String cardGuid) {
        this.cardGuid = cardGuid;
    }

    public void setOverlay(Boolean overlay) {
        isOverlay = overlay;
    }

   }
