package com.dallanex.kastlesdk.services.api;

import android.location.Location;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;

/**
 * Gives the touring job the lock tour data to tour with, as a KSCommonResponse carrying
 * KSTelmetiaUserProxyData. No server request for this step is known from the code, so the data
 * is the lock tour data that KSTelmetiaTourCredentialAPI stored; the saved data and the location
 * are not sent anywhere.
 */
public class KSTelmetiaSignalAPI {
    public final KSServiceCallback mCallback;

    public KSTelmetiaSignalAPI(KSTelmetiaSavedData savedData, KSServiceCallback callback, Location location) {
        mCallback = callback;
    }

    public void executeRequest() {
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        KSTelmetiaUserProxyData userProxyData = new KSTelmetiaUserProxyData();
        userProxyData.setData(KSDatabaseUtil.getTelmetiaTouringDataList(database));
        KSDatabaseUtil.closeDatabase(database);
        KSCommonResponse<KSTelmetiaUserProxyData> response = new KSCommonResponse<>();
        response.setData(userProxyData);
        mCallback.onResponse(response);
    }
}
