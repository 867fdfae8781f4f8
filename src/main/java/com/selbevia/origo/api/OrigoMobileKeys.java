/*
 * Declares the endpoint operations an app calls once OrigoMobileKeysApi is initialized. Set-up,
 * update and unregistering return nothing and report through callbacks, while key, OTP, endpoint
 * and session queries return their result directly and throw OrigoMobileKeysException on failure.
 * Listeners for key changes and wallet card status are added and removed in pairs, and the SSO,
 * pass and wallet calls report through their own listener and callback types.
 */
package com.selbevia.origo.api;

import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.domain.AuthenticationInfo;
import com.selbevia.origo.api.session.OrigoReaderSession;
import com.selbevia.origo.location.OrigoLocationHandle;
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse;
import com.selbevia.origo.sso.listener.AuthorizationRequestListener;
import com.selbevia.origo.sso.listener.CreatePassRequestListener;
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback;
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener;
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback;
import com.selbevia.origo.wallet.listener.OrigoWalletSetupCallback;

import java.util.ArrayList;
import java.util.List;

/** The endpoint's keys and transactions (OrigoMobileKeysImpl). */
public interface OrigoMobileKeys {
    /**
     * Returns nothing and declares no checked exception, so the callback's completion or failure
     * method is how the outcome arrives.
     */
    void applicationStartup(OrigoMobileKeysCallback callback, OrigoApplicationProperty... applicationProperties);

    /**
     * The invitation-code variant of set-up; its outcome reaches the same two callback methods as
     * start-up.
     */
    void endpointSetup(OrigoMobileKeysCallback callback, String invitationCode, OrigoApplicationProperty... applicationProperties);

    /**
     * Takes a progress callback, so besides completion or failure it can be handed
     * OrigoProgressEvent steps.
     */
    void endpointUpdate(OrigoMobileKeysProgressCallback progressCallback);

    boolean isEndpointSetupComplete() throws OrigoMobileKeysException;

    List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException;

    void unregisterEndpoint(OrigoMobileKeysProgressCallback progressCallback);

    /**
     * The environment-code variant: the caller picks where the credential goes through Target and
     * gets the result through an OrigoEndPointSetupCallback instead.
     */
    void endpointSetup(OrigoEndPointSetupCallback callback, String environmentCode, Target target,
            OrigoApplicationProperty... applicationProperties);

    void activateKey(OrigoMobileKey key) throws OrigoMobileKeysException;

    void deactivateKey(OrigoMobileKey key) throws OrigoMobileKeysException;

    String generateOtp(OrigoMobileKey key) throws OrigoMobileKeysException;

    long getOtpCounter(OrigoMobileKey key) throws OrigoMobileKeysException;

    OrigoEndpointInfo getEndpointInfo() throws OrigoMobileKeysException;

    AuthenticationInfo getLastAuthenticationInfo() throws OrigoMobileKeysException;

    OrigoLocationHandle getOrigoLocationHandle();

    OrigoReaderSession openReaderSession() throws OrigoMobileKeysException;

    Session openSeosAccessApiSession(SessionParameters parameters) throws OrigoMobileKeysException;

    void requestPass(CreatePassRequestListener listener);

    String getOrigoEndpointID();

    /**
     * Pairs with removeListener; the listener type extends the device SDK's MobileKeysListener.
     */
    void addListener(OrigoMobileKeysListener listener);

    void removeListener(OrigoMobileKeysListener listener);

    void scheduleReadback();

    boolean isDeviceEnforcementEnabled();

    void trackEvent(String event, String value);

    void authorizationRequest(AuthorizationRequestListener listener);

    String getSSOToken();

    void clearSSOTOken();

    void addWalletCardStatusListener(OrigoWalletCardStatusListener listener);

    void removeWalletCardStatusListener(OrigoWalletCardStatusListener listener);

    ArrayList<OrigoProvisionResponse> listActiveGoogleWalletCards();

    void setupGoogleWallet(OrigoWalletSetupCallback callback);

    void viewInGoogleWallet(String cardId);

    void walletHealthCheck(OrigoWalletHealthCallback callback);

    /** Where a provisioned credential goes. */
    enum Target {
        DEFAULT,
        SEOS_SDK,
        GOOGLE_WALLET,
        OIP,
        LEGACY,
        REDEEM
    }
}
