// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.hce.NfcConfiguration;

public final class ApiConfiguration {
    final String applicationId;
    final String applicationDescription;
    final NfcConfiguration nfcConfiguration;

    private ApiConfiguration(Builder builder) {
        applicationId = builder.applicationId;
        applicationDescription = builder.applicationDescription;
        nfcConfiguration = builder.nfcConfiguration;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public static final class Builder {
        private String applicationId;
        private String applicationDescription;
        private NfcConfiguration nfcConfiguration;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApplicationDescription(String applicationDescription) {
            this.applicationDescription = applicationDescription;
            return this;
        }

        public Builder setNfcParameters(NfcConfiguration nfcConfiguration) {
            this.nfcConfiguration = nfcConfiguration;
            return this;
        }

        public ApiConfiguration build() {
            if (applicationId == null || applicationId.isEmpty()) {
                throw new IllegalArgumentException("An application id is required");
            }
            return new ApiConfiguration(this);
        }
    }
}
