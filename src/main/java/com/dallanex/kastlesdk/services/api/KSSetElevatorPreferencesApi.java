/*
 * Sets a default elevator floor by POSTing a building id and a floor id to "SetDefaultFloor".
 * execute checks the primary user's security token. It then builds the request through
 * createRequestInstance and runs it on a new background thread. Results come back through
 * onResponse and onError. prepareAndSendResponse splits on the error: failures are posted to the
 * main looper for mCallback, while successes go to a KSElevatorSuccessRunnable on another thread,
 * together with the success message and the response object.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;


import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.receiver.KSElevatorSuccessRunnable;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSetElevatorPreferenceRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBaseNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSSetElevatorFloorPreferenceResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSSetElevatorPreferencesApi extends KSVolleyBaseNetworkAPI {

    public final KSElevatorBuilding mElevatorBuilding;
    public final KSElevatorFloor mElevatorFloor;
    /**
     * Null until createRequestInstance runs from execute, which builds a new request on each call.
     */
    public KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> mGsonRequest;
    public final String cardHolderId;
    public final KSServiceCallback mCallback;

    public KSSetElevatorPreferencesApi(KSElevatorBuilding mElevatorBuilding, KSElevatorFloor mElevatorFloor, KSServiceCallback mCallback, String cardholderId) {
        super(cardholderId);
        this.mElevatorBuilding = mElevatorBuilding;
        this.mElevatorFloor = mElevatorFloor;
        this.cardHolderId = cardholderId;
        this.mCallback = mCallback;
    }

    /**
     * Uses the primary user's cardholder id for both the base class and cardHolderId.
     */
    public KSSetElevatorPreferencesApi(KSElevatorBuilding elevatorBuilding, KSElevatorFloor elevatorFloor, KSServiceCallback callback) {
        super(KSAppPreference.getPrimaryUserCardHolderId());
        this.cardHolderId = KSAppPreference.getPrimaryUserCardHolderId();
        this.mElevatorBuilding = elevatorBuilding;
        this.mElevatorFloor = elevatorFloor;
        this.mCallback = callback;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "SetDefaultFloor");
        requestProvider.setHeaders(getHeaders());

        KSSetElevatorPreferenceRequest request = new KSSetElevatorPreferenceRequest();
        // Building and floor are first used here, so a null argument fails when execute runs, not
        // at construction.
        request.setBuildingId(mElevatorBuilding.getBuildingId());
        request.setFloorId(mElevatorFloor.getFloorId());

        requestProvider.setBody(request);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        // onResponse casts the parsed result to KSBaseNetworkResponse, so this class and that cast
        // must match.
        requestProvider.setResponseClass(KSBaseNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void execute() {
        // The token checked is always the primary user's, whichever constructor was used.
        String token = KSAppPreference.getPrimaryUserSecurityToken();
        if (token.equals("")) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        } else {
            createRequestInstance();
            // Runs on a new thread so the calling thread is not blocked by the network call.
            new Thread(() -> mGsonRequest.execute()).start();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object networkResponse) {
        super.onResponse(networkResponse);
        KSBaseNetworkResponse result = (KSBaseNetworkResponse) networkResponse;
        if (result.isSuccess()) {
            // An empty server message on success is replaced by the localized default text.
            if (TextUtils.isEmpty(result.getMessage())) {
                prepareAndSendResponse(null, DallanexManager.getInstance().getAppContext().getString(R.string.message_set_elevator_preference_success));
            } else {
                prepareAndSendResponse(null, result.getMessage());
            }
        } else {
            KSError error;
            if (!TextUtils.isEmpty(result.getMessage())) {
                error = Utils.prepareError(9002, result.getMessage());
                DallanexLogger.i("KSSetElevatorPreferencesApi", result.getMessage());
            } else {
                error = Utils.prepareError(9002);
            }
            prepareAndSendResponse(error, null);
        }
    }

    public final void prepareAndSendResponse(KSError error, String successMessage) {
        KSServiceResponse response = new KSSetElevatorFloorPreferenceResponse();
        if (error == null) {
            // On success the callback is not invoked here; that runnable receives this object and
            // the response, and delivering to the callback is left to it.
            new Thread(new KSElevatorSuccessRunnable(1, successMessage, this, response)).start();
        } else {
            response.setError(error);
            // Errors are always delivered on the main thread, whatever thread reported them.
            new Handler(Looper.getMainLooper()).post(() -> mCallback.onResponse(response));
        }
    }

}
