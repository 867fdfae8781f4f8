/*
 * Gives payload requests value semantics on top of the base request data. Two requests are equal
 * when their payload type, payload arguments and mobile device property bag match, and the
 * property bag may be null on both sides. hashCode mixes the same three values, so equal requests
 * hash alike.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.models.AccessPayloadsRequestData;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Implements payloads request.
 */
public final class AlImmutablePayloadsRequest extends AccessPayloadsRequestData {

    @Override
    public final boolean equals(final Object obj) {
        // The class is final, so only requests of this exact class can compare equal; a plain
        // base-class object with the same values gives false.
        if (!(obj instanceof AlImmutablePayloadsRequest)) return false;

        final AccessPayloadsRequestData o = ((AlImmutablePayloadsRequest) obj);

        // The first clause rejects the case where exactly one property bag is null, so the last
        // clause calls equals only on a non-null bag. Payload type and arguments are dereferenced
        // directly, so a null one throws NullPointerException.
        return !(getMobileDevicePropertyBag() == null && o.getMobileDevicePropertyBag() != null
                || getMobileDevicePropertyBag() != null && o.getMobileDevicePropertyBag() == null)
                && getPayloadArgs().equals(o.getPayloadArgs())
                && getPayloadType().equals(o.getPayloadType())
                && (getMobileDevicePropertyBag() == null
                    || getMobileDevicePropertyBag().equals(o.getMobileDevicePropertyBag()));
    }

    @Override
    public final int hashCode() {
        // A null bag adds 0, and XOR of the three hashes keeps equal requests on equal hashes.
        return (getMobileDevicePropertyBag() == null ? 0 : getMobileDevicePropertyBag().hashCode())
                ^ getPayloadArgs().hashCode() ^ getPayloadType().hashCode();
    }

    @Nonnull
    @Override
    public final String toString() {
        return "AlPayloadsRequest {"
                + getPayloadType() + ",  "
                + getMobileDevicePropertyBag() + ", "
                + getPayloadArgs() + "}";
    }

    /**
     * Constructor.
     *
     * @param payloadType Payload type.
     * @param mobileDevicePropertyBag Mobile device property bag.
     * @param payloadArgs Payload arguments.
     */
    public AlImmutablePayloadsRequest (final String payloadType, final String mobileDevicePropertyBag,
                                final Map payloadArgs) {
        super (payloadType, mobileDevicePropertyBag, payloadArgs);
    }
}
