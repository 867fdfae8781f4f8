// Stand-in for com.datadog.android.core.configuration.Credentials (dd-sdk-android 1.x): the client token, environment and application the logs belong to.
package com.datadog.android.core.configuration;

public class Credentials {
    public final String clientToken;
    public final String envName;
    public final String variant;
    public final String rumApplicationId;
    public final String serviceName;

    public Credentials(String clientToken, String envName, String variant, String rumApplicationId, String serviceName) {
        this.clientToken = clientToken;
        this.envName = envName;
        this.variant = variant;
        this.rumApplicationId = rumApplicationId;
        this.serviceName = serviceName;
    }
}
