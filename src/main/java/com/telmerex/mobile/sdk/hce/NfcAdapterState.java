/*
 * Two-valued NFC adapter state, each constant carrying an integer code that toString maps to a
 * label.
 */
package com.telmerex.mobile.sdk.hce;

public enum NfcAdapterState
{
    NfcAdapterStateOff(0),
    NfcAdapterStateOn(1)
    ;

    private int code;

    NfcAdapterState(int code)
    {
        this.code = code;
    }

    /**
     * Switches on the code; only codes 0 and 1 exist, so the default label never appears.
     */
    @Override
    public String toString()
    {
        switch (code)
        {
            case 0:
            {
                return "Nfc Adapter State Off";
            }

            case 1:
            {
                return "Nfc Adapter State On";
            }

            default:
            {
                return "Unknown State";
            }
        }
    }
}
