// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.models;

import android.app.Application;

import java.util.UUID;

public class AlConfig {
    private UUID subscriptionKey;
    private Application application;

    public AlConfig setSubscriptionKey(UUID subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
        return this;
    }

    public AlConfig setApplication(Application application) {
        this.application = application;
        return this;
    }

    public UUID getSubscriptionKey() {
        return subscriptionKey;
    }

    public Application getApplication() {
        return application;
    }
}
