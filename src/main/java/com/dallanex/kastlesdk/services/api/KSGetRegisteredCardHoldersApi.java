/*
 * Reads the card holders stored in the local database on a worker thread, keeps those that are
 * registered and have a PIN set, and hands them to the callback on the main thread. execute checks
 * the security token, user validity and app context first; a failing check sends an error through
 * sendResponse instead. The worker thread writes mCardHolderList before calling sendResponse,
 * whose main-thread runnable then reads it.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisteredCardHolder;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisteredCardHolderResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Get registered cardholders API.
 * No REST endpoint is used: registered card holders are read from the local DB
 * on a background thread and delivered on the main thread.
 */
public class KSGetRegisteredCardHoldersApi {

    /**
     * Written by the worker thread; it stays null on the error paths.
     */
    public ArrayList mCardHolderList;
    /**
     * Held weakly so a pending read does not keep the caller alive; if the callback has been
     * collected, the response is dropped.
     */
    final public WeakReference<KSServiceCallback> mCallback;

    public KSGetRegisteredCardHoldersApi(KSServiceCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    public void execute() {
        String apiToken = KSAppPreference.getPrimaryUserSecurityToken();
        // An empty token or an invalid user fails with 9003 before any database access.
        if (TextUtils.isEmpty(apiToken) || !KSBLEUtil.isValidUser()) {
            KSError error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            sendResponse(error);
        } else {
            if(DallanexManager.getInstance().getAppContext() == null){
                //Context not found
                KSError error = new KSError();
                error.setCode(9013);
                sendResponse(error);
            }else {
                // The database is opened, read and closed entirely within this worker thread.
                new Thread(() -> {
                    KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                    List<KSCardHolderData> dataList = KSDatabaseUtil.getCardholdersData(database);
                    ArrayList<KSRegisteredCardHolder> tempList = new ArrayList<>();
                    for (KSCardHolderData cardHolderData : dataList) {
                        // Only registered holders with a PIN set are kept; each is copied into a
                        // response model with its ID, names and building number.
                        if (cardHolderData.isRegisteredUser() && cardHolderData.isPinSet()) {
                            KSRegisteredCardHolder model = new KSRegisteredCardHolder();
                            model.setCardholderID(cardHolderData.getCardholderID());
                            model.setFirstName(cardHolderData.getFirstName());
                            model.setLastName(cardHolderData.getLastName());
                            model.setBuildingNumber(cardHolderData.getBuildingNumber());
                            tempList.add(model);
                        }
                    }
                    // Assigned before sendResponse, so the posted runnable sees the finished list.
                    mCardHolderList = tempList;
                    KSDatabaseUtil.closeDatabase(database);
                    sendResponse(null);
                }).start();
            }
        }
    }

    public final void sendResponse(final KSError error) {
        // Posting to the main looper makes the callback run on the main thread, including for
        // errors raised on the calling thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                KSRegisteredCardHolderResponse responseObj = new KSRegisteredCardHolderResponse();
                responseObj.setCardHolderList(mCardHolderList);
                // On error the list is cleared, so callers see either an error or a list, never
                // both.
                if (error != null) {
                    responseObj.setError(error);
                    responseObj.setCardHolderList(null);
                }
                KSServiceCallback callback = mCallback.get();
                if(callback != null){
                    callback.onResponse(responseObj);
                }
            }
        });
    }
}
