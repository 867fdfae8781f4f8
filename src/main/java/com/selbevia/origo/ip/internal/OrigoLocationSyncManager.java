package com.selbevia.origo.ip.internal;

import android.content.Context;

import com.selbevia.origo.OrigoMobileKeysImpl;
import com.selbevia.origo.location.OrigoInternalIPApiErrorCodes;
import com.selbevia.origo.location.OrigoLocationListener;
import com.selbevia.origo.network.provider.OrigoDataProvider;

/**
 * Syncs the site information and checks the IP credential of this endpoint with the Origo service, for the location
 * handles. A revoked credential is told to the keys (OrigoMobileKeysImpl.onRevoke, which drops the handle) and to
 * the handle's listener.
 */
public final class OrigoLocationSyncManager implements OrigoDataProvider.ResponseCallback, OrigoDataProvider.IpErrorCallback {
    public final Context context;
    public final OrigoMobileKeysImpl keys;
    public OrigoLocationListener listener;

    public OrigoLocationSyncManager(Context context, OrigoMobileKeysImpl keys) {
        this.context = context;
        this.keys = keys;
    }

    public void syncSiteInfo() {
        OrigoDataProvider.fetchWithAppInfo(keys.getOrigoEndpointID(), this);
    }

    public void checkIPStatus() {
        OrigoDataProvider.fetchIpDataWithAppInfo(keys.getOrigoEndpointID(), this);
    }

    @Override
    public void onSuccess(Object payload) {
        if (listener != null) {
            listener.onSiteInfoSyncSuccess();
        }
    }

    @Override
    public void onIpError(OrigoInternalIPApiErrorCodes errorCode) {
        if (errorCode == OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_REVOKED) {
            keys.onRevoke();
            if (listener != null) {
                listener.onIPCredentialRevoked();
            }
        } else if (errorCode == OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_UPDATED && listener != null) {
            listener.onIPCredentialUpdated();
        }
    }
}
