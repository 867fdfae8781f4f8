/*
 * Service response that wraps a single KSTelmetiaKeyResponseData payload; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaKeyResponseData;

@Keep
public class KSAllegionkeyResponse extends KSServiceResponse {

    /**
     * Starts as null and getData returns it as stored, so callers must check for null.
     */
    private KSTelmetiaKeyResponseData mData;

    public KSTelmetiaKeyResponseData getData() {
        return mData;
    }

    public void setData(KSTelmetiaKeyResponseData pData) {
        mData = pData;
    }


}
