/*
 * Runs as a one-off background job that makes sure user preferences are present for registered
 * card holders. enqueueWork schedules the job to run almost at once. onStartJob moves to a worker
 * thread and reads the card holders. It then either finishes at once, calls
 * KSGetPreferencesUsersForIPKApi when preference data is incomplete, or skips that call when the
 * data is already stored. Both of the last two paths enqueue the follow-up preference work through
 * KSUserPreferenceUtil, and every path calls jobFinished.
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
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

    /**
     * Background job service for the Get user preference API of the registered card holders.
     */
    @SuppressLint("SpecifyJobSchedulerIdRange")
    public class KSGetUserPreferencesForIPKService extends JobService {
        /**
         * Kept so the worker thread and the API callback can call jobFinished once the work is
         * done.
         */
        public JobParameters mJobParameters = null;

        /**
         * A null context skips scheduling without any error.
         */
        public static void enqueueWork(Context context) {
            if (context != null) {
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (jobScheduler != null)
                    jobScheduler.schedule(new JobInfo.Builder(1012, new ComponentName(context, KSGetUserPreferencesForIPKService.class))
                            .setMinimumLatency(1)
                            .setOverrideDeadline(1)
                            .build());
            }
        }

        @Override
        public boolean onStartJob(JobParameters job) {
            this.mJobParameters = job;
            new Thread(() -> {
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                List<KSCardHolderData> holderDataList = KSDatabaseUtil.getCardholdersData(database);
                // The database is closed right after the read; filtering then works on the
                // in-memory list.
                KSDatabaseUtil.closeDatabase(database);
                List<KSCardHolderData> registerdCardHolders = getRegisteredCardHolders(holderDataList);
                if (registerdCardHolders == null || registerdCardHolders.isEmpty()) {
                    //No need to call API, no registered card holder
                    jobFinished(mJobParameters, false);
                } else {
                    // The API is called when some registered holder lacks preferences or when no
                    // preference data is stored at all; otherwise the network call is skipped.
                    if (!KSUserPreferenceUtil.isUserPreferenceAvailableForAllCardHolders() || !KSUserPreferenceUtil.checkIfAnyPreferenceDataAvailable()) {
                        KSGetPreferencesUsersForIPKApi api = new KSGetPreferencesUsersForIPKApi(response -> {
                            if (response.getError() == null) {
                                DallanexLogger.i("KSGetUserPreferencesForIPKService", "the preference data has been fetched Successfully");
                            } else {
                                DallanexLogger.i("KSGetUserPreferencesForIPKService", "Error occurred in fetching the preference data->" + response.getError().getDescription());
                            }
                            // needsReschedule is false whether the fetch succeeded or failed, so
                            // the scheduler does not retry a failed fetch.
                            jobFinished(mJobParameters, false);
                            new Thread(() -> KSUserPreferenceUtil.enqueueWorkForUserPreference(DallanexManager.getInstance().getAppContext())).start();
                        });
                        api.executeRequest();
                    } else {
                        DallanexLogger.i("KSGetUserPreferencesForIPKService", "Preference data is already present in the DB");
                        KSUserPreferenceUtil.enqueueWorkForUserPreference(DallanexManager.getInstance().getAppContext());
                        jobFinished(mJobParameters, false);
                    }
                }
            }).start();
            // Returning true tells the system the work continues on the worker thread, so the job
            // stays active until jobFinished is called.
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters job) {
            // Returning false means a stopped job is not rescheduled.
            return false;
        }

        /**
         * Returns an empty list, never null, when no holder is both registered and PIN-set.
         */
        public static ArrayList getRegisteredCardHolders(List<KSCardHolderData> holderDataList) {
            ArrayList tempList = new ArrayList<>();
            for (KSCardHolderData data : holderDataList) {
                if (data.isRegisteredUser() && data.isPinSet()) {
                    tempList.add(data);
                }
            }
            return tempList;
        }
    }
