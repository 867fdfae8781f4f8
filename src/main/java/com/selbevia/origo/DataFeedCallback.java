package com.selbevia.origo;

import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.selbevia.origo.api.OrigoApplicationProperty;
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode;
import com.selbevia.origo.api.OrigoMobileKeysCallback;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.network.provider.OrigoDataProvider;

/**
 * The answer to the application's data an endpoint set-up with an invitation code asks for first: a success goes on
 * to set the endpoint up with the code (personalization), anything else fails the set-up.
 */
public final class DataFeedCallback implements OrigoDataProvider.ErrorCallback {
    public final OrigoMobileKeysImpl owner;
    public final OrigoMobileKeysCallback personalizationCallback;
    public final String invitationCode;
    public final OrigoApplicationProperty[] applicationProperties;
    public final OrigoMobileKeysCallback callback;

    public DataFeedCallback(OrigoMobileKeysImpl owner, OrigoMobileKeysCallback personalizationCallback,
            String invitationCode, OrigoApplicationProperty[] applicationProperties, OrigoMobileKeysCallback callback) {
        this.owner = owner;
        this.personalizationCallback = personalizationCallback;
        this.invitationCode = invitationCode;
        this.applicationProperties = applicationProperties;
        this.callback = callback;
    }

    @Override
    public void onError(OrigoMobileKeysApiErrorCode errorCode, Object response, String message) {
        if (errorCode != null) {
            callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(errorCode, message));
            return;
        }
        owner.getMobileKeys().endpointSetup(new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                personalizationCallback.handleMobileKeysTransactionCompleted();
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException e) {
                personalizationCallback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(e));
            }
        }, invitationCode, new EndpointSetupConfiguration.Builder().build());
    }

    @Override
    public void dispatch(OrigoMobileKeysApiErrorCode errorCode, Object response, String message) {
        onError(errorCode, response, message);
    }
}
