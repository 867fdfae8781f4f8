// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api;

public final class EndpointSetupConfiguration {
    private EndpointSetupConfiguration() {
    }

    public static final class Builder {
        public EndpointSetupConfiguration build() {
            return new EndpointSetupConfiguration();
        }
    }
}
