package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails;

/**
 * State carried by an RxConnectionEvent.
 */
public enum EnumConnectionState {
    CONNECTING
}
