/*
 * A background job started with new Thread by the preference code. The first constructor wraps a
 * KSSetUserSettingApi with a dirty flag, the second a cardholder id with an enrollment flag, and
 * run dispatches on the classId they set.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;

import java.util.List;

/**
 * One Runnable serves two jobs chosen by classId: 0 stores preference data, and 1 rewrites the
 * Telmetia enrollment flags.
 */
public final class KSSetUserSettingRunnable implements Runnable {

    public final int classId;
    /**
     * Holds a KSSetUserSettingApi when classId is 0 and a cardholder id string otherwise; the cast
     * in run relies on that pairing.
     */
    public final Object target;
    /**
     * The dirty-state flag for classId 0 and the mark-enrolled flag for classId 1.
     */
    public final boolean flag;

    public KSSetUserSettingRunnable(KSSetUserSettingApi settingApi, boolean isDirtyState) {
        this.classId = 0;
        this.target = settingApi;
        this.flag = isDirtyState;
    }

    public KSSetUserSettingRunnable(boolean markEnrolled, String cardholderId) {
        this.classId = 1;
        this.flag = markEnrolled;
        this.target = cardholderId;
    }

    @Override
    public final void run() {
        switch (this.classId) {
        case 0:
            KSSetUserSettingApi.updatePreferenceData((KSSetUserSettingApi) this.target, this.flag);
            return;
        // Any classId other than 0 runs the Telmetia branch.
        default:
            Context appContext = DallanexManager.getInstance().getAppContext();
            // Without an application context the job does nothing.
            if (appContext != null) {
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(appContext);
                if (database != null) {
                    boolean markEnrolled = this.flag;
                    List<KSTelmetiaCMSData> list = KSDatabaseUtil.getCardholdersTelmetiaCMSData(database);
                    if (list != null && list.size() > 0) {
                        for (KSTelmetiaCMSData cmsData : list) {
                            // For example, with markEnrolled true, target "A" and rows A and B,
                            // row A is set to enrolled and fetched while B is cleared; with
                            // markEnrolled false every row is cleared.
                            if (markEnrolled && cmsData.getCardholderID().equals(this.target)) {
                                cmsData.setTelmetiaEnrollmentCompleted(true);
                                cmsData.setTelmetiaPayloadFetched(true);
                            } else {
                                cmsData.setTelmetiaEnrollmentCompleted(false);
                                cmsData.setTelmetiaPayloadFetched(false);
                            }
                        }
                        // The updated list is saved and also cached in the BLE model; a null or
                        // empty list skips both.
                        KSDatabaseUtil.saveTelmetiaCMSData(database, list);
                        KSBLEServiceDataModel.getInstance().setTelmetiaCMSDataList(list);
                    }
                }
                KSDatabaseUtil.closeDatabase(database);
                return;
            }
            return;
        }
    }
}
