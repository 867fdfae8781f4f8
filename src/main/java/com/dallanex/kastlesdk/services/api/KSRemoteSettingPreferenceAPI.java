/*
 * Sends one favourite-door preference change for a reader to the back office and reports the
 * outcome to a KSServiceCallback. executeRequest first checks the base class pre-request
 * conditions. A failure there is reported directly. Otherwise createRequestInstance builds a POST
 * to the Preferences endpoint, and its result comes back through onResponse or onError. Every path
 * ends in prepareAndSendResponse, which wraps either a success message or the error in a
 * KSPreferenceSettingResponse and calls the callback directly on the current thread.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSaveAppPreferencesRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBaseNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteSettingsModel;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingData;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;

/**
 * This Api Class makes an Api call to save the user's favourite door preference
 * for a reader in the back office.
 */
public class KSRemoteSettingPreferenceAPI extends KSVolleyBaseNetworkAPI {

    /**
     * Receives the KSPreferenceSettingResponse built by prepareAndSendResponse, whether the call
     * succeeded or failed.
     */
    public final KSServiceCallback mCallback;
    /**
     * Supplies the reader id sent as the preference value and the favourite flag that picks both
     * the operation type and the success message.
     */
    public final KSRemoteSettingsModel ksRemoteSettingsModel;

    //Gson request used to make the network call
    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;

    /**
     *
     * @param callback KSServiceCallback
     */
    public KSRemoteSettingPreferenceAPI(KSRemoteSettingsModel ksRemoteSettingsModel, KSServiceCallback callback) {
        // Passes the primary cardholder id to the base class; the other constructor takes an
        // explicit id instead.
        super(KSAppPreference.getPrimaryUserCardHolderId());
        KSAppPreference.getPrimaryUserCardHolderId();
        mCallback = callback;
        this.ksRemoteSettingsModel = ksRemoteSettingsModel;
    }

    /**
     * Override method to construct a GsonRequest to be executed for network call
     */
    @SuppressWarnings("unchecked")
    @Override
    public void createRequestInstance() {
        KSRequestProvider requestModel = new KSRequestProvider();
        requestModel.setUrl(KSNetworkConfig.BASE_URL + "Preferences");
        requestModel.setHeaders(getHeaders());

        // The body always carries a single-entry list: preference id 14, named FavouriteDoor,
        // whose value is the reader id.
        ArrayList<KSUserPreferences> mUserPreferences = new ArrayList<>();
        KSSaveAppPreferencesRequest mPreferencesRequest = new KSSaveAppPreferencesRequest();
        KSUserPreferences mUserPreference = new KSUserPreferences();
        mUserPreference.setId(14);
        mUserPreference.setValue(ksRemoteSettingsModel.getReaderId());
        mUserPreference.setName("FavouriteDoor");
        // A reader already marked favourite sends operation type 2, and any other sends 1; the
        // same flag later picks the success message.
        if (ksRemoteSettingsModel.isFavorite()) {
            mUserPreference.setOperationType(2);
        } else {
            mUserPreference.setOperationType(1);
        }
        mUserPreferences.add(mUserPreference);
        mPreferencesRequest.setUserPreferences(mUserPreferences);
        requestModel.setBody(mPreferencesRequest);
        requestModel.setMethodType(KSServiceConstants.MethodType.POST);
        requestModel.setResponseClass(KSSetPreferenceNetworkResponse.class);

        // This object is both success and error listener, so the network result returns to
        // onResponse or onError below.
        mGsonRequest = new KSGsonRequest(requestModel, this, this);
    }

    /**
     * Execute GsonRequest for initiating network call
     */
    public void executeRequest() {
        // A non-null error from the base validation is reported without building or sending any
        // request.
        KSError error = validatePreRequestConditions();
        if (error != null) {
            prepareAndSendResponse(error);
        } else {
            createRequestInstance();
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    /**
     * Handling the response from the network for parsing and generating KS interface response
     * @param apiResponse Object
     */
    @Override
    public void onResponse(Object apiResponse) {
        super.onResponse(apiResponse);
        // The cast relies on the response class set in createRequestInstance.
        KSBaseNetworkResponse baseResponse = (KSSetPreferenceNetworkResponse) apiResponse;
        // Success needs both isSuccess and a non-empty message. A successful reply with an empty
        // message falls through to the last branch and is reported as a generic 9002 error. A
        // failed reply with a message becomes 9002 carrying that text.
        if (baseResponse.isSuccess() && !TextUtils.isEmpty(baseResponse.getMessage())) {
            prepareAndSendResponse(null);
        } else if (!TextUtils.isEmpty(baseResponse.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, baseResponse.getMessage()));
            DallanexLogger.i("KSRemoteSettingPreferenceAPI", baseResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002));
        }
    }

    /**
     * Method generates the response for the favourite door preference call
     * @param error KSError
     */
    public final void prepareAndSendResponse(KSError error) {
        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();
        KSPreferenceSettingData data = new KSPreferenceSettingData();
        if (error == null) {

            // The message follows the model's flag as it was sent: a reader that was a favourite
            // (operation 2) gets the unfavourite text, and any other gets the favourite text.
            data.setSuccessMessage(ksRemoteSettingsModel.isFavorite() ?
                    DallanexManager.getInstance().getAppContext().getString(R.string.message_remote_reader_unfavorite) :
                    DallanexManager.getInstance().getAppContext().getString(R.string.message_remote_reader_favorite));
            response.setData(data);
        } else {
            // On failure the caller gets the error with no data object.
            response.setError(error);
            response.setData(null);
        }
        mCallback.onResponse(response);
    }

    /**
     *
     * @param callback KSServiceCallback
     * @param cardHolderId String
     */
    public KSRemoteSettingPreferenceAPI(KSRemoteSettingsModel ksRemoteSettingsModel, KSServiceCallback callback, String cardHolderId) {
        // Same setup as the first constructor, but with the caller's cardholder id passed to the
        // base class.
        super(cardHolderId);
        mCallback = callback;
        this.ksRemoteSettingsModel = ksRemoteSettingsModel;
    }
}
