// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api;

import java.util.Date;

/** A key issued to this endpoint by its set-up. */
public final class MobileKey {
    private final String identifier;
    private final String externalId;
    private final String cardNumber;
    private final Date endDate;

    MobileKey(String identifier, String externalId, String cardNumber, Date endDate) {
        this.identifier = identifier;
        this.externalId = externalId;
        this.cardNumber = cardNumber;
        this.endDate = endDate;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Date getEndDate() {
        return endDate;
    }

    @Override
    public String toString() {
        return "MobileKey{" + identifier + "}";
    }
}
