/*
 * Runs the job that KSRegisterUserWithOutPinApi schedules under job id 1004 after a successful
 * registration. onStartJob stores the job parameters and logs on a background thread, which keeps
 * the job open. The callback field posts a drawer notification when its response has no error. In
 * every case it then enqueues a readers-data refetch and finishes the job with the stored
 * parameters.
 */
package com.dallanex.kastlesdk.services.api;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KSPreferenceService extends JobService {

    /**
     * Set by onStartJob and read by the callback to call jobFinished; while it is null the job is
     * never finished from here.
     */
    public JobParameters mJobParameters = null;

    private final KSServiceCallback mCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A null response, or one carrying an error, skips only the notification; the
                    // refetch and the job completion below still run.
                    if (response != null && response.getError() == null) {
                        DallanexLogger.i("KSPreferenceService", "Default BLE Service Mode updated successfully");
                        Context appContext = KSPreferenceService.this.getApplicationContext();
                        if (appContext != null) {
                            KSBLEUtil.sendNotificationOnDrawer(appContext,
                                    appContext.getString(R.string.notification_msg_upgrade_ble_mode_lpm),
                                    1005);
                        }
                    }

                    Intent reFetchIntent = new Intent("FETCH_READERS_DATA");
                    KSUpdateReadersDataService.enqueueWork(
                            DallanexManager.getInstance().getAppContext(), reFetchIntent);

                    if (mJobParameters != null) {
                        // false asks the scheduler not to reschedule this job.
                        jobFinished(mJobParameters, false);
                    }
                }
            }).start();
        }
    };

    @Override
    public boolean onStartJob(JobParameters params) {

        this.mJobParameters = params;

        new Thread(new Runnable() {
            @Override
            public void run() {
                DallanexLogger.i("KSPreferenceService", "Request to update default BLE Service Model");
            }
        }).start();

        // Returning true tells the system the work goes on after this method returns, so the job
        // stays open until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // false means a job stopped by the system is not rescheduled.
        return false;
    }
}
