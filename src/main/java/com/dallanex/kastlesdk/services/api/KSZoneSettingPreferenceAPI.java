/*
 * Marks or unmarks one zone as a favourite by POSTing a single user preference to the Preferences
 * endpoint. It reports the result to a KSServiceCallback as a KSPreferenceSettingResponse.
 * executeRequest runs the base class's pre-request checks, and createRequestInstance then builds
 * the body from the KSZoneSettingsModel given at construction. Both network listeners end in
 * prepareAndSendResponse, whose success text also depends on that model's favourite flag.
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
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.request.KSZoneSettingsModel;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingData;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;

public class KSZoneSettingPreferenceAPI extends KSVolleyBaseNetworkAPI {
    public final KSServiceCallback mCallback;
    public final KSZoneSettingsModel mZoneSettingsModel;
    public  KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;
    public KSZoneSettingPreferenceAPI(KSZoneSettingsModel zoneSettingsModel, KSServiceCallback callback) {
        super(KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
        this.mZoneSettingsModel = zoneSettingsModel;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider<KSSaveAppPreferencesRequest> requestProvider = new KSRequestProvider<>();

        // Set the URL
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "Preferences");
        requestProvider.setHeaders(getHeaders());

        // The body always holds exactly one preference entry: ID 17, the zone ID as its value, and
        // operation type 2 for a favourite or 1 otherwise. A zone being marked favourite therefore
        // sends one entry of 17, its zone ID and 2.
        ArrayList<KSUserPreferences> preferencesList = new ArrayList<>();
        KSSaveAppPreferencesRequest request = new KSSaveAppPreferencesRequest();

        KSUserPreferences preferences = new KSUserPreferences();
        preferences.setId(17);
        preferences.setValue(mZoneSettingsModel.getZoneId());
        preferences.setOperationType(mZoneSettingsModel.isFavorite() ? 2 : 1);
        preferencesList.add(preferences);

        request.setUserPreferences(preferencesList);
        requestProvider.setBody(request);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    /**
     * A pre-request error is reported at once and no request is built, so mGsonRequest stays
     * unchanged from any earlier call.
     */
    public void executeRequest() {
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

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        // The cast expects the subclass set as the response class in createRequestInstance, though
        // only base-response fields are read afterwards.
        KSBaseNetworkResponse tempResponse = (KSSetPreferenceNetworkResponse) response;

        // Success needs both the success flag and a non-empty message. A successful reply with an
        // empty message falls into the error branch and, having no message, becomes a bare 9002.
        if (tempResponse.isSuccess() && !TextUtils.isEmpty(tempResponse.getMessage())) {
            prepareAndSendResponse(null);
        } else {
            if (!TextUtils.isEmpty(tempResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, tempResponse.getMessage()));
                DallanexLogger.i("KSZoneSettingPreferenceAPI", tempResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002));
            }
        }
    }

    /**
     * A new data object is created on every call but attached only on success, where its message
     * is the favourite or unfavourite string resource chosen by the model's flag. On error, data
     * is set to null explicitly alongside the error.
     */
    public final void prepareAndSendResponse(KSError error) {
        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();
        KSPreferenceSettingData data = new KSPreferenceSettingData();
        if (error == null) {
            data.setSuccessMessage((mZoneSettingsModel.isFavorite()) ? DallanexManager.getInstance().getAppContext().getString(R.string.message_zone_mark_favorite) : DallanexManager.getInstance().getAppContext().getString(R.string.message_zone_mark_unfavorite));
            response.setData(data);
        } else {
            response.setError(error);
            response.setData(null);
        }

        mCallback.onResponse(response);
    }
}
