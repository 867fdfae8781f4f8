/*
 * Runs a remote unlock of one reader. The constructor builds a POST to UnlatchDoor. executeRequest
 * checks the remote-unlock setting and the network, then loads the reader on a background thread,
 * and for remote unlock mode 1 also its building location. If those records are missing, it first
 * runs KSFetchReadersAPI with itself as callback and resumes in onResponse(KSServiceResponse).
 * Mode 1 readers also need a location fix inside the building radius before the request is sent.
 * Results reach the caller on the main thread, either through prepareAndSendResponse for request
 * outcomes or through sendResponse, a synchronized once-only path that also stops location updates
 * and the timeout timer.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.location.KSLocationCallback;
import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRemoteUnlockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRemoteUnlockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This class make an API call to execute RemoteUnlock process.
 *
 */

public class KSRemoteUnlockApi extends KSVolleyBaseNetworkAPI implements KSServiceCallback {

    /**
     * Receives every KSRemoteUnlockResponse, always posted to the main looper.
     */
    public final KSServiceCallback mCallback;

    /**
     * Supplies the reader id and designator for the request body and the reader id for the
     * database lookup.
     */
    public final KSRemoteUnlock mRemoteUnlock;

    /**
     * Set from the first location update and measured against the building location.
     */
    public Location mCurrentLocation;
    public KSLocationManager mLocationManager;

    public KSGsonRequest<KSRemoteUnlockNetworkResponse, KSRemoteUnlockNetworkRequest> mGsonRequest;
    /**
     * Ten-second timeout for the location fix; it is cancelled and cleared when a location arrives
     * first.
     */
    public Timer mLocationTimer;

    /**
     * Loaded by loadDataFromDatabase; its remote unlock mode decides whether the geofence check
     * runs.
     */
    public KSReaderNetworkData mReaderData;
    /**
     * Loaded only for mode 1 readers, so it stays null for other modes.
     */
    public KSBuildingLocationNetworkData mBuildingLocationData;

    /**
     * Set by sendResponse so that the timeout, location and fetch paths together deliver at most
     * one response through it.
     */
    public boolean mIsResponseSend;
    /**
     * Lets only the first location update with complete data be evaluated, under a lock on this
     * object.
     */
    public boolean mIsGeofenceLocationHandled;

    /**
     * Constructor
     * @param remoteLockData KSRemoteUnlock object
     * @param callback KSServiceCallback
     */
    public KSRemoteUnlockApi(KSRemoteUnlock remoteLockData, KSServiceCallback callback) {
        mCallback = callback;
        mRemoteUnlock = remoteLockData;
        String jwtToken = Utils.getSecurityTokenFromPreference();
        DallanexLogger.d("KSRemoteUnlockApi", jwtToken);
        // Without a stored token no request is built, mGsonRequest stays null, and error 9003 is
        // posted at once.
        if (!jwtToken.equals("")) {
            KSRequestProvider requestModel = new KSRequestProvider();
            requestModel.setUrl(KSNetworkConfig.BASE_URL + "UnlatchDoor");
            requestModel.setHeaders(getHeaders());

            // A probe holding only the reader id. indexOf uses KSReaderNetworkData's equals to
            // find the matching full entry in the BLE reader list.
            KSReaderNetworkData readerData = new KSReaderNetworkData();
            readerData.setReaderId(remoteLockData.getReaderId());
            List<KSReaderNetworkData> mReaderList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
            Integer cardFormatId = null;
            if (mReaderList != null && !mReaderList.isEmpty()) {
                int index = mReaderList.indexOf(readerData);
                if (index != -1) {
                    readerData = mReaderList.get(index);
                    cardFormatId = readerData.getCardFormatId();
                }
            }
            // Card details come from the local database only when the matched BLE reader has a
            // card format id; otherwise the external number and card id stay unset in the body.
            KSCardDetailsNetworkData cardDetailsNetworkData = null;
            if (cardFormatId != null) {
                KSAppDatabase mAppDatabase = KSAppDatabase.getInstance(DallanexManager.getInstance().getAppContext());
                cardDetailsNetworkData = KSDatabaseUtil.getCardDetailsByCardFormatId(mAppDatabase, cardFormatId);
                KSDatabaseUtil.closeDatabase(mAppDatabase);
            }
            KSRemoteUnlockNetworkRequest mRemoteUnlockNetworkRequest = new KSRemoteUnlockNetworkRequest();
            mRemoteUnlockNetworkRequest.setReaderId(remoteLockData.getReaderId());
            mRemoteUnlockNetworkRequest.setReaderDesignator(remoteLockData.getReaderDesignator());
            mRemoteUnlockNetworkRequest.setFirstName(KSAppPreference.getFirstName());
            mRemoteUnlockNetworkRequest.setLastName(KSAppPreference.getLastName());
            if (cardDetailsNetworkData != null) {
                mRemoteUnlockNetworkRequest.setExternalNumber(cardDetailsNetworkData.getExternalNumber());
                mRemoteUnlockNetworkRequest.setCardId(cardDetailsNetworkData.getCardID());
            }
            requestModel.setBody(mRemoteUnlockNetworkRequest);
            requestModel.setMethodType(KSServiceConstants.MethodType.POST);
            requestModel.setResponseClass(KSRemoteUnlockNetworkResponse.class);

            // This object listens for both success and error, so results return to
            // onResponse(Object) or onError.
            mGsonRequest = new KSGsonRequest(requestModel, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9003));
        }
    }

    /**
     * Wraps a reason string in error code 9006, used for the geofence failures and missing reader
     * data in this class.
     */
    public static KSError getInvalidRequestError(String reason) {
        KSError invalidDataError = new KSError();
        invalidDataError.setCode(9006);
        invalidDataError.setDescription(reason);
        return invalidDataError;
    }

    public void executeRequest() {
        // Checks run in order: remote unlock setting (error 9005), network (error 9000), then the
        // built request. A null request means the constructor already reported 9003, so nothing
        // more is sent.
        if (KSAppPreference.isRemoteUnlockEnabled()) {
            if (Utils.isNetworkAvailable()) {
                if (mGsonRequest != null) {
                    // Database reads run on a new thread, and the unlock request or location setup
                    // is started from that thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            loadDataFromDatabase();
                            // Missing records, either no reader or a mode 1 reader without a
                            // building location, trigger a reader fetch for the base class
                            // cardholder; the flow continues in onResponse(KSServiceResponse).
                            if (mReaderData == null
                                    || (mReaderData.getRemoteUnlockMode() == 1 && mBuildingLocationData == null)) {
                                // Reader data is missing locally, so fetch the readers first
                                KSCardHolderData cardHolderData = KSAPIServiceDataModel.getInstance().getCardHolderData(mCardHolderData.getCardholderID());
                                if (cardHolderData != null) {
                                    new KSFetchReadersAPI(cardHolderData, KSRemoteUnlockApi.this).executeRequest();
                                } else {
                                    // Without cached cardholder data the fetch cannot run, so 9003
                                    // goes out through the once-only path.
                                    sendResponse(Utils.prepareError(9003));
                                }
                            } else {
                                // Mode 1 requires the geofence check; any other mode sends the
                                // unlock request immediately.
                                if (mReaderData.getRemoteUnlockMode() == 1) {
                                    handleRemoteUnlockWithGeofence();
                                } else {
                                    mGsonRequest.execute();
                                }
                            }
                        }

                    }).start();
                }
            } else if (mGsonRequest != null) {
                prepareAndSendResponse(Utils.prepareError(9000));
            }
        } else {
            KSError error = new KSError();
            error.setCode(9005);
            error.setDescription(DallanexManager.getInstance().getAppContext()
                    .getString(R.string.remote_unlock_error_message));
            prepareAndSendResponse(error);
        }
    }

    /**
     * Handles remote unlock for readers that require the user to be within the building's geofence
     */
    public final void handleRemoteUnlockWithGeofence() {
        Context appContext = DallanexManager.getInstance().getAppContext();
        // Permission is checked before the location provider, and each missing prerequisite ends
        // the attempt with its own 9006 message.
        if (KSPermissionUtil.hasLocationFeaturePermissions(appContext)) {
            if (KSBLEUtil.isLocationProviderEnabled(appContext)) {
                KSLocationCallback callback = new KSLocationCallback() {
                    @Override
                    public void onLocationUpdate(Location location) {
                        DallanexLogger.i("KSRemoteUnlockApi", "Location Retrieved");
                        // The timer and location updates are stopped before the check, so the
                        // timeout cannot fire later unless its task had already started.
                        mCurrentLocation = location;
                        if (mLocationTimer != null) {
                            mLocationTimer.cancel();
                        }
                        if (mLocationManager != null) {
                            mLocationManager.stopLocationUpdates();
                        }
                        mLocationManager = null;
                        mLocationTimer = null;

                        // The lock and the handled flag keep repeated updates from sending the
                        // request twice.
                        synchronized (KSRemoteUnlockApi.this) {
                            DallanexLogger.d("KSRemoteUnlockApi", "executing checkOfUserLocationInRange");
                            if  (!mIsGeofenceLocationHandled
                                    && mBuildingLocationData != null
                                    && mReaderData != null
                                    && mCurrentLocation != null) {
                                DallanexLogger.d("KSRemoteUnlockApi", "executing checkOfUserLocationInRange with valid data");
                                mIsGeofenceLocationHandled = true;
                                // Without both coordinates the building cannot be measured, so a
                                // data-not-found error is sent instead.
                                if (mBuildingLocationData.getLatitude() != null
                                        && mBuildingLocationData.getLongitude() != null) {
                                    // The radius in meters comes from the building's Android
                                    // radius, or is 333 when absent. distanceTo gives meters as a
                                    // float that the cast truncates, so 333.9 m becomes 333 and
                                    // passes a 333 m radius, while 334.2 m fails.
                                    int radius = (mBuildingLocationData.getAndroidRadius() != null)?
                                            mBuildingLocationData.getAndroidRadius(): 333;
                                    Location buildingLocation = new Location("");
                                    buildingLocation.setLatitude(mBuildingLocationData.getLatitude());
                                    buildingLocation.setLongitude(mBuildingLocationData.getLongitude());
                                    int differenceInDistance = (int) mCurrentLocation.distanceTo(buildingLocation);
                                    DallanexLogger.i("KSRemoteUnlockApi", "Difference between current user location & Building Location "
                                            + mBuildingLocationData.getBuildingId()
                                            + " is - " + differenceInDistance + " meters.");
                                    // With the default radius, a user 250 m away triggers the
                                    // unlock request, and a user 400 m away gets the not-in-range
                                    // error.
                                    if (differenceInDistance <= radius) {
                                        mGsonRequest.execute();
                                    } else {
                                        sendResponse(getInvalidRequestError(
                                                DallanexManager.getInstance().getAppContext().getString(
                                                        R.string.error_message_remote_unlock_user_not_in_range_of_building)
                                        ));
                                    }
                                } else {
                                    sendResponse(getInvalidRequestError(DallanexManager.getInstance().getAppContext()
                                            .getString(R.string.error_message_remote_unlock_data_not_found)));
                                }
                            }
                        }
                    }
                };
                // The manager delivers the fix through the callback above; getLastLocation is
                // requested before the timeout is armed.
                mLocationManager = new KSLocationManager(callback);
                mLocationManager.getLastLocation();
                mLocationTimer = new Timer();
                // Runs on the Timer's own thread after 10000 ms. If sendResponse has already run,
                // its flag turns this error into a no-op.
                TimerTask mLocationTimeoutTask = new TimerTask() {
                    @Override
                    public void run() {
                        //if location is not able to detect within 10 seconds then stop this task
                        mLocationTimer.cancel();
                        if (mLocationManager != null) {
                            mLocationManager.stopLocationUpdates();
                        }
                        sendResponse(getInvalidRequestError(
                                DallanexManager.getInstance().getAppContext().getString(R.string.error_message_location_not_detected)
                        ));
                    }
                };
                mLocationTimer.schedule(mLocationTimeoutTask, 10000); // 10 second timeout
            } else {
                sendResponse(getInvalidRequestError(appContext.getString(R.string.error_message_location_not_enabled)));
            }
        } else {
            sendResponse(getInvalidRequestError(
                    appContext.getString(R.string.error_message_location_permission_not_granted)
            ));
        }
    }

    /**
     * Load the ReaderNetworkData, BuildingLocationNetworkData objects from the database for the geofence location validation

     */
    public final void loadDataFromDatabase() {
        KSAppDatabase mAppDatabase = KSAppDatabase.getInstance(DallanexManager.getInstance().getAppContext());
        // Overwrites mReaderData on every call, so a reload after a fetch sees fresh rows;
        // mBuildingLocationData is replaced only for mode 1 readers.
        mReaderData = KSDatabaseUtil.getReaderDataByReaderId(mAppDatabase, mRemoteUnlock.getReaderId());
        if (mReaderData != null && mReaderData.getRemoteUnlockMode() == 1) {
            mBuildingLocationData = KSDatabaseUtil.getBuildingLocationByBuildingId(mAppDatabase, mReaderData.getBuildingId());
        }
        mAppDatabase.close();
    }

    /**
     * Method prepares the appropriate error message in case of any exception during  remote lock
     */
    @Override
    public void onError(KSError error) {
        // Network errors go straight to the posted response, without the once-only flag.
        prepareAndSendResponse(error);
    }

    /**
     * Handling the response from the network for parsing and generating KS interface response
     * @param response Object
     */
    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSRemoteUnlockNetworkResponse mNetworkResponse = (KSRemoteUnlockNetworkResponse) response;
        if (mNetworkResponse.isSuccess()) {
            prepareAndSendResponse(null);
        } else {
            Integer errorCode = mNetworkResponse.getErrorCode();
            // Error code 10001 also starts a background thread that marks PKOC key syncing
            // pending, resets the reader refresh time and schedules the credential update service;
            // the caller still gets a 9002 error below.
            if (errorCode != null && errorCode == 10001) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        KSAppPreference.setPKOCKeySyncingPending(true);
                        KSAppPreference.resetReaderRefreshTime();
                        KSBLEUtil.scheduleUpdatePKOCCredentialsService();
                    }
                }).start();
            }
            // A server message is passed through as the 9002 description, otherwise the default
            // 9002 error is used.
            if (!TextUtils.isEmpty(mNetworkResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, mNetworkResponse.getMessage()));
                DallanexLogger.i("KSRemoteUnlockApi", mNetworkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002));
            }
        }
    }

    /**
     * Method generate the response for Remote Unlock Call
     * @param error KSError
     */
    public final void prepareAndSendResponse(KSError error) {
        // Always builds a response without data, so a null error signals success. Posting to the
        // main looper lets it be called from the constructor, network callbacks or background
        // threads. Unlike sendResponse, it neither checks nor sets mIsResponseSend.
        final KSRemoteUnlockResponse response = new KSRemoteUnlockResponse();
        response.setData(null);
        response.setError(error);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mCallback.onResponse(response);
            }
        });
    }

    /**
     * Callback from KSFetchReadersAPI , After successfully fetched the Readers Data, it will be called
     * @param response KSServiceResponse
     */
    @Override
    public void onResponse(KSServiceResponse response) {
        // Only reader fetch responses are handled; any other KSServiceResponse type is ignored.
        if(response instanceof KSFetchReaderDataResponse) {
            KSFetchReaderDataResponse mFetchReaderDataResponse = (KSFetchReaderDataResponse) response;
            if (mFetchReaderDataResponse.isSuccess() && mFetchReaderDataResponse.getData() != null) {
                // The fetch is expected to have stored readers locally, so the same database load
                // runs again. Data still missing now ends with a data-not-found error instead of
                // another fetch.
                loadDataFromDatabase();
                if (mReaderData == null || (mReaderData.getRemoteUnlockMode() == 1 && mBuildingLocationData == null)) {
                    sendResponse(getInvalidRequestError(DallanexManager.getInstance().getAppContext()
                            .getString(R.string.error_message_remote_unlock_data_not_found)));
                } else {
                    if (mReaderData.getRemoteUnlockMode() == 1) {
                        handleRemoteUnlockWithGeofence();
                    } else {
                        mGsonRequest.execute();
                    }
                }
            } else {
                // A failed fetch forwards its own error, or error 9001 with a generic message when
                // it has none.
                if (mFetchReaderDataResponse.getError() != null) {
                    sendResponse(mFetchReaderDataResponse.getError());
                } else {
                    KSError error = new KSError();
                    error.setCode(9001);
                    error.setDescription("An error occurred, please try again.");
                    sendResponse(error);
                }
            }
        }
    }

    /**
     * Synchronized with the flag, so the first caller among the timeout, location callback and
     * fetch paths wins and later calls do nothing. It stops location updates and the timer before
     * posting, and the response object is built on the main thread.
     */
    public final synchronized void sendResponse(final KSError error) {
        if (!mIsResponseSend) {
            if (mLocationManager != null) {
                mLocationManager.stopLocationUpdates();
            }
            if (mLocationTimer != null) {
                mLocationTimer.cancel();
            }
            mIsResponseSend = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final KSRemoteUnlockResponse response = new KSRemoteUnlockResponse();
                    response.setData(null);
                    response.setError(error);
                    mCallback.onResponse(response);
                }
            });
        }
    }

}
