/*
 * Runs the PKOC credentials upload as a JobScheduler job and, on success, follows it with an IPK
 * data sync for registration. scheduleSUpdatePKOCCredentialsJob queues the job only when a PKOC
 * key sync is pending or the primary user's key is missing. onStartJob stores the JobParameters
 * and starts KSUpdatePKOCCredentialsAPI on a new thread. The callback, on another new thread,
 * updates shared state and then calls jobFinished with those stored parameters.
 */
package com.dallanex.kastlesdk.services.api;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdatePKOCCredentialsRequest;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdatePKOCCredentialsResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class KSUpdatePKOCCredentialsService extends JobService {
    @SuppressLint("MissingPermission")
    public static void scheduleSUpdatePKOCCredentialsJob() {
        try {
            // Nothing to schedule when no sync is pending and the key is already present
            if (!KSAppPreference.isPKOCKeySyncingPending()
                    && KSPKOCCredentialsManager.getInstance().isKeyExists(KSAppPreference.getPrimaryUserCardHolderId())) {
                return;
            }
        } catch (Exception e) {
            // Any exception from the checks is logged and the job is not scheduled.
            DallanexLogger.e("KSUpdatePKOCCredentialsService", null, e);
            return;
        }
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                // A fixed job ID means scheduling again replaces a pending job of this service.
                // The one-millisecond latency and deadline make it run almost at once, and
                // setPersisted keeps the job across device reboots.
                jobScheduler.schedule(new JobInfo.Builder(1008, new ComponentName(context, KSUpdatePKOCCredentialsService.class)).setMinimumLatency(1).setOverrideDeadline(1).setPersisted(true).build());
            }
        }
    }

    /**
     * Each response is handled on a fresh thread. For a KSUpdatePKOCCredentialsResponse, the BLE
     * data model's running flag is cleared first. Success then clears the pending sync mark and
     * starts the registration IPK sync, whose result is only logged. Failure only logs the error's
     * code and description and leaves the pending mark set for a later scheduling.
     */
    public final KSServiceCallback mUpdatePKOCCredentialsCallback = response -> new Thread(() -> {
        if (response instanceof KSUpdatePKOCCredentialsResponse) {
            KSUpdatePKOCCredentialsResponse updatePKOCCredentialsResponse = (KSUpdatePKOCCredentialsResponse) response;

            KSBLEServiceDataModel.getInstance().setUpdatePkocApiRunning(false);
            if (updatePKOCCredentialsResponse.isSuccess()) {
                DallanexLogger.i("KSUpdatePKOCCredentialsService", "PKOC Credentials Updated Successfully");
                KSAppPreference.setPKOCKeySyncingPending(false);
                new KSIPKDataSyncForRegistrationApi(ipkSyncResponse -> {
                    if (ipkSyncResponse.getError() == null) {
                        DallanexLogger.i("KSUpdatePKOCCredentialsService", "KSIPKDataSyncForRegistrationApi executed Successfully");
                    } else {
                        DallanexLogger.i("KSUpdatePKOCCredentialsService", "KSIPKDataSyncForRegistrationApi error : " + ipkSyncResponse.getError().getDescription());
                    }
                }, "REGISTER_IPK").executeRequest();
            } else {
                KSError error = updatePKOCCredentialsResponse.getError();
                int rangeErrorCode = error.getCode();
                String customizedRangeDescription = error.getDescription();
                DallanexLogger.i("KSUpdatePKOCCredentialsService", "PKOC Credentials Updated Request : " + customizedRangeDescription + " Error Code: " + rangeErrorCode);
            }
        }
        // Passing false tells the system not to reschedule. The call is skipped if no job
        // parameters were stored.
        if (this.mJobParameters != null) {
            jobFinished(this.mJobParameters, false);
        }
    }).start();

    /**
     * Set in onStartJob before the worker thread starts, so the callback can end this job.
     */
    public JobParameters mJobParameters = null;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        mJobParameters = jobParameters;
        new Thread(() -> {
            // A newly constructed request object is sent as the body.
            KSUpdatePKOCCredentialsAPI updatePKOCCredentialsApi = new KSUpdatePKOCCredentialsAPI(new KSUpdatePKOCCredentialsRequest(), mUpdatePKOCCredentialsCallback);
            updatePKOCCredentialsApi.executeRequest();
        }).start();
        // Returning true tells the system the work goes on on another thread and that jobFinished
        // will be called later.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the system not to reschedule the job if it is stopped early.
        return false;
    }
}
