/*
 * Runs the touring retry cycle as a background job under the fixed id 1009. Both scheduling
 * methods use that id, so a new schedule call replaces a pending touring job, and the callback
 * cancels the id once retries run out. All work runs on plain threads started from onStartJob and
 * from the signal callback, and these threads end the job with jobFinished, using the
 * JobParameters kept in a field. Each touring start raises a retry counter on the saved Telmetia
 * data, which is compared with its maximum. When no lock data comes back, a data fetch is started
 * and the job asks to be rescheduled.
 */
package com.dallanex.kastlesdk.services.api;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaLockTourModel;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Job service under job id 1009. It loads the saved Telmetia data, waits for a current location,
 * calls the signal API, and then either starts touring or hands off to the data service.
 */
@SuppressLint("MissingPermission")
public class KSTelmetiaTourDataService extends JobService {

    private static final String TAG = KSTelmetiaTourDataService.class.getSimpleName();

    /**
     * Set in onStartJob so that the touring callback, which runs later on another thread, can
     * finish the same job; it is null until the first start.
     */
    public JobParameters mJobParameters = null;

    /**
     * Receives the signal API result; the work moves to a new thread so that touring setup does
     * not run on the caller's thread.
     */
    public final KSServiceCallback mTouringServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(KSServiceResponse responseObj) {
            new Thread(() -> {
                // Assumes the response is a KSCommonResponse whose data is
                // KSTelmetiaUserProxyData; any other type throws ClassCastException on this
                // thread.
                KSTelmetiaUserProxyData telmetiaUserProxyData = (KSTelmetiaUserProxyData) ((KSCommonResponse<?>) responseObj).getData();
                // A non-empty lock list lets touring proceed; null data or an empty list falls
                // through to the fetch branch below.
                if (telmetiaUserProxyData != null && telmetiaUserProxyData.getData() != null && !telmetiaUserProxyData.getData().isEmpty()) {
                    KSTelmetiaSavedData savedData = AppDataObserver.getInstance(DallanexManager.getInstance().getAppContext()).getTelmetiaUserProxyData();
                    DallanexLogger.i(TAG, "Telmetia Touring JobService Running, location : " + LocationUtil.getLastKnownLocationData() + ", Data available for retry - " + (savedData.getRetryAttemptCount() < savedData.getMaxTourRetryCount()) + ", retry Count - " + savedData.getRetryAttemptCount() + ", max Retry Count - " + savedData.getMaxTourRetryCount());
                    // Example: a retry count of 2 and a maximum of 3 gives 2 < 3, so touring
                    // starts and the count becomes 3; the next run sees 3 < 3 as false and stops.
                    // The count is raised before touring starts, so every start uses up one
                    // attempt whatever its outcome.
                    if (savedData.getRetryAttemptCount() < savedData.getMaxTourRetryCount()) {
                        savedData.setRetryAttemptCount(savedData.getRetryAttemptCount() + 1);
                        List<KSTelmetiaLockTourData> dataList = telmetiaUserProxyData.getData();

                        // Start Touring from Service
                        KSTelmetiaTouring telmetiaTouring = KSTelmetiaTouring.getInstance(DallanexManager.getInstance().getAppContext());
                        // This branch does not call jobFinished itself; the job parameters go to
                        // startDataServiceTouring together with the lock list.
                        telmetiaTouring.startDataServiceTouring(dataList, savedData, mJobParameters);
                    } else {
                        DallanexLogger.i(TAG, "Maximum retry attempt reached");
                        if (mJobParameters != null) {
                            // false means the system does not reschedule this job.
                            jobFinished(mJobParameters, false);
                        }
                        // Remove job from scheduler if there is no data available for retry.
                        JobScheduler tm = (JobScheduler) DallanexManager.getInstance().getAppContext().getSystemService(JOB_SCHEDULER_SERVICE);
                        if (tm != null) {
                            // Also removes any pending job under id 1009, including a persisted
                            // one from the scheduling methods below, so no further attempts run.
                            tm.cancel(1009);
                        }
                    }
                } else {
                    // If Telmetia JIT Data not found then start Background Data Service to fetch it from Server
                    if (AppDataObserver.getInstance(DallanexManager.getInstance().getAppContext()).isAppInForeground()) {
                        // When the app is in the foreground the data service does the fetch;
                        // otherwise the fetch runs here and its response is ignored.
                        Intent desiredIntent = new Intent(getApplicationContext(), KSTelmetiaDataService.class);
                        getApplicationContext().startService(desiredIntent);
                    } else {
                        KSTelmetiaLockTourModel lockTourModel = new KSTelmetiaLockTourModel();
                        lockTourModel.setDeviceUniqueId(KSAppPreference.getVirtualCard());
                        KSTelmetiaTouringUtil.fetchTouringDataFromServer(lockTourModel, response -> { });
                    }
                    if (mJobParameters != null) {
                        // true asks JobScheduler to reschedule the job under its backoff policy,
                        // so touring is tried again after the fetch.
                        jobFinished(mJobParameters, true);
                    }
                }
            }).start();
        }
    };

    /**
     * Setting the minimum latency and the override deadline to 1 ms makes the job eligible to run
     * almost at once, with no constraints. setPersisted keeps it across reboots, which requires
     * the RECEIVE_BOOT_COMPLETED permission. Scheduling under 1009 replaces any pending job that
     * has that id.
     */
    @SuppressLint("MissingPermission")
    public static void scheduleGetTouringDataJob() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            ComponentName mServiceComponent = new ComponentName(context, KSTelmetiaTourDataService.class);
            JobInfo.Builder builder = new JobInfo.Builder(1009, mServiceComponent);
            builder.setMinimumLatency(1); // wait at least
            builder.setOverrideDeadline(1); // maximum delay
            builder.setPersisted(true);
            JobScheduler tm = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (tm != null) {
                tm.schedule(builder.build());
            }
        }
    }

    /**
     * Uses the same job id but waits for any network connection instead of a deadline, and
     * replaces a pending 1009 job, including one from scheduleGetTouringDataJob.
     */
    public static void scheduleGetTouringDataJobOnNetworkAvailable() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            ComponentName mServiceComponent = new ComponentName(context, KSTelmetiaTourDataService.class);
            JobInfo.Builder builder = new JobInfo.Builder(1009, mServiceComponent);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            builder.setPersisted(true);
            JobScheduler tm = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (tm != null) {
                tm.schedule(builder.build());
            }
        }
    }

    /**
     * Parses a timestamp with a literal T and milliseconds but no zone, in the device's default
     * time zone. Characters after the milliseconds are ignored by parse. It returns null for null
     * input or on a parse failure, which it logs. A new SimpleDateFormat per call avoids sharing
     * that non-thread-safe class across the service's threads.
     */
    public static Date getDateFromString(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        Date dates = null;
        try {
            if (strDate != null) {
                dates = format.parse(strDate);
            }
        } catch (ParseException ex) {
            DallanexLogger.e(TAG, "Error in parsing date instance");
        }
        return dates;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Stored before the thread starts so that callbacks from that thread can find it.
        mJobParameters = params;
        new Thread(() -> {
            //Get Core location and invokeTouring API
            DallanexLogger.i(TAG, "start Touring API from service");
            KSTelmetiaSavedData savedData = AppDataObserver.getInstance(DallanexManager.getInstance().getAppContext()).getTelmetiaUserProxyData();
            // Without saved Telmetia data there is nothing to tour, so the job starts a fetch and
            // finishes without rescheduling.
            if (savedData != null) {

                // Call location manager to start tour once location is available.
                KSTelmetiaLocationUtil.getCurrentLocation(DallanexManager.getInstance().getAppContext(), new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse responseObj) {
                        // The signal API reply goes to mTouringServiceCallback, which chooses
                        // between touring and fetching.
                        KSTelmetiaSignalAPI api = new KSTelmetiaSignalAPI(savedData, mTouringServiceCallback, null);
                        api.executeRequest();
                    }
                });

            } else {
                if (AppDataObserver.getInstance(DallanexManager.getInstance().getAppContext()).isAppInForeground()) {
                    Intent desiredIntent = new Intent(getApplicationContext(), KSTelmetiaDataService.class);
                    getApplicationContext().startService(desiredIntent);
                } else {
                    // In the background the data service can't be started: the job makes its fetch.
                    KSTelmetiaLockTourModel lockTourModel = new KSTelmetiaLockTourModel();
                    lockTourModel.setDeviceUniqueId(KSAppPreference.getVirtualCard());
                    KSTelmetiaTouringUtil.fetchTouringDataFromServer(lockTourModel, response -> { });
                }
                // false: nothing is rescheduled on this path.
                jobFinished(params, false);
            }
        }).start();
        // true tells JobScheduler that the work goes on in the threads above and ends only when
        // jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false: a job stopped early by the system is not rescheduled, and threads already started
        // are not stopped here.
        return false;
    }
}
