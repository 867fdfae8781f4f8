// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api.ble;

import java.util.Arrays;
import java.util.List;

public final class ScanConfiguration {
    private final RootOpeningTrigger rootOpeningTrigger = new RootOpeningTrigger();
    private final List<Integer> lockServiceCodes;
    private final boolean allowBackgroundScanning;
    private final BluetoothMode bluetoothMode;
    private ScanMode scanMode = ScanMode.OPTIMIZE_POWER_CONSUMPTION;
    private RssiSensitivity rssiSensitivity = RssiSensitivity.NORMAL;

    private ScanConfiguration(Builder builder) {
        for (OpeningTrigger trigger : builder.openingTriggers) {
            rootOpeningTrigger.add(trigger);
        }
        lockServiceCodes = Arrays.asList(builder.lockServiceCodes);
        allowBackgroundScanning = builder.allowBackgroundScanning;
        bluetoothMode = builder.bluetoothMode;
    }

    public RootOpeningTrigger getRootOpeningTrigger() {
        return rootOpeningTrigger;
    }

    public List<Integer> getLockServiceCodes() {
        return lockServiceCodes;
    }

    public boolean allowBackgroundScanning() {
        return allowBackgroundScanning;
    }

    public BluetoothMode getBluetoothMode() {
        return bluetoothMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public RssiSensitivity getRssiSensitivity() {
        return rssiSensitivity;
    }

    public void setRssiSensitivity(RssiSensitivity rssiSensitivity) {
        this.rssiSensitivity = rssiSensitivity;
    }

    public static final class Builder {
        private final OpeningTrigger[] openingTriggers;
        private final Integer[] lockServiceCodes;
        private boolean allowBackgroundScanning;
        private BluetoothMode bluetoothMode = BluetoothMode.STANDARD;

        public Builder(OpeningTrigger[] openingTriggers, Integer[] lockServiceCodes) {
            if (lockServiceCodes == null || lockServiceCodes.length == 0) {
                throw new IllegalArgumentException("At least one lock service code is required");
            }
            this.openingTriggers = openingTriggers;
            this.lockServiceCodes = lockServiceCodes;
        }

        public Builder setAllowBackgroundScanning(boolean allow) {
            this.allowBackgroundScanning = allow;
            return this;
        }

        public Builder setBluetoothModeIfSupported(BluetoothMode mode) {
            this.bluetoothMode = mode;
            return this;
        }

        public ScanConfiguration build() {
            return new ScanConfiguration(this);
        }
    }
}
