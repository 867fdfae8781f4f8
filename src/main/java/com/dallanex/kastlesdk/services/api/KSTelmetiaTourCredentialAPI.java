/*
 * Fetches touring credentials for the current holder from the TelmetiaLockTour endpoint and
 * reports them through mCallback. For residential holders, the constructor may query the database
 * to fill in reader ids before building the request. execute then checks the token captured at
 * construction and the network before sending. On success, prepareAndSendResponse rewrites each
 * tour expiry to the end of its day, stores the grace period and converts the data. It then saves
 * the credentials to the database on a separate thread and delivers the response. Every failure is
 * reported through the same method with null data.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaCredentialNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourCredentialNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourCredentialsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaLockTourModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Fetches touring credentials from the TelmetiaLockTour endpoint, normalizes each tour expiry,
 * stores the result in the database and reports it through mCallback.
 */
public class KSTelmetiaTourCredentialAPI extends KSVolleyBaseNetworkAPI {

    /**
     * The token is captured once in the constructor, and execute tests this snapshot. A token
     * stored after construction is not seen.
     */
    public final String mSecurityToken;
    public final KSServiceCallback mCallback;
    public final KSGsonRequest<KSTelmetiaTourCredentialNetworkResponse, KSTelmetiaLockTourRequest> mGsonRequest;

    public KSTelmetiaTourCredentialAPI(KSTelmetiaLockTourModel lockTourModel, KSServiceCallback responseCallback) {
        DallanexLogger.d("KSTelmetiaTourCredentialAPI", "KSTelmetiaTourCredentialAPI: lock tour model :" + new Gson().toJson(lockTourModel));

        mCallback = responseCallback;
        mSecurityToken = Utils.getSecurityTokenFromPreference();

        KSRequestProvider requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "TelmetiaLockTour");
        // Headers come from the base class and are set when the object is built.
        requestProvider.setHeaders(getHeaders());

        KSTelmetiaLockTourRequest telmetiaLockTourRequest = new KSTelmetiaLockTourRequest();

        // Residential holders send a comma-separated list of reader ids. All other holders send
        // the single reader id from the model.
        if (KSTelmetiaTouringUtil.isResidentialHolder()) {
            // Without given ids, collect the offline apartment readers that have no stored touring data
            if (TextUtils.isEmpty(lockTourModel.getResidentialReaderIds())) {
                // This database query runs on whichever thread calls the constructor, and only
                // when the caller gave no residential ids.
                KSAppDatabase appDatabaseInstance = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getApplication());
                List<KSReaderNetworkData> allReaders = appDatabaseInstance.daoAccess().getReadersData();
                if (allReaders != null) {
                    for (int i = 0; i < allReaders.size(); i++) {
                        KSReaderNetworkData readerNetworkData = allReaders.get(i);

                        // A reader qualifies only if it is an apartment reader, is offline and has
                        // no stored touring row. For example, qualifying readers 12 and 15 produce
                        // "12,15".
                        if (KSBLEServiceHelper.isApartmentReader(readerNetworkData) && KSBLEServiceHelper.isOfflineReader(readerNetworkData)) {
                            KSTelmetiaCredentialData telmetiaCredentialData = KSDatabaseUtil.getTelmetiaTouringDataByReaderId(appDatabaseInstance, readerNetworkData.getReaderId());

                            if (telmetiaCredentialData == null) {
                                // The first id is set on its own and later ids are appended after
                                // a comma, so the list never starts with a comma.
                                if (TextUtils.isEmpty(lockTourModel.getResidentialReaderIds())) {
                                    // The collected ids are written back into the caller's
                                    // lockTourModel, so the model passed in is changed by this
                                    // constructor.
                                    lockTourModel.setResidentialReaderIds(allReaders.get(i).getReaderId() + "");
                                } else {
                                    lockTourModel.setResidentialReaderIds(lockTourModel.getResidentialReaderIds() + "," + allReaders.get(i).getReaderId());
                                }
                            }
                        }
                    }
                }
            }
            // If no reader qualifies, the value stays empty and is sent that way.
            telmetiaLockTourRequest.setResidentialReaderIds(lockTourModel.getResidentialReaderIds());
        } else {
            telmetiaLockTourRequest.setReaderId(lockTourModel.getReaderId());
        }

        telmetiaLockTourRequest.setLockSerialNumber(lockTourModel.getLockSerialNumber());
        telmetiaLockTourRequest.setDeviceUniqueId(lockTourModel.getDeviceUniqueId());
        requestProvider.setBody(telmetiaLockTourRequest);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSTelmetiaTourCredentialNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void execute() {
        // An empty token gives error 9003 before the network is checked. A missing network gives
        // 9000.
        if (mSecurityToken.equals("")) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        } else if (Utils.isNetworkAvailable()) {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        } else {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object networkResponse) {
        super.onResponse(networkResponse);

        KSError error = null;
        KSTelmetiaTourCredentialNetworkResponse networkData = (KSTelmetiaTourCredentialNetworkResponse) networkResponse;

        // Success does not require non-null data. Null data is passed to prepareAndSendResponse,
        // which skips the expiry and grace period steps but still converts it.
        if (networkData.isSuccess()) {
            prepareAndSendResponse(null, networkData.getData());
        } else {
            // A non-empty server message becomes the error description and is logged. Otherwise a
            // plain 9002 error is used.
            if (!TextUtils.isEmpty(networkData.getMessage())) {
                error = Utils.prepareError(9002, networkData.getMessage());
                DallanexLogger.i("KSTelmetiaTourCredentialAPI", networkData.getMessage());
            } else {
                error = Utils.prepareError(9002);
            }
            prepareAndSendResponse(error, null);
        }
    }

    public final void prepareAndSendResponse(KSError error, KSTelmetiaTourCredentialsNetworkData tourNetworkResponseData) {
        KSTelmetiaTourCredentialResponse response = new KSTelmetiaTourCredentialResponse();

        // The data steps run only when there is no error. An error response always has null data.
        if (error == null) {

            if (tourNetworkResponseData != null) {
                List<KSTelmetiaCredentialNetworkData> telmetiaCredentialsList = tourNetworkResponseData.getCredentialNetworkData();

                if (telmetiaCredentialsList != null && telmetiaCredentialsList.size() > 0) {
                    for (KSTelmetiaCredentialNetworkData credentialData : telmetiaCredentialsList) {
                        List<KSTelmetiaTourNetworkData> lockTourList = credentialData.getLockTourNetworkDataList();

                        if (lockTourList != null && lockTourList.size() > 0) {
                            // Expiries are rewritten in place on the network objects, before they
                            // are converted for the response.
                            for (KSTelmetiaTourNetworkData lockTourData : lockTourList) {
                                // Moves the expiry to 23:59:00 of its day
                                try {
                                    DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                                    // The expiry is a long in yyyyMMddHHmmss digit form. Appending
                                    // it to an empty string gives the text that the format parses.
                                    Date convertedDate = dateFormat.parse(lockTourData.getExpDtTm() + "");
                                    convertedDate.setHours(23);
                                    convertedDate.setMinutes(59);
                                    convertedDate.setSeconds(0);

                                    String dateStr = dateFormat.format(convertedDate);

                                    // The result keeps the same digit form, not an epoch count.
                                    // For example, a value ending in 101530 becomes the same day's
                                    // value ending in 235900.
                                    long epoch = Long.parseLong(dateStr);
                                    lockTourData.setExpDtTm(epoch);
                                } catch (ParseException e) {
                                    // If parsing fails, that tour keeps its original expiry and
                                    // the loop moves on to the next tour.
                                    DallanexLogger.e("KSTelmetiaTourCredentialAPI", (String) null, e);
                                }
                            }
                        }
                    }
                }
                // The grace period is saved whenever the data is non-null, even when the
                // credential list is null or empty.
                KSAppPreference.saveTelmetiaTourGraceTimePeriod(tourNetworkResponseData.getGracePeriod());
            }
            // Conversion runs after the expiries were rewritten, so both the saved and the
            // reported data see the end-of-day values.
            response.setData(KSBLEServiceHelper.getTelmetiaTourDetailsData(tourNetworkResponseData));
            if (response.getData() != null && response.getData().getCredentialData() != null && !response.getData().getCredentialData().isEmpty()) {
                // The save runs on its own thread while the callback below runs at once, so the
                // callback can fire before the database holds the new credentials.
                new Thread(() -> KSTelmetiaTouringUtil.saveCredentialDataInDB(response.getData())).start();
            } else {
                // An empty or missing credential list is only logged. The response still goes out
                // with whatever data the conversion returned.
                KSLogger.i(null, "KSTelmetiaTourCredentialAPI", "Touring Data Unavailable on server.");
            }

        } else {
            response.setData(null);
            response.setError(error);
        }
        mCallback.onResponse(response);
    }
}
