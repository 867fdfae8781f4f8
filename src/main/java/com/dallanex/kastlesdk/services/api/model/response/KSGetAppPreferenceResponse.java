/*
 * Wraps one user preference model as the data payload of a service response; getData returns
 * exactly what setData stored, or null if it was never set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;

@Keep
public class KSGetAppPreferenceResponse extends KSServiceResponse {

    private KSUserPreferenceModel data;

    public KSUserPreferenceModel getData() {
        return data;
    }

    public void setData(KSUserPreferenceModel data) {
        this.data = data;
    }
}
