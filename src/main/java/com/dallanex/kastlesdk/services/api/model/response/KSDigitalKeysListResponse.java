/*
 * Service response that holds the list of KSDigitalKey entries.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

@Keep
public class KSDigitalKeysListResponse  extends KSServiceResponse {

    /**
     * Package-private and null until set; the getter returns the stored list itself, not a copy.
     */
    List<KSDigitalKey> digitalKeyModelList;

    public List<KSDigitalKey> getDigitalKeyModelList() {
        return digitalKeyModelList;
    }

    public void setDigitalKeyModelList(List<KSDigitalKey> digitalKeyModelList) {
        this.digitalKeyModelList = digitalKeyModelList;
    }
}
