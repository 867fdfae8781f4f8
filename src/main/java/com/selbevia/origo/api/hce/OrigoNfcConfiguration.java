/*
 * Wraps the device NFC configuration that OrigoApiConfiguration.Builder.setNfcParameters unwraps;
 * its builder forwards to one device builder, and build wraps the result.
 */
package com.selbevia.origo.api.hce;

import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;

public final class OrigoNfcConfiguration {
    private final NfcConfiguration aamsRef;

    private OrigoNfcConfiguration(NfcConfiguration aamsRef) {
        this.aamsRef = aamsRef;
    }

    public NfcConfiguration getAamsRef() {
        return aamsRef;
    }

    public static final class Builder {
        private final NfcConfiguration.Builder builder = new NfcConfiguration.Builder();

        public Builder unsafeSetAttemptNfcWithScreenOff(boolean attempt) {
            // Forwards the flag unchanged to the device builder's unsafe_ setter.
            builder.unsafe_setAttemptNfcWithScreenOff(attempt);
            return this;
        }

        public OrigoNfcConfiguration build() {
            return new OrigoNfcConfiguration(builder.build());
        }
    }
}
