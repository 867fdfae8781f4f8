package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateIPKResponse;
import com.dallanex.kastlesdk.storage.database.KSUpdateIPKDataHandler;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.List;

/**
 * Job Service class which will trigger after mentioned delay to do below jobs
 * 1. Call Update IPK API
 * 2. Save received values in DB
 * 3. Create PKOC Key for each card holder id received in above API response
 * 4. Call Update Virtual Credentials API with above IPK and PKOC data
 * 5. Save response of above API to DB
 * 6. Call Get Preference of Users for IPK
 */
public class KSIPKDataSyncService extends JobService {
    /**
     * Written on the worker thread in onStartJob and read in updateVirtualCredentials to pick
     * which cardholders to skip.
     */
    public String mAction;
    public JobParameters mJobParameters = null;
    /**
     * Cardholders still to process. The head entry is removed as each one is handled, and an empty
     * list ends the chain.
     */
    public List<KSCardholderDetailsNetworkData> mCardHolderDataList = null;
    public String mCurrentCardHolderId;
    /**
     * Set by KSVirtualCredentialsUpdateTask when a cardholder's update fails or returns no card
     * details. While it is true, the completion flag is not set.
     */
    public boolean mIsVirtualCredentialsFailure;

    /**
     * Method to start this service from base service.
     * The action is passed to the JobService in the job extras.
     * Here we configure how we want to run this job
     *
     * @param context - Application context
     * @param action  - String value for defining this service calling API between register api or update ipk api
     */
    public static void enqueueWork(Context context, String action) {
        // The action travels in the job extras under "ipk_service_key" so onStartJob can read it
        // back.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("ipk_service_key", action);
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                // The job ID is fixed at 1011, so JobScheduler replaces a pending job with this
                // one. A latency and deadline of 1 ms make it run almost at once.
                jobScheduler.schedule(new JobInfo.Builder(
                        1011,
                        new ComponentName(context, KSIPKDataSyncService.class))
                        .setMinimumLatency(1L)
                        .setOverrideDeadline(1L)
                        .setExtras(persistableBundle)
                        .build());
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Cleared at the start of every run. It is set true again only once all cardholders are
        // handled without a virtual credential failure.
        KSAppPreference.setVirtualCredentialUpdateCompleted(false);
        // Start calling update IPK api to execute in background in separate thread
        mJobParameters = jobParameters;
        String action = mJobParameters.getExtras().getString("ipk_service_key");
        new Thread(() -> {
            mAction = action;
            new KSUpdateIPKAPI(updateIPKCallback).executeRequest();
        }).start();
        // Returning true keeps the job alive until finishedJob calls jobFinished.
        return true;

    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means the system does not reschedule the job if it stops it.
        return false;
    }

    /**
     * Callback to handle response of update IPK API
     */
    public final KSServiceCallback updateIPKCallback = (response) -> {

        // Start update IPK operation in separate thread
        new Thread(() -> {
            // Assumes KSUpdateIPKAPI always delivers a KSUpdateIPKResponse.
            KSUpdateIPKResponse ksUpdateIPKResponse = (KSUpdateIPKResponse) response;
            if (ksUpdateIPKResponse.getError() == null) {
                // Update IPK API finished successfully
                List<KSCardholderDetailsNetworkData> cardholderDetailsList = ksUpdateIPKResponse.getData().getCardHolderData();
                // An empty cardholder list leaves nothing to sync, so the job ends here.
                if (cardholderDetailsList.size() > 0) {
                    // Successfully extracted card holder list from API response
                    KSUpdateIPKDataHandler dataHandler = new KSUpdateIPKDataHandler();
                    // The list is saved before processing starts. The same list object becomes
                    // mCardHolderDataList, which is then emptied entry by entry.
                    dataHandler.saveCardHolderCredentials(cardholderDetailsList);
                    mCardHolderDataList = cardholderDetailsList;
                    updateVirtualCredentials();
                } else {
                    DallanexLogger.i("KSIPKDataSyncService", "No record found in updating IPK");
                    finishedJob();
                }
            } else {
                // Update IPK API failed with some error
                DallanexLogger.i("KSIPKDataSyncService", "Error in updating IPK" + ksUpdateIPKResponse.getError().getDescription());
                finishedJob();
            }
        }).start();
    };

    /**
     * Call updated virtual credential API for the list of card holder ids received
     */
    public final void updateVirtualCredentials() {
        // Handles one cardholder per call. The head is either skipped, by removing it and
        // recursing, or sent as one request whose callback calls back in here. Many skipped
        // entries in a row deepen the recursion.
        if (mCardHolderDataList != null && mCardHolderDataList.size() > 0) {
            // We have list of updates card holder id and their credentials, send api request updated credentials
            KSCardholderDetailsNetworkData cardData = mCardHolderDataList.get(0);
            mCurrentCardHolderId = String.valueOf(cardData.getCardholderId());

            // For REGISTER_IPK only the primary user is skipped. For other actions, a registered
            // user with a PIN set and an existing PKOC card is skipped.
            if (mAction.equals("REGISTER_IPK")) {
                if (KSAppPreference.getPrimaryUserCardHolderId().equals(mCurrentCardHolderId)) {
                    mCardHolderDataList.remove(0);
                    updateVirtualCredentials();
                    return;
                }
            } else {
                KSCardHolderData cardHolderData = KSAPIServiceDataModel.getInstance().getCardHolderData(mCurrentCardHolderId);
                if (cardHolderData.isRegisteredUser() && cardHolderData.isPinSet() && KSAPIServiceDataModel.getInstance().isPKOCCardExistsForCardHolder(mCurrentCardHolderId)) {
                    mCardHolderDataList.remove(0);
                    updateVirtualCredentials();
                    return;
                }
            }

            // Delete PKOC key for current card holder id
            try {
                // A failed delete is only logged, and a new key pair is generated either way.
                boolean result = KSPKOCCredentialsManager.getInstance().deleteCardHolderPKOCKey(mCurrentCardHolderId);
                DallanexLogger.i("KSIPKDataSyncService", "Deleted Existing IPK - " + result);
            } catch (Exception e) {
                DallanexLogger.e("KSIPKDataSyncService", null, e);
            }

            // Create new PKOC keys
            Utils.generatePKOCKeyPair(mCurrentCardHolderId);

            // send API request
            new KSUpdateVirtualCredentialAPI(String.valueOf(cardData.getCardholderId()), updateVirtualCredentialsCallback).executeRequest();
            // Removed after the request is issued. mCurrentCardHolderId still names this
            // cardholder when the callback task saves its result.
            mCardHolderDataList.remove(0);
        } else {
            if (!mIsVirtualCredentialsFailure) {
                KSAppPreference.setVirtualCredentialUpdateCompleted(true);

            }
            // All updated virtual credentials are done, now request for preference data of users of key
            KSGetPreferencesUsersForIPKApi ipkPreferenceAPI = new KSGetPreferencesUsersForIPKApi((preferenceResponse) -> {
                if (preferenceResponse.getError() == null) {
                    DallanexLogger.i("KSIPKDataSyncService", "the preference data has been fetched Successfully");
                } else {
                    DallanexLogger.i("KSIPKDataSyncService", "Error occurred in fetching the preference data->" + preferenceResponse.getError().getDescription());
                }
                finishedJob();
            });
            ipkPreferenceAPI.executeRequest();
        }
    }

    public final KSServiceCallback updateVirtualCredentialsCallback = new KSServiceCallback() {
        @Override
        public void onResponse(KSServiceResponse response) {
            new Thread(new KSVirtualCredentialsUpdateTask(KSIPKDataSyncService.this, response)).start();
        }
    };

    /**
     * jobFinished is called with false, so no retry is scheduled. Readers are refreshed only when
     * no IPK sync is pending.
     */
    public final void finishedJob() {
        jobFinished(mJobParameters, false);
        if (KSAppPreference.isIPKSyncingPendingStatus()) {
            DallanexLogger.d("KSIPKDataSyncService", "Refresh reader API cannot be called as, update IPK api failed");
        } else {
            DallanexLogger.d("KSIPKDataSyncService", "Refresh reader API started");
            Intent readerDataIntent = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), readerDataIntent);
        }
    }
}
