/*
 * A plain holder: getData returns the list passed to setData as it is, and null until setData is
 * called.
 */
package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;

import java.util.List;

/**
 * Lock tour data handed to KSTelmetiaTourDataService by KSTelmetiaSignalAPI.
 */
public class KSTelmetiaUserProxyData {
    private List<KSTelmetiaLockTourData> data;

    public List<KSTelmetiaLockTourData> getData() {
        return data;
    }

    public void setData(List<KSTelmetiaLockTourData> data) {
        this.data = data;
    }
}
