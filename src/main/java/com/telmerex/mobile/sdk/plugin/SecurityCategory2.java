/*
 * Lists plugin security categories from NONE to HW_PROTECTION, numbered 1 to 5; the numbering
 * starts at 1, not 0.
 */
package com.telmerex.mobile.sdk.plugin;

public enum SecurityCategory2 {
    NONE(1),
    NO_PROTECTION(2),
    SW_PROTECTION(3),
    OS_PROTECTION(4),
    HW_PROTECTION(5);

    private int code;
    private SecurityCategory2(int code) {
        this.code = code;
    }

    /**
     * Labels come from the private code; a code outside 1 to 5 would get the Unknown label.
     */
    public String toString() {
        switch (this.code) {
            case 1:
                return "Plugin Security Category None";
            case 2:
                return "Plugin Security Category No Protection";
            case 3:
                return "Plugin Security Category SW Protection";
            case 4:
                return "Plugin Security Category OS Protection";
            case 5:
                return "Plugin Security Category HW Protection";
            default:
                return "Unknown Plugin Security Category";
        }
    }
}
