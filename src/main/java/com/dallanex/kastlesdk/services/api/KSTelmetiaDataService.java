package com.dallanex.kastlesdk.services.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaLockTourModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Background service that fetches the touring data from the server while the app is in the
 * foreground. KSTelmetiaTourCredentialAPI stores what the server returns; the service stops when
 * the answer arrives.
 */
public class KSTelmetiaDataService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DallanexLogger.i("KSTelmetiaDataService", "Request to fetch touring data from background service");
        KSTelmetiaLockTourModel lockTourModel = new KSTelmetiaLockTourModel();
        // The virtual card value is sent as the device's unique id.
        lockTourModel.setDeviceUniqueId(KSAppPreference.getVirtualCard());
        KSTelmetiaTouringUtil.fetchTouringDataFromServer(lockTourModel, responseObj -> stopSelf(startId));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
