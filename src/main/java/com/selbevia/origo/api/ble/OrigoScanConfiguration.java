/*
 * Wraps the device scan configuration. The builder translates Origo opening triggers to device
 * triggers and forwards each option, and build wraps the device result for
 * OrigoMobileKeysApi.initialize.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

public final class OrigoScanConfiguration {
    private final ScanConfiguration aamsRef;

    private OrigoScanConfiguration(ScanConfiguration aamsRef) {
        this.aamsRef = aamsRef;
    }

    public ScanConfiguration getAamsRef() {
        return aamsRef;
    }

    public static final class Builder {
        private final ScanConfiguration.Builder builder;

        public Builder(OrigoOpeningTrigger[] openingTriggers, Integer[] lockServiceCodes) {
            // Converts element by element in the same order; for example, one tap trigger becomes
            // a one-element device array. A null array or element throws NullPointerException
            // here.
            OpeningTrigger[] triggers = new OpeningTrigger[openingTriggers.length];
            for (int i = 0; i < openingTriggers.length; i++) {
                triggers[i] = openingTriggers[i].getAamsRef();
            }
            // Lock service codes pass through unchanged to the device builder.
            builder = new ScanConfiguration.Builder(triggers, lockServiceCodes);
        }

        public Builder setAllowBackgroundScanning(boolean allow) {
            builder.setAllowBackgroundScanning(allow);
            return this;
        }

        public Builder setBluetoothModeIfSupported(OrigoBluetoothMode mode) {
            builder.setBluetoothModeIfSupported(mode.getAamsRef());
            return this;
        }

        public OrigoScanConfiguration build() {
            return new OrigoScanConfiguration(builder.build());
        }
    }
}
