/*
 * Reads the stored digital keys on a new thread and reports them to the callback, once the token
 * and user checks pass. If a check fails, the callback runs on the caller's thread with error
 * 9003. Otherwise it runs on the worker thread.
 */
package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSDigitalKeysListResponse;

import java.util.ArrayList;

/**
 * Fetches the digital key list on a background thread and reports it to the callback.
 */
public class KSFetchDigitalKeysApi {

    public final KSServiceCallback mCallback;

    public KSFetchDigitalKeysApi(KSServiceCallback callback) {
        this.mCallback = callback;
    }

    public void executeRequest() {
        String authToken = Utils.getSecurityTokenFromPreference();
        // Either an empty token or an invalid user gives the same 9003 error, and no thread is
        // started.
        if (authToken.equals("") || !KSBLEUtil.isValidUser()) {
            KSError error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            prepareAndSendResponse(error, null);
            return;
        }
        // Keys are read off the calling thread, so the callback is invoked from this new thread.
        new Thread(this::getDigitalKeysFromDatabase).start();
    }

    void getDigitalKeysFromDatabase() {
        ArrayList digitalKeyModelList = Utils.getDigitalKeys();
        prepareAndSendResponse(null, digitalKeyModelList);
    }

    public final void prepareAndSendResponse(KSError error, ArrayList keysDataList) {
        KSDigitalKeysListResponse response = new KSDigitalKeysListResponse();
        if (error == null) {
            // A null or empty list is reported as error 9016 rather than as an empty success.
            if (keysDataList != null && !keysDataList.isEmpty()) {
                response.setDigitalKeyModelList(keysDataList);
            } else {
                response.setError(Utils.prepareError(9016));
            }
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }
}
