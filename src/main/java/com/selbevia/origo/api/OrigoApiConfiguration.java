/*
 * Builds the device SDK's ApiConfiguration behind an Origo-typed builder. Each setter forwards to
 * one device builder and returns itself for chaining, and build wraps the finished device
 * configuration, which OrigoMobileKeysApi.initialize later unwraps through getAamsRef.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.selbevia.origo.api.hce.OrigoNfcConfiguration;

public final class OrigoApiConfiguration {
    private final ApiConfiguration aamsRef;

    private OrigoApiConfiguration(ApiConfiguration aamsRef) {
        this.aamsRef = aamsRef;
    }

    public ApiConfiguration getAamsRef() {
        return aamsRef;
    }

    public static final class Builder {
        private final ApiConfiguration.Builder builder = new ApiConfiguration.Builder();

        public Builder setApplicationId(String applicationId) {
            builder.setApplicationId(applicationId);
            return this;
        }

        public Builder setApplicationDescription(String description) {
            builder.setApplicationDescription(description);
            return this;
        }

        /**
         * Passes on the wrapped device NFC configuration, so a null argument throws a
         * NullPointerException here.
         */
        public Builder setNfcParameters(OrigoNfcConfiguration nfcConfiguration) {
            builder.setNfcParameters(nfcConfiguration.getAamsRef());
            return this;
        }

        public OrigoApiConfiguration build() {
            return new OrigoApiConfiguration(builder.build());
        }
    }
}
