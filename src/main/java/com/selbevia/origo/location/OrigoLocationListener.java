package com.selbevia.origo.location;

/**
 * Listener interface to allow consumers to react to Origo Location events.
 */
public interface OrigoLocationListener {
    /**
     * Invoked when an {@link OrigoLocationErrorCodes} error has been raised.
     *
     * @param error {@link OrigoLocationErrorCodes}
     */
    void onError(OrigoLocationErrorCodes error);

    /**
     * Invoked when location data has been synced successfully
     */
    void onLocationDataSyncSuccess();

    /**
     * Invoked when the IP Credential has been updated
     */
    void onIPCredentialUpdated();

    /**
     * Invoked when the IP Credential has been revoked
     */
    void onIPCredentialRevoked();

    /**
     * Invoked when site information has been synced successfully
     */
    void onSiteInfoSyncSuccess();
}
