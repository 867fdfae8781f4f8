/*
 * Drives Telmetia setup for the primary cardholder as a JobScheduler job, running each stage on a
 * background thread. onStartJob reads the enrollment extra and calls executeRequest, which loads
 * the CMS data and either enrolls through a new KSOfflineLockManager, passing this service as its
 * callback, or goes straight to fetchRightsAsync. The rights callback stores a right and starts
 * KSTelmetiaPayloadRunnable, whose pull reports to mPayloadCallback. The stages share mRetryCount,
 * mOfflineLockManager, telmetiaCMSData and mAlRight through public fields, so each stage relies on
 * earlier ones having set them.
 */
package com.dallanex.kastlesdk.telmetia;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Job that runs the Telmetia setup chain for the primary cardholder: enrollment, then rights, then
 * payloads. Each stage gets one retry, counted in mRetryCount and reset to 0 before the next stage
 * starts. Every end state is reported through updateStatus.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
public class KSTelmetiaInitService extends JobService implements KSTelmetiaInitCallback {

    private static final String telmetiaTag = "KSTelmetiaInitService";

    /**
     * Right chosen by mRightCallback for the BLE_Platinum payload type and read by
     * KSTelmetiaPayloadRunnable. It stays null until rights are fetched.
     */
    public AlRight mAlRight;
    /**
     * Retries used in the current stage: 0 on the first try, 1 after its single retry. It goes
     * back to 0 when a stage succeeds or a failed enrollment is bypassed, and it hides the
     * in-progress status on retries.
     */
    public int mRetryCount;
    /**
     * Copied from the job extras in onStartJob. When true, enrollment runs even if the stored
     * enrollment flag is already set.
     */
    public boolean mIsEnrollmentRequired;
    /**
     * Rebuilt from the CMS data on every executeRequest, enrollment retries included, and used by
     * all later stages.
     */
    public KSOfflineLockManager mOfflineLockManager;
    /**
     * Stays null until onStartJob runs, and finishedJob does nothing while it is null.
     */
    public JobParameters mJobParameters = null;
    /**
     * Written as a log message when a network check fails.
     */
    public final String mInternetTag = "Network not Available.";
    /**
     * Set by executeRequest and later passed, together with mAlRight, to pullPayload.
     */
    public KSTelmetiaCMSData telmetiaCMSData;

    @Override
    public boolean onStartJob(JobParameters params) {
        DallanexLogger.i(telmetiaTag, "onStartJob: Telmetia Syncing Job Started...");
        // Stored so the worker threads can later release the job through finishedJob.
        mJobParameters = params;
        mRetryCount = 0;
        mIsEnrollmentRequired = params.getExtras().getBoolean("KEY_IS_ENROLLMENT_REQUIRED", false);
        DallanexLogger.i(telmetiaTag, "onStartJob: is enrollment required : " + mIsEnrollmentRequired);
        // JobService callbacks run on the app's main thread, so the database read and enrollment
        // are moved to a worker thread.
        Thread thread = new Thread(this::executeRequest);
        thread.start();
        return true; // the work has not yet been completed
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule the job if it is stopped before
        // finishedJob. Worker threads already running are not interrupted here.
        return false;
    }

    @Override
    public void onDestroy() {
        DallanexLogger.i(telmetiaTag, "Telmetia Syncing Job Destroyed...");
        super.onDestroy();
    }

    /**
     * Entry point for the first run and for enrollment retries. It reads the primary cardholder's
     * Telmetia CMS data and then takes one of three paths: forced enrollment, enrollment while the
     * stored flag is false, or straight to fetching rights when already enrolled.
     */
    public final void executeRequest() {
        DallanexLogger.i(telmetiaTag, "executeRequest: Request to do enrollment for Telmetia Lock Support.");
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        // Only the ID is set; the object just carries the primary cardholder ID into the query.
        KSCardHolderData cardHolderData=new KSCardHolderData();
        cardHolderData.setCardholderID(KSAppPreference.getPrimaryUserCardHolderId());
        telmetiaCMSData=KSDatabaseUtil.getCardholderTelmetiaCMSData(database,cardHolderData.getCardholderID());
        // The database is closed right after this single read, before any stage starts.
        KSDatabaseUtil.closeDatabase(database);
        if(telmetiaCMSData!=null) {
            // The syncing flag is raised here, and each end path in this class and in
            // KSTelmetiaPayloadRunnable lowers it again.
            KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(true);
            mOfflineLockManager = new KSOfflineLockManager(telmetiaCMSData);
            // Forced enrollment keeps the stored enrollment flag. So with the flag true and two
            // failed attempts, the failure handlers reset mRetryCount to 0 and still go on to
            // fetchRightsAsync.
            if (mIsEnrollmentRequired) {
                DallanexLogger.i(telmetiaTag, "Telmetia Enrollment Done : " + KSAppPreference.isTelmetiaEnrollmentFlag());
                KSAppPreference.setTelmetiaRightsFetched(false);
                KSAppPreference.setTelmetiaPayloadFetched(false);
                // Skipped on the enrollment retry, where mRetryCount is already 1, so the status
                // is posted once per run.
                if (mRetryCount < 1)
                    updateStatus(1,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_in_progress));
                mOfflineLockManager.initialize(this);
            } else if (!KSAppPreference.isTelmetiaEnrollmentFlag()) {
                KSAppPreference.setTelmetiaEnrollmentFlag(false);
                KSAppPreference.setTelmetiaRightsFetched(false);
                KSAppPreference.setTelmetiaPayloadFetched(false);
                if (mRetryCount < 1)
                    updateStatus(1,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_in_progress));
                mOfflineLockManager.initialize(this);
            } else
                fetchRightsAsync();
        }
        else{
            // With no CMS data for the primary cardholder, the job ends at once with status 4 and
            // no enrollment is tried.
            KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
            updateStatus(4,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_in_progress_failed));
            finishedJob();
        }
    }

    /**
     * Starts the rights stage on a new thread, ending the job with status 5 when offline.
     * Otherwise it clears both fetched flags and calls pullRights with mRightCallback. It needs
     * mOfflineLockManager, so it must run after executeRequest has found CMS data.
     */
    public final void fetchRightsAsync() {
        Thread thread = new Thread(() -> {
            if (!Utils.isNetworkAvailable()) {
                DallanexLogger.i(telmetiaTag, mInternetTag);
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                updateStatus(5,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_failed)+" "+KSBLEUtil.getString(R.string.internet_connection_error));
                finishedJob();
                return;
            }
            DallanexLogger.i(telmetiaTag, "Request to fetch rights for Telmetia Lock Support.");
            KSAppPreference.setTelmetiaRightsFetched(false);
            KSAppPreference.setTelmetiaPayloadFetched(false);
            DallanexLogger.i(telmetiaTag, "Request to fetch Telmetia Rights");
            // Posts status 2 only on the first rights attempt.
            if (mRetryCount < 1)
                updateStatus(2,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_fetching_rights_in_progress));
            mOfflineLockManager.pullRights(true, mRightCallback);
        });
        thread.start();
    }

    /**
     * Handles pullRights results. A null or empty array, an array with no BLE_Platinum right, and
     * an error each count as a failure. The first failure raises mRetryCount to 1 and fetches
     * again; the second ends the job with status 5 and resets all stored Telmetia flags.
     */
    public final KSRightCallback mRightCallback = new KSRightCallback() {
        @Override
        public void onSuccess(AlRight[] rightsList) {
            if (rightsList != null && rightsList.length > 0) {
                DallanexLogger.i(telmetiaTag, "Successfully fetched Telmetia Rights");
                AlRight alRight = null;
                // pick the right that supports the BLE Platinum payload
                for (AlRight right : rightsList) {
                    if (right != null) {
                        // The break leaves only this inner loop, so the scan goes on and the last
                        // matching right wins: for rights [A, B] that both support BLE_Platinum,
                        // alRight ends as B.
                        for (AlPayloadType payloadType : right.getPayloadTypes()) {
                            if (payloadType == AlPayloadType.BLE_Platinum) {
                                alRight = right;
                                break;
                            }
                        }
                    }
                }
                if (alRight != null) {
                    mAlRight = alRight;
                    KSAppPreference.setTelmetiaRightsFetched(true);
                    // The payload stage starts with a fresh retry budget.
                    mRetryCount = 0;
                    // Payloads are fetched on another new thread, which reads the mAlRight set
                    // just above.
                    Thread thread = new Thread(new KSTelmetiaPayloadRunnable(KSTelmetiaInitService.this));
                    thread.start();
                } else if (mRetryCount < 1) {
                    mRetryCount++;
                    DallanexLogger.i(telmetiaTag, "Error in fetching rights : retry one more time");
                    fetchRightsAsync();
                } else {
                    DallanexLogger.e(telmetiaTag, "Not find in appropriate rights in response");
                    KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                    updateStatus(5,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_not_available));
                    // resetTelmetiaCMSStatus also clears the enrollment flag, so the next run
                    // enrolls again.
                    resetTelmetiaCMSStatus();
                    finishedJob();
                }
            } else if (mRetryCount < 1) {
                mRetryCount++;
                DallanexLogger.i(telmetiaTag, "Error in fetching rights : retry one more time");
                fetchRightsAsync();
            } else {
                DallanexLogger.e(telmetiaTag, "Not find in appropriate rights in response");
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                updateStatus(5,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_not_available));
                resetTelmetiaCMSStatus();
                finishedJob();
            }
        }

        @Override
        public void onError(Throwable error) {
            DallanexLogger.e(telmetiaTag, "Error in fetching Telmetia Rights : " + error.getMessage());
            if (mRetryCount < 1) {
                mRetryCount++;
                DallanexLogger.i(telmetiaTag, "Error in fetching rights : retry one more time");
                fetchRightsAsync();
            } else {
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                updateStatus(5,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_failed)+" "+error.getMessage());
                resetTelmetiaCMSStatus();
                finishedJob();
            }
        }
    };

    @Override
    public void onSuccess(boolean isDone) {
        DallanexLogger.i(telmetiaTag, "Enrollment - " + (isDone ? "Success" : "Failed"));
        if (isDone) {
            KSAppPreference.setTelmetiaEnrollmentFlag(true);
            mRetryCount = 0;
            fetchRightsAsync();
        } else {
            // Rights and payloads are marked unfetched on every failed enrollment attempt, even
            // one that will be retried.
            KSAppPreference.setTelmetiaRightsFetched(false);
            KSAppPreference.setTelmetiaPayloadFetched(false);
            if (mRetryCount < 1) {
                mRetryCount++;
                DallanexLogger.i(telmetiaTag, "Error in doing Enrollment : retry one more time");
                // The retry reruns executeRequest, which reads the CMS data again and builds a new
                // mOfflineLockManager.
                Thread thread = new Thread(new KSTelmetiaEnrollmentRetryRunnable(KSTelmetiaInitService.this));
                thread.start();
            } else {
                if (KSAppPreference.isTelmetiaEnrollmentFlag()) {
                    mRetryCount = 0;
                    DallanexLogger.i(telmetiaTag, "Enrollment - Flag was true, skipping error of enrollment and fetching rights");
                    fetchRightsAsync();
                } else {
                    KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                    updateStatus(4,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_in_progress_failed));
                    finishedJob();
                }
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        DallanexLogger.e(telmetiaTag, "Error in doing Enrollment : " + error.getMessage(),error);
        if (mRetryCount < 1) {
            DallanexLogger.i(telmetiaTag, "Error in doing Enrollment : retry one more time");
            mRetryCount++;
            Thread thread = new Thread(new KSTelmetiaEnrollmentRetryRunnable(KSTelmetiaInitService.this));
            thread.start();
        } else {
            if (KSAppPreference.isTelmetiaEnrollmentFlag()) {
                DallanexLogger.i(telmetiaTag, "Enrollment - Flag was true, skipping error of enrollment and fetching rights");
                mRetryCount = 0;
                fetchRightsAsync();
            } else {
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                updateStatus(4, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_in_progress_failed)+" "+error.getMessage());
                finishedJob();
            }
        }
    }

    /**
     * The job is never rescheduled from here; a later run needs scheduleTelmetiaInitService again.
     */
    public final void finishedJob() {
        // Without stored job parameters there is no job to release, so the call is skipped.
        if (mJobParameters != null)
            jobFinished(mJobParameters, false);
    }

    /**
     * Schedules this service to run almost at once, since a minimum latency and override deadline
     * of 1 ms let no constraint delay it. The extra set here is read back in onStartJob. Nothing
     * is scheduled when the app context is null.
     */
    public static void scheduleTelmetiaInitService(boolean isEnrollmentNeeded) {
        DallanexLogger.i(telmetiaTag, "scheduleTelmetiaInitService: isEnrollmentRequired = " + isEnrollmentNeeded);
        DallanexManager dallanexManager = DallanexManager.getInstance();
        Context context = dallanexManager.getAppContext();
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            PersistableBundle extras = new PersistableBundle();
            extras.putBoolean("KEY_IS_ENROLLMENT_REQUIRED", isEnrollmentNeeded);
            // A fixed job ID of 1006 is used, so scheduling again replaces a pending job with that
            // ID.
            JobInfo.Builder builder = new JobInfo.Builder(1006, new ComponentName(context, KSTelmetiaInitService.class))
                    .setMinimumLatency(1)
                    .setOverrideDeadline(1)
                    .setExtras(extras);
            if (jobScheduler != null) jobScheduler.schedule(builder.build());
        }
    }

    /**
     * Codes used here: 1 enrolling, 2 fetching rights, 3 fetching payloads, 4 enrollment failed, 5
     * rights or payload failed, 6 no payload, 7 completed, 8 credential registration failed, 10
     * credential registration completed. A status is dropped unless the interactor is a
     * KSTelmetiaCMSetupImplementor.
     */
    public static void updateStatus(int status,String message){
        // The interactor is fetched anew on each call, so statuses go to whichever one the manager
        // holds at that moment.
        KSTelmetiaCMSSetupInteractor mInteractor = DallanexManager.getInstance().fetchTelmetiaCMSSetupInteractor();
        if(mInteractor instanceof KSTelmetiaCMSetupImplementor){
            ((KSTelmetiaCMSetupImplementor) mInteractor).updateStatus(status,message);
        }
    }

    /**
     * Handles pullPayload results. A non-empty array sets the payload flag and reports status 7.
     * An empty or null array retries once and then reports status 6; an error retries once and
     * then reports status 5. The returned payloads are not kept here.
     */
    public final KSPayloadCallback mPayloadCallback = new KSPayloadCallback() {

        @Override
        public void onSuccess(AlPayload[] alPayloads) {
            if (alPayloads != null && alPayloads.length > 0) {
                KSAppPreference.setTelmetiaPayloadFetched(true);
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                updateStatus(7,KSBLEUtil.getString(R.string.telmetia_cms_setup_state_completed));
                DallanexLogger.i(telmetiaTag, "Successfully fetched Telmetia Payloads");
            } else {
                DallanexLogger.e(telmetiaTag, "Error in fetching Telmetia Payloads");
                if (mRetryCount < 1) {
                    mRetryCount++;
                    DallanexLogger.i(telmetiaTag, "Error in fetching payloads : retry one more time");
                    Thread thread = new Thread(new KSTelmetiaPayloadRunnable(KSTelmetiaInitService.this));
                    thread.start();
                    // Returning skips finishedJob below, which keeps the job open for the retry
                    // thread.
                    return;
                } else {
                    KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                    updateStatus(6,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_payload_not_available));
                    // After the reset, control falls through to finishedJob, just as on success.
                    resetTelmetiaCMSStatus();
                }
            }
            finishedJob();
        }

        @Override
        public void onError(Throwable error) {
            DallanexLogger.e(telmetiaTag, "Error in fetching Telmetia Payloads : " + error.getMessage());
            if (mRetryCount < 1) {
                mRetryCount++;
                DallanexLogger.i(telmetiaTag, "Error in fetching payloads : retry one more time");
                Thread thread = new Thread(new KSTelmetiaPayloadRunnable(KSTelmetiaInitService.this));
                thread.start();
            } else {
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                updateStatus(5,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_payload_failed)+" "+error.getMessage());
                resetTelmetiaCMSStatus();
                finishedJob();
            }
        }
    };

    /**
     * Keeps, in input order, the cardholders that are registered and have a PIN set. The input
     * must not be null, since it is iterated directly; an empty input gives an empty list.
     */
    public static List<KSCardHolderData> getRegisteredCardHolders(List<KSCardHolderData> cardHolderDataListFromDb) {
        List<KSCardHolderData> registeredCardHolderList = new ArrayList<>();
        for (KSCardHolderData dallanexCardHolderData : cardHolderDataListFromDb) {
            if (dallanexCardHolderData.isRegisteredUser() && dallanexCardHolderData.isPinSet())
                registeredCardHolderList.add(dallanexCardHolderData);
        }
        return registeredCardHolderList;
    }

    /**
     * True only when a primary cardholder ID is stored and that cardholder is among the registered
     * ones with a PIN. An empty ID, or no such cardholder, gives false.
     */
    public static boolean isEnrollmentRequiredForCardHolder() {
        DallanexLogger.i(telmetiaTag, "isEnrollmentRequiredForCardHolder");
        boolean isEnrollmentRequired = false;
        if (!TextUtils.isEmpty(KSAppPreference.getPrimaryUserCardHolderId())) {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            List<KSCardHolderData> cardHolderDataList = KSDatabaseUtil.getCardholdersData(database);
            KSDatabaseUtil.closeDatabase(database);
            List<KSCardHolderData> registeredCardHolderList = getRegisteredCardHolders(cardHolderDataList);
            if (!registeredCardHolderList.isEmpty()) {
                // The probe carries only the primary ID, so whether contains finds it depends on
                // how KSCardHolderData.equals compares.
                KSCardHolderData cardHolderData = new KSCardHolderData();
                cardHolderData.setCardholderID(KSAppPreference.getPrimaryUserCardHolderId());
                isEnrollmentRequired = registeredCardHolderList.contains(cardHolderData);
            }
        } else
            DallanexLogger.i(telmetiaTag, "isEnrollmentRequiredForCardHolder: Telmetia Active User CardHolder Id is null");
        return isEnrollmentRequired;
    }

    /**
     * Called on final rights and payload failures; the enrollment failure paths do not call it.
     */
    public static void resetTelmetiaCMSStatus() {
        KSAppPreference.setTelmetiaEnrollmentFlag(false);
        KSAppPreference.setTelmetiaRightsFetched(false);
        KSAppPreference.setTelmetiaPayloadFetched(false);
    }
}
