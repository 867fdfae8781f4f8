package com.dallanex.kastlesdk.services.api;

import android.app.job.JobParameters;
import android.content.Context;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;

import java.util.List;

/**
 * Touring started from KSTelmetiaTourDataService. The readers are toured by the BLE service when
 * it finds them, with the touring data stored in the database.
 */
public class KSTelmetiaTouring {
    public static KSTelmetiaTouring sInstance;
    public final Context mContext;
    public JobParameters mJobParameters;

    public KSTelmetiaTouring(Context context) {
        mContext = context;
    }

    public static synchronized KSTelmetiaTouring getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new KSTelmetiaTouring(context);
        }
        return sInstance;
    }

    /**
     * Keeps the job's parameters and starts the BLE service so that the readers in the list are
     * toured when they are found.
     */
    public synchronized void startDataServiceTouring(List<KSTelmetiaLockTourData> dataList, KSTelmetiaSavedData savedData, JobParameters jobParameters) {
        mJobParameters = jobParameters;
        DallanexLogger.i("KSTelmetiaTouring", "Start touring for " + dataList.size() + " lock tour entries, attempt " + savedData.getRetryAttemptCount());
        KSBLEManager.getInstance().startService(mContext);
    }
}
