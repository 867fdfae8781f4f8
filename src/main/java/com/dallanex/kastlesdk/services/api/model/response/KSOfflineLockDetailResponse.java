/*
 * Wraps offline lock network data as the payload of a service response; getData hands back the
 * same object setData stored, or null if it was never set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;

@Keep
public class KSOfflineLockDetailResponse extends KSServiceResponse {

    private KSOfflineLockNetworkData mData;

    public KSOfflineLockNetworkData getData() {
        return mData;
    }

    public void setData(KSOfflineLockNetworkData mData) {
        this.mData = mData;
    }
}
