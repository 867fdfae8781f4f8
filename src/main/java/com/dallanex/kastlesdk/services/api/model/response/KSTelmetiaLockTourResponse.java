/*
 * Deprecated service response that wraps the lock tour payload KSTelmetiaLockTourResponseData.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourResponseData;

@Deprecated
public class KSTelmetiaLockTourResponse extends KSServiceResponse {
    /**
     * Public and also reachable through getData and setData, so both routes share one reference.
     */
    public KSTelmetiaLockTourResponseData mData;

    public KSTelmetiaLockTourResponseData getData() {
        return mData;
    }

    public void setData(KSTelmetiaLockTourResponseData pData) {
        mData = pData;
    }


}
