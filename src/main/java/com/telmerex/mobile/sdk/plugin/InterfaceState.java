/*
 * Lists the interface states, numbered 0 to 8 in declaration order. There are separate error
 * states for unsupported, not activated and general failures.
 */
package com.telmerex.mobile.sdk.plugin;

public enum InterfaceState {
    InterfaceStateUnknown(0),
    InterfaceStateInitDone(1),
    InterfaceStateDisabled(2),
    InterfaceStateEnabled(3),
    InterfaceStateConnected(4),
    InterfaceStateDisconnected(5),
    InterfaceStateErrorNotSupported(6),
    InterfaceStateErrorNotActivated(7),
    InterfaceStateErrorGeneral(8);

    private int code;

    private InterfaceState(int code) {
        this.code = code;
    }

    /**
     * Labels come from the private code. The default text reads Unknown Interface State, which is
     * worded differently from code 0's Interface State Unknown, so matching logs on one string
     * misses the other.
     */
    public String toString() {
        switch (code) {
            case 0:
                return "Interface State Unknown";
            case 1:
                return "Interface State Init Done";
            case 2:
                return "Interface State Disabled";
            case 3:
                return "Interface State Enabled";
            case 4:
                return "Interface State Connected";
            case 5:
                return "Interface State Disconnected";
            case 6:
                return "Interface State Error technology not supported";
            case 7:
                return "Interface State Error technology not activated";
            case 8:
                return "Interface State Error General";
            default:
                return "Unknown Interface State";
        }
    }
}
