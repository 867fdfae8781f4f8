package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails;

/**
 * One event on the RxJava subjects of SimpleCallbackWrapper and OnDoorOpensCallbackWrapper: a
 * connection state (none for a plain value event) and an int value.
 */
public class RxConnectionEvent {

    private final EnumConnectionState state;
    private final int value;

    public RxConnectionEvent(int value) {
        this(null, value);
    }

    private RxConnectionEvent(EnumConnectionState state, int value) {
        this.state = state;
        this.value = value;
    }

    public static RxConnectionEvent create(EnumConnectionState state, int value) {
        return new RxConnectionEvent(state, value);
    }
}
