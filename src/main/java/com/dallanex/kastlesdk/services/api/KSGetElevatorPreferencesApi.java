/*
 * Loads the elevator buildings stored in the local database and delivers them, or a KSError, to
 * the callback on the main thread. execute checks, in this order, that the cardholder id is
 * non-empty, that stored cardholder data with a non-empty security token exists and the user is
 * valid, and that the touchless subscription is enabled. Only when every check passes does a new
 * thread read and convert the rows and then call sendResponse. The field mElevatorBuildings is
 * shared between that worker thread and the posted callback: the worker fills it before posting.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSGetElevatorPreferencesResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;

public class KSGetElevatorPreferencesApi {

    public final KSServiceCallback mCallback;
    public final String cardHolderId;
    public List<KSElevatorBuilding> mElevatorBuildings;



    /**
     * Middle layer execute call to perform the get Elevator Buildings Preferences from local database
     * validates conditions for execution and then creates/executes request instance to fetch data
     */
    public void execute() {
        if (TextUtils.isEmpty(cardHolderId)) {
            KSError ksError = new KSError();
            ksError.setCode(9003);
            ksError.setDescription("Authentication failed.");
            sendResponse(ksError);
            return;
        }

        // A cardholder counts as invalid when no data is stored for the id or the stored security
        // token is empty.
        boolean isInvalidCardHolder = !TextUtils.isEmpty(cardHolderId)
                && (KSAPIServiceDataModel.getInstance().getCardHolderData(cardHolderId) == null
                || TextUtils.isEmpty(KSAPIServiceDataModel.getInstance().getCardHolderData(cardHolderId).getSecurityToken()));
        if (isInvalidCardHolder || !KSBLEUtil.isValidUser()) {
            KSError ksError = new KSError();
            ksError.setCode(9003);
            ksError.setDescription("Authentication failed.");
            sendResponse(ksError);
        } else if(!KSAppPreference.isTouchlessSubscriptionEnabled()) {
            KSError ksError = new KSError();
            ksError.setCode(9005);
            // The description is set only when an app context exists; without one the error
            // carries code 9005 alone.
            Context context = DallanexManager.getInstance().getAppContext();
            if(context != null) {
                ksError.setDescription(context.getString(R.string.touchless_elevator_subscription_error_message));
            }
            sendResponse(ksError);
        } else
            new Thread(this::getElevatorBuildings).start();
    }

    /**
     * Creates KSElevatorBuilding instances from the KSElevatorBuildingData
     */
    private void getElevatorBuildings() {
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        List<KSElevatorBuildingData> elevatorDataModels = KSDatabaseUtil.getElevatorBuildingData(appDatabase);
        // The database is closed right after the rows are read, so the conversion loop works only
        // on the list already in memory.
        KSDatabaseUtil.closeDatabase(appDatabase);

        // Each successful run replaces the list with a new one.
        mElevatorBuildings = new ArrayList<>();
        for (KSElevatorBuildingData model : elevatorDataModels)
            mElevatorBuildings.add(KSBLEServiceHelper.convertInElevatorBuilding(model));


        sendResponse(null);
    }

    /**
     * Prepares response for the user of the sdk/app
     * to receive the list of KSElevatorBuilding
     */
    public final void sendResponse(KSError error) {
        // Posting to the main looper makes the callback run on the UI thread, whether sendResponse
        // is called from the caller's thread on an error path or from the worker thread on
        // success.
        new Handler(Looper.getMainLooper()).post(() -> {
            KSGetElevatorPreferencesResponse preferencesResponse = new KSGetElevatorPreferencesResponse();
            // The data is taken from the field regardless of the error.
            preferencesResponse.setData(mElevatorBuildings);
            preferencesResponse.setError(error);
            mCallback.onResponse(preferencesResponse);
        });
    }

    /**
     * Parameterized Constructor
     *
     * @param callback     KSSServiceCallback used for UI to callback for response
     * @param cardHolderId String used for UI as user identifier
     */
    public KSGetElevatorPreferencesApi(KSServiceCallback callback, String cardHolderId) {
        this.cardHolderId = cardHolderId;
        mCallback = callback;
    }


    public KSGetElevatorPreferencesApi(KSServiceCallback callback) {
        // Uses the primary user's cardholder id; if it is empty, execute answers with the 9003
        // error.
        this.cardHolderId = KSAppPreference.getPrimaryUserCardHolderId();
        mCallback = callback;
    }
}
