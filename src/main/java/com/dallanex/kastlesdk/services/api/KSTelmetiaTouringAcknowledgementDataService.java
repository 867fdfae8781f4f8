/*
 * Replays stored tour acknowledgements one at a time, under job id 1010, once any network is
 * available. onStartJob reads the JSON strings saved in preferences, turns each into a
 * KSTelmetiaTourAcknowledgementModel and sends the first. Each reply arrives in
 * mTouringAcknowledgementServiceCallback, which removes a confirmed entry from preferences and
 * sends the next model; arrayIndexCounter is the position in tourAcknowledgementModels shared
 * between these threads. A run ends when the list is used up or when an error with code 9000, 9001
 * or 9003 arrives. Entries that were not confirmed stay stored for a later run.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourAcknowledgeResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class KSTelmetiaTouringAcknowledgementDataService extends JobService {
    private static final String TAG = KSTelmetiaTouringAcknowledgementDataService.class.getSimpleName();
    /**
     * Index of the next model to send; it is post-incremented at each send, so after index 0 is
     * sent it holds 1.
     */
    public int arrayIndexCounter = 0;
    /**
     * A raw list filled on onStartJob's thread and read on the callback threads; its order follows
     * the iteration order of the stored set.
     */
    public ArrayList tourAcknowledgementModels;
    public JobParameters mJobParameters = null;
    public final KSServiceCallback mTouringAcknowledgementServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse responseObj) {
            // Any other response type is ignored; then no further item is sent and the job is not
            // finished from here.
            if (responseObj instanceof KSTelmetiaTourAcknowledgeResponse) {
                new Thread(() -> {
                    KSError error = responseObj.getError();
                    boolean status = false;
                    KSTelmetiaTourAcknowledgeResponse dataObj = (KSTelmetiaTourAcknowledgeResponse) responseObj;
                    // Success removes the stored entry matched by the serial number that the
                    // acknowledgement API copied from the sent model.
                    if (error == null && dataObj.isSuccess()) {
                        removeAcknowledgementRequestParamData(dataObj.getReaderSerialNumber());
                    } else {
                        // Network and token errors stop the job; other errors move on to the next item
                        if (error.getCode() == 9000 || error.getCode() == 9001 || error.getCode() == 9003) {
                            status = true;
                        }
                    }

                    // Example with three models: onStartJob sends index 0 (counter 1), then the
                    // callback sends index 1 (counter 2) and index 2 (counter 3); after the third
                    // reply 3 >= 3, so the job finishes. Every finish passes false, so entries
                    // left in storage wait until the job is scheduled again.
                    if (status || arrayIndexCounter >= tourAcknowledgementModels.size()) {
                        if (mJobParameters != null) {
                            jobFinished(mJobParameters, false);
                        }
                        DallanexLogger.i(TAG, "Telmetia acknowledgement data service job finished");
                    } else {
                        // The next send starts from this new thread and its reply starts yet
                        // another thread, so items are sent strictly one after another.
                        KSTelmetiaTouringUtil.invokeTouringAcknowledgementAPI((KSTelmetiaTourAcknowledgementModel) tourAcknowledgementModels.get(arrayIndexCounter++), mTouringAcknowledgementServiceCallback);
                    }
                }).start();
            }

        }
    };

    /**
     * The job waits for any network connection and persists across reboots; scheduling again under
     * id 1010 replaces a pending job that has that id.
     */
    public static void startTouringAcknowledgementDataJob() {

        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            ComponentName mServiceComponent = new ComponentName(context, KSTelmetiaTouringAcknowledgementDataService.class);
            JobInfo.Builder builder = new JobInfo.Builder(1010, mServiceComponent);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            builder.setPersisted(true);
            JobScheduler tm = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (tm != null) {
                tm.schedule(builder.build());
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        mJobParameters = params;
        new Thread(() -> {
                    DallanexLogger.i(TAG, "start Touring Acknowledgement API from service");

                    // Each stored string holds one acknowledgement model as JSON.
                    Set<String> requestParamList = KSAppPreference.getTouringAcknowledgementRequestParams();
                    Gson gson = new Gson();
                    // The TypeToken is for a non-generic class, so it yields the same type as the
                    // class itself.
                    Type type = new TypeToken<KSTelmetiaTourAcknowledgementModel>() {
                    }.getType();

                    tourAcknowledgementModels = new ArrayList<KSTelmetiaTourAcknowledgementModel>();

                    for (String mParamItem : requestParamList) {
                        KSTelmetiaTourAcknowledgementModel slotData = gson.fromJson(mParamItem, type);
                        tourAcknowledgementModels.add(slotData);
                    }
                    // With nothing stored, the job finishes without rescheduling and sends
                    // nothing.
                    if (tourAcknowledgementModels.isEmpty()) {
                        jobFinished(params, false);
                        return;
                    }
                    // Sends index 0; its reply drives the rest of the list through the callback.
                    KSTelmetiaTouringUtil.invokeTouringAcknowledgementAPI((KSTelmetiaTourAcknowledgementModel) tourAcknowledgementModels.get(arrayIndexCounter++), mTouringAcknowledgementServiceCallback);
                }).start();
        // true keeps the job running until jobFinished is called from a worker thread.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false: a job stopped by the system is not rescheduled, and pending entries stay in
        // preferences.
        return false;
    }

    /**
     * Removes only the first stored JSON string that contains serialNumber anywhere in its text,
     * then writes the whole set back; with no match the set is written back unchanged.
     */
    private void removeAcknowledgementRequestParamData(String serialNumber) {
        Set<String> mRequestParamList = KSAppPreference.getTouringAcknowledgementRequestParams();
        Iterator<String> i = mRequestParamList.iterator();
        while (i.hasNext()) {
            String mItem = i.next();
            if (mItem.contains(serialNumber)) {
                // This multi-set contains value to be deleted.
                i.remove();
                break;
            }
        }
        KSAppPreference.setTouringAcknowledgementRequestParams(mRequestParamList);
        DallanexLogger.d(TAG, "Acknowledgement Request Params deleted successfully.");
    }
}
