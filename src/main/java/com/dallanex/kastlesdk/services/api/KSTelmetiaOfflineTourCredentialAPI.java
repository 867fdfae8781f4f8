/*
 * Returns the stored touring credential for one reader id, reading only the local database and
 * making no network call. The result uses the same KSTelmetiaTourCredentialResponse shape as the
 * online credential API. execute first checks for a stored token and KSBLEUtil.isValidUser. It
 * then reads and validates the row on a new thread and hands the result to sendResponse.
 * sendResponse posts to the main looper, so mCallback always runs on the main thread.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;

import java.util.ArrayList;
import java.util.List;

public class KSTelmetiaOfflineTourCredentialAPI {

    /**
     * This is the reader whose credential row is looked up. It is fixed for the life of the
     * instance.
     */
    public final int mReaderId;
    public final KSServiceCallback mCallback;

    public KSTelmetiaOfflineTourCredentialAPI(KSServiceCallback responseCallback, int readerId) {
        mReaderId = readerId;
        mCallback = responseCallback;
    }

    public void execute() {
        if (!Utils.getSecurityTokenFromPreference().equals("") && KSBLEUtil.isValidUser()) {
            // Reads the stored touring credential off the main thread
            new Thread(() -> {
                KSTelmetiaCredentialData credentialData = KSDatabaseUtil.getTelmetiaTouringDataByReaderId(
                        KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getApplication()), mReaderId);
                // A missing row and a row that fails validation both lead to a response with an
                // empty credential list and no error.
                if (credentialData != null) {
                    DallanexLogger.d("KSTelmetiaOfflineTourCredentialAPI", "validateDbResult:1 : " + new Gson().toJson(credentialData));
                    // validateDbCredentialResult is evaluated twice: once for this log line and
                    // once for the branch below.
                    DallanexLogger.d("KSTelmetiaOfflineTourCredentialAPI", "validateDbCredentialResult: " + KSTelmetiaTouringUtil.validateDbCredentialResult(credentialData));
                    if (KSTelmetiaTouringUtil.validateDbCredentialResult(credentialData)) {
                        sendResponse(credentialData, null);
                    } else {
                        sendResponse(null, null);
                    }
                } else {
                    sendResponse(null, null);
                }
            }).start();
        } else {
            // The error is built directly here rather than through Utils.prepareError. Its
            // description is set explicitly.
            KSError error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            // This path also goes through the main looper post, so the callback never runs
            // synchronously inside execute.
            sendResponse(null, error);
        }
    }

    private void sendResponse(KSTelmetiaCredentialData credentialData, KSError error) {
        // Posting keeps the callback on the main thread, whether sendResponse is called from the
        // worker thread or from execute.
        new Handler(Looper.getMainLooper()).post(() -> {
            KSTelmetiaTourCredentialResponse credentialResponse = new KSTelmetiaTourCredentialResponse();
            KSTelmetiaTourCredentialsData credentialsData = new KSTelmetiaTourCredentialsData();
            // The list holds either zero or one credential.
            ArrayList<KSTelmetiaCredentialData> telmetiaCredentialDataList = new ArrayList<>();

            if (credentialData != null) {
                DallanexLogger.d("KSTelmetiaOfflineTourCredentialAPI", "sendResponse: credential data from database: " + new Gson().toJson(credentialData));
                telmetiaCredentialDataList.add(credentialData);
            }

            credentialsData.setCredentialData(telmetiaCredentialDataList);
            credentialResponse.setData(credentialsData);

            // An error replaces the data, so error responses carry null data rather than an empty
            // list.
            if (error != null) {
                credentialResponse.setError(error);
                credentialResponse.setData(null);
            }

            mCallback.onResponse(credentialResponse);
        });
    }
}
