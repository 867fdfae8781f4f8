/*
 * Pushes locally saved user preferences to the server from a JobScheduler job and clears their
 * dirty state once the server accepts them. Both scheduler methods use job id 1007, so a new
 * schedule replaces a pending job with that id. onStartJob reads the saved preferences on a worker
 * thread and passes them to KSOfflineUserPreferenceManager.updateAppPreferences with
 * mUpdatePreferenceServiceCallback. That callback logs the outcome and ends the job without
 * rescheduling.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;

/**
 * Job Service class which will trigger after set delay to do below jobs
 * 1. Call update preference api
 * 2. If the status is successful then clear the preference dirty state
 *
 * When scheduled with scheduleUpdateUserPreferenceJobOnNetworkAvailable,
 * the job runs only once a network is available.
 */
public class KSOfflinePreferenceService extends JobService {
    /**
     * Kept from onStartJob so the callback, which runs later on another thread, can end the same
     * job.
     */
    public JobParameters mJobParameters = null;

    /**
     * Schedules this job to run right away; the job is persisted across reboots.
     */
    public static void scheduleUpdateUserPreferenceJob() {
        Context context = DallanexManager.getInstance().getAppContext();;
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                // A 1 ms minimum latency and a 1 ms override deadline make the job eligible to run
                // at once, with no network constraint.
                jobScheduler.schedule(new JobInfo.Builder(
                        1007,
                        new ComponentName(context, KSOfflinePreferenceService.class))
                        .setMinimumLatency(1L)
                        .setOverrideDeadline(1L)
                        .setPersisted(true)
                        .build());
            }
        }
    }

    public static void scheduleUpdateUserPreferenceJobOnNetworkAvailable() {
        Context context = DallanexManager.getInstance().getAppContext();;
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                // No latency or deadline is set here, so the job waits only for the ANY network
                // constraint, and persisting keeps it scheduled across reboots.
                jobScheduler.schedule(new JobInfo.Builder(
                        1007,
                        new ComponentName(context, KSOfflinePreferenceService.class))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setPersisted(true).build());
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        mJobParameters = jobParameters;
        // The work runs off the main thread, and returning true below tells JobScheduler the job
        // stays active until jobFinished is called.
        new Thread(() -> {
            DallanexLogger.i("KSOfflinePreferenceService", "Request to update offline saved user preference data");
            KSUserPreferenceModel appPreferences = KSOfflineUserPreferenceManager.getAppPreferences();
            if(appPreferences != null) {
                KSOfflineUserPreferenceManager.updateAppPreferences(appPreferences, mUpdatePreferenceServiceCallback);
            } else {
                // With no saved preferences returned there is nothing to send, so the job ends
                // right away without rescheduling.
                if (mJobParameters != null){
                    jobFinished(mJobParameters, false);
                }
            }

        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means a job stopped by the system is not rescheduled.
        return false;
    }

    /**
     * The callback starts its own thread, so clearing the dirty state and calling jobFinished
     * happen off the thread that delivered the response.
     */
    public final KSServiceCallback mUpdatePreferenceServiceCallback = response -> new Thread(() -> {
        if (response instanceof KSPreferenceSettingResponse) {
            KSPreferenceSettingResponse preferenceSettingResponse = (KSPreferenceSettingResponse) response;
            if (response.getError() == null) {
                DallanexLogger.i("KSOfflinePreferenceService",
                        "Offline Preference Mode : " +  preferenceSettingResponse.getData().getSuccessMessage());
                // Only a successful reply clears the dirty state; on an error the saved
                // preferences stay marked dirty for a later run.
                KSOfflineUserPreferenceManager.clearPreferenceDirtyState();
                DallanexLogger.i("KSOfflinePreferenceService",
                        "Offline Preference Mode :  Cleared Preference Dirty State");
            } else {
                KSError error = preferenceSettingResponse.getError();
                int errorCode = error.getCode();
                DallanexLogger.i("KSOfflinePreferenceService",
                        "Error Offline Preference Mode : " + error.getDescription() + " Error Code: " + errorCode);
                DallanexLogger.i("KSOfflinePreferenceService",
                        "Offline Preference Mode : Not cleared : Preference Dirty State");
            }
        }
        // Reached for every response, including ones of another type, so the job ends once the
        // update call answers.
        if (this.mJobParameters != null){
            jobFinished(this.mJobParameters, false);
        }
    }).start();

}
