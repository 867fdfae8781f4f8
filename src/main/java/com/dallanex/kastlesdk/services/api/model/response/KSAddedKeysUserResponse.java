/*
 * Service response that adds a list of added-key records to the shared fields of
 * KSServiceResponse.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

public class KSAddedKeysUserResponse extends KSServiceResponse {


    /**
     * Null until set. The getter returns this same list instance, so changes made through it show
     * up here.
     */
    public List<KSAddedKeysUserData> addedKeysList;

    public List<KSAddedKeysUserData> getAddedKeysList() {
        return addedKeysList;
    }

    public void setAddedKeysList(List<KSAddedKeysUserData> addedKeysList) {
        this.addedKeysList = addedKeysList;
    }
}
