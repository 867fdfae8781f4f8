/*
 * Identifies which plugin interface a source belongs to, numbered 0 to 4, and gives each one a
 * readable label.
 */
package com.telmerex.mobile.sdk.plugin;

public enum InterfaceSource {
    UNKNOWN(0),
    BLE_PERIPHERAL(1),
    BLE_CENTRAL(2),
    HCE(3),
    LC(4);

    private int code;
    private InterfaceSource(int code) {
        this.code = code;
    }

    /**
     * Switches on the private code, not on the constant itself. UNKNOWN and any unmatched code
     * share the same label.
     */
    public String toString() {
        switch (this.code) {
            case 0:
                return "Unknown Plugin Interface Source";
            case 1:
                return "Plugin Interface Source BLE Peripheral";
            case 2:
                return "Plugin Interface Source BLE Central";
            case 3:
                return "Plugin Interface Source Hce";
            case 4:
                return "Plugin Interface Source LC";
            default:
                return "Unknown Plugin Interface Source";
        }
    }
}
