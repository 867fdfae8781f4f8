package com.dallanex.kastlesdk.ble.receiver;

import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.KSSetElevatorPreferencesApi;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSSetElevatorFloorPreferenceData;
import com.dallanex.kastlesdk.services.api.model.response.KSSetElevatorFloorPreferenceResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;

/**
 * Success step of KSSetElevatorPreferencesApi (kind 1, the only kind used): the chosen floor
 * becomes the building's default floor in the database, and the response with the building and
 * the success message is sent to the api's callback on the main looper.
 */
public class KSElevatorSuccessRunnable implements Runnable {
    public final String mSuccessMessage;
    public final KSSetElevatorPreferencesApi mApi;
    public final KSServiceResponse mResponse;

    public KSElevatorSuccessRunnable(int kind, String successMessage, KSSetElevatorPreferencesApi api, KSServiceResponse response) {
        mSuccessMessage = successMessage;
        mApi = api;
        mResponse = response;
    }

    @Override
    public void run() {
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        KSDatabaseUtil.updateDatabaseForDefaultFloor(appDatabase, mApi.mElevatorBuilding.getBuildingId(),
                mApi.mElevatorFloor.getFloorId(), mApi.cardHolderId);
        KSDatabaseUtil.closeDatabase(appDatabase);

        KSSetElevatorFloorPreferenceData data = new KSSetElevatorFloorPreferenceData();
        data.setElevatorBuilding(mApi.mElevatorBuilding);
        data.setSuccessMessage(mSuccessMessage);
        ((KSSetElevatorFloorPreferenceResponse) mResponse).setData(data);
        new Handler(Looper.getMainLooper()).post(() -> mApi.mCallback.onResponse(mResponse));
    }
}
