/*
 * Replays offline-access reports that were stored as JSON strings in preferences, as a
 * JobScheduler job. Each string is parsed and sent through the internal service manager's
 * reportOfflineAccess. Stored entries whose report succeeds are removed from preferences by serial
 * number, while failed ones stay for a later run. The two static methods schedule the same job id:
 * one to run almost immediately, and one only once a network is available. The job finishes when
 * the callback for the last counted entry arrives.
 */
package com.dallanex.kastlesdk.services.api;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Set;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class KSReportOfflineAccessService extends JobService {

    /**
     * Kept so the asynchronous callbacks can call jobFinished after onStartJob has returned.
     */
    public JobParameters mJobParameters;

    /**
     * Does nothing when there is no app context or no scheduler service. A latency and deadline of
     * 1 ms ask the system to run the job as soon as possible. A persisted job requires the
     * RECEIVE_BOOT_COMPLETED permission.
     */
    public static void scheduleReportOfflineAccessJob(){
        DallanexManager dallanexManager = DallanexManager.getInstance();
        Context context = dallanexManager.getAppContext();
        if(context != null){
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if(scheduler != null){
                // Both schedulers use id 1011, so scheduling through either one replaces any
                // pending job scheduled by the other.
                JobInfo.Builder mJobBuilder = new JobInfo.Builder(1011,
                        new ComponentName(context, KSReportOfflineAccessService.class));
                mJobBuilder.setMinimumLatency(1);
                mJobBuilder.setOverrideDeadline(1);
                mJobBuilder.setPersisted(true);
                scheduler.schedule(mJobBuilder.build());
            }
        }
    }

    public static void scheduleReportOfflineAccessJobOnNetworkAvailable(){
        DallanexManager dallanexManager = DallanexManager.getInstance();
        Context context = dallanexManager.getAppContext();
        if(context != null){
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if(scheduler != null){
                JobInfo.Builder mJobBuilder = new JobInfo.Builder(1011,
                        new ComponentName(context, KSReportOfflineAccessService.class));
                // There is no latency or deadline here, so the job is held until any network
                // connection exists.
                mJobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                mJobBuilder.setPersisted(true);
                scheduler.schedule(mJobBuilder.build());
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.mJobParameters = params;
        KSLogger.d(null, "KSReportOfflineAccessService","onStartJob : report offline access api call invoke");
        //fetch current set
        Set<String> fetchParams  = KSAppPreference.getReportOfflineAccessRequestParams();
        Gson gson = new Gson();
        Type type = new TypeToken<KSReportOfflineAccessData>(){}.getType();

        KSLogger.d(null, "KSReportOfflineAccessService","initiateOfflineAccessApi : fetched params string set from preference");

        if(fetchParams != null && !fetchParams.isEmpty()){
            // maxCount is fixed from the snapshot, and completion is detected when a callback's
            // own count equals it.
            final int maxCount = fetchParams.size();
            KSLogger.d(null, "KSReportOfflineAccessService", "initiateOfflineAccessApi : fetch list max count : " + maxCount);
            int count = 0;
            for (String accessData : fetchParams) {
                // Each entry is parsed into KSReportOfflineAccessData; the logging below
                // dereferences getReader(), so stored entries are expected to carry a reader.
                final KSReportOfflineAccessData data = gson.fromJson(accessData, type);
                count++;
                KSLogger.d(null, "KSReportOfflineAccessService", "initiateOfflineAccessApi : fetch data count: " + count) ;
                KSLogger.d(null, "KSReportOfflineAccessService", "initiateOfflineAccessApi : access request data :" + accessData) ;

                KSLogger.i(null, "KSReportOfflineAccessService", "executeRequest : KSReportOfflineAccessData offline access " + count + " :" + data.getReader().getReaderId());
                // Captures this entry's position for its callback, since count keeps changing as
                // the loop goes on.
                final int currentCount = count;
                DallanexManager dallanexManager = DallanexManager.getInstance();
                dallanexManager.fetchInternalServiceManagerInteractor().reportOfflineAccess(data, new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse serviceResponse) {
                        if (serviceResponse instanceof KSCommonResponse) {
                            KSError error = serviceResponse.getError();
                            // Only a success removes the stored entry; a failed report is kept in
                            // preferences for the next run.
                            if(error == null){
                                //delete param
                                if(data.getSerialNumber() != null) {
                                    String serialNumber = data.getSerialNumber();
                                    deleteOfflineAccessReportRequestParam(serialNumber);
                                }
                                KSLogger.i(null, "KSReportOfflineAccessService", "offline access Report Offline Access for the lock executed successfully. - " + data.getReader().getReaderId());
                            }else{
                                KSLogger.i(null, "KSReportOfflineAccessService", "offline access Report Offline Access for the lock failed. " + serviceResponse.getError().getDescription() + " - " + data.getReader().getReaderId());
                            }
                        }

                        // Finishing is tied to the callback of the entry counted last. For
                        // example, with 3 stored entries the job ends when the third entry's
                        // callback runs, whatever the order of the other callbacks.
                        if(currentCount == maxCount) {
                            KSLogger.i(null, "KSReportOfflineAccessService", "executeRequest : KSReportOfflineAccessData offline access job finish");
                            if(mJobParameters != null) {
                                // Passing false asks the system not to reschedule this run.
                                jobFinished(mJobParameters, false);
                            }
                            KSLogger.i(null, "KSReportOfflineAccessService", "report offline access service job finished");
                        }else{
                            KSLogger.i(null, "KSReportOfflineAccessService", "executeRequest : KSReportOfflineAccessData offline access current :" + currentCount + ": max count : " + maxCount);
                        }
                    }
                });
            }
        }

        // Returning true tells the system the work continues asynchronously until jobFinished is
        // called.
        return true;
    }

    //Removes the first stored request param that contains the given serial number
    private void deleteOfflineAccessReportRequestParam(String serialNumber) {
        Set<String> requestParams = KSAppPreference.getReportOfflineAccessRequestParams();
        KSLogger.i(null, "KSReportOfflineAccessService", "deleteOfflineAccessReportRequestParam : set size :" + requestParams.size());
        Iterator<String> iterator = requestParams.iterator();
        while (iterator.hasNext()) {
            String param = iterator.next();
            if (param.contains(serialNumber)) {
                KSLogger.i(null, "KSReportOfflineAccessService", "deleteOfflineAccessReportRequestParam : remove data :".concat(param));
                iterator.remove();
                break;
            }
        }
        // The set is written back even when nothing matched.
        KSAppPreference.setReportOfflineAccessRequestParams(requestParams);
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job stopped by the system is not retried.
        return false;
    }
}
