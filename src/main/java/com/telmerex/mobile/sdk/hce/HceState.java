/*
 * Lifecycle and error states reported by the HCE service, each with a fixed integer code from 0 to
 * 9 in declaration order; HceManager translates them into lib states.
 */
package com.telmerex.mobile.sdk.hce;

public enum HceState {

    HceStateUnknown(0),
    HceStateInit(1),
    HceStateInitDone(2),
    HceStateIdle(3),
    HceStateActive(4),
    HceStateNotActive(5),
    HceStateConnected(6),
    HceStateDisconnected(7),
    HceStateErrorNotSupported(8),
    HceStateErrorGeneral(9)
    ;

    /**
     * Labels are keyed on this code, not the ordinal, so changing a constant's code changes its
     * label.
     */
    private int code;

    HceState(int code){
        this.code = code;
    }

    /**
     * Returns a readable label; the default branch is reached only by a code outside 0 to 9, which
     * no constant has.
     */
    @Override
    public String toString()
    {
        switch (code)
        {
            case 0:
            {
                return "HCE State Unknown";
            }

            case 1:
            {
                return "HCE State Init";
            }

            case 2:
            {
                return "HCE State Init Done";
            }

            case 3:
            {
                return "HCE State Idle";
            }

            case 4:
            {
                return "HCE State Active";
            }

            case 5:
            {
                return "HCE State not Active";
            }

            case 6:
            {
                return "HCE State Connected";
            }

            case 7:
            {
                return "HCE State Disconnected";
            }

            case 8:
            {
                return "HCE State Error HCE not supported";
            }

            case 9:
            {
                return "HCE State Error General";
            }

            default:
            {
                return "Unknown State";
            }
        }
    }
}
