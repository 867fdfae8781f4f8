package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKey;

import java.util.Date;

/** A mobile key of the endpoint, as the app lists it. */
public class OrigoMobileKey {
    public static Object keyTable;

    private final MobileKey aamsRef;
    private final String name;

    public OrigoMobileKey(MobileKey key) {
        this.aamsRef = key;
        this.name = null;
    }

    /** A key known only by name (a wallet card), with no device key behind it. */
    public OrigoMobileKey(String name) {
        this.aamsRef = null;
        this.name = name;
    }

    public MobileKey getAamsRef() {
        return aamsRef;
    }

    public String getIdentifier() {
        return aamsRef != null ? aamsRef.getIdentifier() : name;
    }

    public String getExternalId() {
        return aamsRef != null ? aamsRef.getExternalId() : null;
    }

    public String getCardNumber() {
        return aamsRef != null ? aamsRef.getCardNumber() : null;
    }

    public Date getEndDate() {
        return aamsRef != null ? aamsRef.getEndDate() : null;
    }

    @Override
    public String toString() {
        return "OrigoMobileKey{" + getIdentifier() + "}";
    }
}
