/*
 * Builds an offline-access report from stored reader and card data, the user's saved profile and
 * current device details, then posts it to the server and hands the outcome to a callback as a
 * KSCommonResponse. executeRequest starts a new thread, which builds the request body with
 * createReportOfflineAccessRequestInstance. That method reads the app database for the building
 * location and card details, and closes it before filling the remaining fields. KSGsonRequest
 * receives this object as both its success and error listener, so every result comes back through
 * onResponse or onError. Both of those end in prepareAndSendResponse, which makes the single call
 * to the callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSReportOfflineAccessRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * This will report the Offline Access.
 */
public class KSReportOfflineAccessApi extends KSVolleyBaseNetworkAPI {

    private static final String TAG = KSReportOfflineAccessApi.class.getSimpleName();

    /**
     * Must be non-null, because prepareAndSendResponse calls it without a check.
     */
    public final KSServiceCallback mCallback;
    /**
     * Read only inside the worker thread that executeRequest starts, where it becomes the request
     * body.
     */
    public final KSReportOfflineAccessData mReportOfflineAccessData;

    /**
     * Constructor of {@link KSReportOfflineAccessApi}
     * @param callback Callback to get the result of {@link KSReportOfflineAccessApi}.
     * @param reportOfflineAccessData Data related to report offline access.
     */
    public KSReportOfflineAccessApi(KSServiceCallback callback, KSReportOfflineAccessData reportOfflineAccessData) {
        mCallback = callback;
        mReportOfflineAccessData = reportOfflineAccessData;
    }

    /**
     * Expects a non-null offlineAccessData whose reader is non-null, since getReader() is
     * dereferenced straight away. The method performs database lookups, and executeRequest calls
     * it from a worker thread.
     */
    public KSReportOfflineAccessRequest createReportOfflineAccessRequestInstance(KSReportOfflineAccessData offlineAccessData){
        KSReportOfflineAccessRequest request = new KSReportOfflineAccessRequest();
        KSReaderNetworkData reader = offlineAccessData.getReader();
        String offlineAccessDataSerialNumber = offlineAccessData.getSerialNumber();
        request.setReaderDesignator(reader.getReaderDesignator());

        //set serial number
        if(reader.getSerialNumber() != null) {
            // The reader's own serial wins. The serial from the offline data is used only when the
            // reader's serial is null. For example, a reader serial of null and a data serial of
            // "X" give a lock serial of "X".
            request.setLockSerial(reader.getSerialNumber());
        }else{
            request.setLockSerial(offlineAccessDataSerialNumber);
        }

        //fetch from database.
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());

        //set community number.
        String communityNumber = null;
        // The community number stays null when the reader has no building id or when no stored
        // building matches it, and that null is still set on the request.
        if(reader.getBuildingId() != null) {
            KSBuildingLocationNetworkData buildingLocation = KSDatabaseUtil.getBuildingLocationByBuildingId(appDatabase, reader.getBuildingId());
            if(buildingLocation != null) {
                communityNumber = buildingLocation.getBuildingNumber();
            }
        }

        //set card details information
        //if card format id is telmetia 2 and not supported then fetch telmetia 1 details but set card format id telmetia 2
        KSCardDetailsNetworkData cardDetails;
        // For example, a requested format of 38 with the preference returning false looks up the
        // stored record for 32 and relabels it 38. The server therefore sees the format that was
        // requested. Any other format id is looked up directly.
        if(offlineAccessData.getCardFormatId() == 38 &&
                !KSAppPreference.isTelmetia2LocksSupported()){
            cardDetails = KSDatabaseUtil.getCardDetailsByCardFormatId(appDatabase, 32);
            // Without a stored record for 32, cardDetails stays null and the relabel is skipped.
            if(cardDetails != null){
                cardDetails.setCardFormatId(38);
            }
        }else {
            cardDetails = KSDatabaseUtil.getCardDetailsByCardFormatId(appDatabase, offlineAccessData.getCardFormatId());
        }

        //close app database instance.
        KSDatabaseUtil.closeDatabase(appDatabase);

        request.setCommunityNumber(communityNumber);
        // Major and minor both come from the same reader vObjectID, split by KSBLEUtil.
        request.setMajor(KSBLEUtil.getMajorValue(reader.getVObjectID()));
        request.setMinor(KSBLEUtil.getMinorValue(reader.getVObjectID()));

        KSCardholderDetails cardholderDetails = new KSCardholderDetails();
        cardholderDetails.setFirstName(KSAppPreference.getFirstName());
        cardholderDetails.setLastName(KSAppPreference.getLastName());
        cardholderDetails.setEmailId(KSAppPreference.getEmailId());

        // When no card record was found, an empty KSCardDetails is still attached, so the request
        // always carries a card details object, possibly with unset fields.
        KSCardDetails kSCardDetails = new KSCardDetails();
        if(cardDetails != null) {
            kSCardDetails.setCardID(cardDetails.getCardID());
            kSCardDetails.setVirtualCard(cardDetails.getVirtualCard());
            kSCardDetails.setExternalNumber(cardDetails.getExternalNumber());
            kSCardDetails.setCityCode(cardDetails.getCityCode());
            kSCardDetails.setCardFormatId(cardDetails.getCardFormatId());
            kSCardDetails.setOfflineCode(cardDetails.getOfflineCode());
            kSCardDetails.setCardNumber(cardDetails.getCardNumber());
        }


        request.setCardholderDetails(cardholderDetails);
        request.setCardDetails(kSCardDetails);
        request.setRssi(offlineAccessData.getRssi());
        request.setAppVersion(Utils.getAppVersion());
        request.setPhoneModel(android.os.Build.MODEL);
        request.setOSVersion(Build.VERSION.RELEASE);
        request.setDeviceTime(KSBLEUtil.getCurrentDeviceTime());
        request.setTimezoneOffset(KSBLEUtil.getCurrentTimezoneOffset());
        request.setSequenceReset(offlineAccessData.isSequenceReset());

        // An unlocked attempt reports entry lockout code 0.
        if (offlineAccessData.isUnlocked()) {
            request.setEntryLockoutCode(0);
        } else {
            // For mobile cards, if unlocked is false then entryLockOutCode will always be DeviceNotConnectedEntryAttemptFailed (20).
            request.setEntryLockoutCode(20);
        }

        return request;
    }

    /**
     * This will start fetching the report offline access data & execute the service call.
     */
    public void executeRequest() {
        // The whole build-and-send runs on a new thread, so the method returns at once and the
        // result arrives later through mCallback.
        new Thread(() -> {
            DallanexLogger.i(TAG, "executeRequest : KSReportOfflineAccessData offline access");
            String url = KSNetworkConfig.BASE_URL + KSServiceConstants.REPORT_OFFLINE_ACCESS_URL;
            /**
             * Create request provider object which will be used for handling the request/URL.
             */
            KSRequestProvider requestProvider = new KSRequestProvider();
            requestProvider.setUrl(url);
            requestProvider.setHeaders(getHeaders());
            // The body is built when the thread runs, so it reflects database and preference state
            // at that moment rather than at construction.
            requestProvider.setBody(createReportOfflineAccessRequestInstance(mReportOfflineAccessData));
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            //start execution of request
            KSGsonRequest addRequest = new KSGsonRequest(requestProvider, this, this);
            addRequest.execute();
        }).start();
    }

    @Override
    public void onError(KSError error) {
        // Network-layer failures are forwarded with null data.
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        // Handle response from SERVER/CLOUD.
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) response;
        if (networkResponse.isSuccess()) {
            prepareAndSendResponse(null, networkResponse.getData());
        } else {
            // Both failure paths use code 9002. The server message is attached only when it is
            // non-empty; otherwise the default description from Utils.prepareError is used.
            if(!TextUtils.isEmpty(networkResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002,networkResponse.getMessage()), null);
                DallanexLogger.i(TAG, networkResponse.getMessage());
            }else{
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    //Prepare the response and deliver it to the callback
    public final void prepareAndSendResponse(KSError error, String data) {
        // Callers set exactly one of error or data, so a null error marks success.
        KSCommonResponse commonResponse = new KSCommonResponse();
        commonResponse.setData(data);
        commonResponse.setError(error);
        mCallback.onResponse(commonResponse);
    }
}
