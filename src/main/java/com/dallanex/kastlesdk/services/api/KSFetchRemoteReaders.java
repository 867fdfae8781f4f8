/*
 * Fetches the readers a cardholder may unlock remotely and delivers one KSReadersResponse to the
 * given callback on the main thread. execute validates preconditions, may start a location lookup,
 * loads favourite doors, then requests reader data on a worker thread with this object as the
 * callback. onResponse reads readers and building locations back from the database. The reader
 * response, the location callback and a 10 s timer all call the synchronized sendResponse, which
 * waits until enough data is present and then posts once. In geofence mode the result holds
 * readers in buildings within radius of the device plus the non-geofence readers.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSGetAppPreferenceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSReader;
import com.dallanex.kastlesdk.services.api.model.response.KSReaderFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersData;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own KSServiceCallback so the reader-data endpoint reports back into onResponse; an
 * instance keeps state across one execute call.
 */
public class KSFetchRemoteReaders implements KSServiceCallback {

    public final KSServiceCallback mCallback;
    public final String mCardHolderId;
    /**
     * True only when the database data passes isValidData; it gates reader filtering and the
     * geofence evaluation.
     */
    public boolean mReadersDataLoaded;
    /**
     * Stops filtering from running twice, since sendResponse can be entered several times before
     * it delivers.
     */
    public boolean mIsReadersFiltered;
    public List<KSReaderNetworkData> mReaderNetworkList;
    /**
     * Read from the cardholder configuration in execute; decides whether building locations are
     * loaded and whether location is waited for.
     */
    public boolean mIsGeofenceRemoteUnlockModeAtReaderLevel;
    public List<KSBuildingLocationNetworkData> mBuildingLocations;
    public KSLocationManager mLocationManager;
    public Timer mLocationTimer;
    public boolean mIsLocationPermissionEnabled;
    public boolean mIsLocationServiceEnabled;
    /**
     * Set by the timer when no location fix arrived within 10 s; it selects the
     * location-not-detected error and the non-geofence fallback.
     */
    public boolean mIsLocationNotDetermined;
    public Location mCurrentLocation;
    /**
     * Holds KSReaderNetworkData with remote unlock mode 1; created by
     * filterSupportedRemoteUnlockReaders only for a non-empty input, so it can stay null.
     */
    public ArrayList mGeofenceRemoteUnlockReaderList;
    /**
     * Limits the retry for a location that has no building in range to a single extra request.
     */
    public boolean mIsLocationRetried;
    /**
     * Holds assigned mode 2 readers; null until filtering sees a non-empty list, and
     * prepareReaderList turns null into an empty list.
     */
    public ArrayList mNonGeofenceRemoteUnlockReaderList;
    /**
     * Stays null unless the preference call returned a non-empty favourite door list.
     */
    public List<Integer> favouriteDoorList;
    /**
     * Accumulates the KSReader objects that are posted; readers are only appended while
     * mIsResponseSend is still false.
     */
    public final ArrayList mReaderList;
    /**
     * Once true, every later sendResponse call does nothing, which makes delivery one-shot.
     */
    public boolean mIsResponseSend;
    /**
     * Set on any reader response, successful or not, so sendResponse can proceed with a known
     * location even when reader data failed.
     */
    public boolean mIsReaderResponseReceived;

    /**
     * Uses the given cardholder id for validation, configuration lookup and the database queries.
     */
    public KSFetchRemoteReaders(String cardHolderId, KSServiceCallback callback) {
        mCallback = callback;
        mReaderList = new ArrayList();
        mCardHolderId = cardHolderId;
    }

    /**
     * Falls back to the primary user's cardholder id stored in app preferences.
     */
    public KSFetchRemoteReaders(KSServiceCallback callback) {
        mCallback = callback;
        mReaderList = new ArrayList();
        mCardHolderId = KSAppPreference.getPrimaryUserCardHolderId();
    }

    /**
     * Builds a KSError from a code and text; used here for code 9005 and the 9006 variants.
     */
    public static KSError getInvalidRequestError(int errorCode, String errorMessage) {
        KSError ksError = new KSError();
        ksError.setCode(errorCode);
        ksError.setDescription(errorMessage);
        return ksError;
    }

    public void execute() {
        KSError ksError = validatePreRequestConditions();
        if (ksError == null) {
            // Runs only after validation passed and before the configuration is read for the
            // remote-unlock check.
            KSAPIServiceDataModel.getInstance().sync();
            if (!Utils.isRemoteUnlockEnabled(KSAPIServiceDataModel.getInstance().getCardHolderConfigurationData(mCardHolderId))) {
                Context appContext = DallanexManager.getInstance().getAppContext();
                ksError = getInvalidRequestError(9005,
                        appContext.getString(R.string.remote_unlock_error_message));
            }
        }

        // Any validation or configuration error is reported at once; no location lookup or network
        // request is started.
        if (ksError != null) {
            sendResponse(ksError);
        } else {
            mIsGeofenceRemoteUnlockModeAtReaderLevel = KSAPIServiceDataModel.getInstance().getCardHolderConfigurationData(mCardHolderId).isGeofenceBasedRemoteUnlockSupportedOnReaderGroup();
            if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
                Context context = DallanexManager.getInstance().getAppContext();
                // Location is requested only with permission and an enabled provider; otherwise
                // the flags stay false and later choose the empty-list error message.
                boolean locationPermission = KSPermissionUtil.hasLocationFeaturePermissions(context);
                if (locationPermission) {
                    mIsLocationPermissionEnabled = true;
                    if (KSBLEUtil.isLocationProviderEnabled(context)) {
                        mIsLocationServiceEnabled = true;
                        getCurrentLocation();
                    }
                }
            }

            // Call method which fetch Reader Data from network asynchronously
            KSGetAppPreferenceApi getAppPreferenceApi = new KSGetAppPreferenceApi(new KSServiceCallback() {
                @Override
                public void onResponse(KSServiceResponse response) {
                    // Assumes the preference API answers with a KSGetAppPreferenceResponse; a
                    // non-empty favourite list is kept for prepareReaderList.
                    KSGetAppPreferenceResponse preferenceResponse = (KSGetAppPreferenceResponse) response;
                    if (preferenceResponse.getError() == null) {
                        if (!preferenceResponse.getData().getFavouriteDoor().isEmpty())
                            favouriteDoorList = preferenceResponse.getData().getFavouriteDoor();

                        // The reader request runs on a new thread, so onResponse and the
                        // sendResponse it triggers may run off the main thread.
                        Thread fetchRemoteReadersData = new Thread(() -> {
                            KSFetchReaderDataEndpoint readerDataEndpoint = new KSFetchReaderDataEndpoint(KSFetchRemoteReaders.this);
                            readerDataEndpoint.setCardHolderId(mCardHolderId);
                            readerDataEndpoint.sendRequest();
                        });
                        fetchRemoteReadersData.start();
                    } else {
                        // When the preference call fails the readers are still fetched, just
                        // without favourites.
                        Thread fetchRemoteReadersData = new Thread(() -> {
                            KSFetchReaderDataEndpoint readerDataEndpoint = new KSFetchReaderDataEndpoint(KSFetchRemoteReaders.this);
                            readerDataEndpoint.setCardHolderId(mCardHolderId);
                            readerDataEndpoint.sendRequest();
                        });
                        fetchRemoteReadersData.start();
                    }
                }
            }, true);
            getAppPreferenceApi.executeRequest();
        }
    }

    /**
     * Splits readers by mode: an online, assigned reader with mode 2 goes to the non-geofence
     * list, with mode 1 to the geofence list; offline, unassigned or other-mode readers go to
     * neither.
     */
    public final void filterSupportedRemoteUnlockReaders(List<KSReaderNetworkData> mReaderNetworkList) {
        if (mReaderNetworkList != null && !mReaderNetworkList.isEmpty()) {
            for (KSReaderNetworkData readerNetworkData : mReaderNetworkList) {
                if (mGeofenceRemoteUnlockReaderList == null) {
                    mGeofenceRemoteUnlockReaderList = new ArrayList();
                }
                if (mNonGeofenceRemoteUnlockReaderList == null) {
                    mNonGeofenceRemoteUnlockReaderList = new ArrayList();
                }

                if (!KSBLEServiceHelper.isOfflineReader(readerNetworkData)) {
                    // Mode 2: remote unlock without geofence, mode 1: geofence based remote unlock
                    if (Boolean.TRUE.equals(readerNetworkData.getRemoteUnlockMode() == 2 && readerNetworkData.getIsAssigned())) {
                        mNonGeofenceRemoteUnlockReaderList.add(readerNetworkData);
                    }
                    if (Boolean.TRUE.equals((readerNetworkData.getRemoteUnlockMode() == 1 && readerNetworkData.getIsAssigned()))) {
                        mGeofenceRemoteUnlockReaderList.add(readerNetworkData);
                    }
                }
            }
        }
        // Set even for a null or empty list, so filtering is not attempted again.
        mIsReadersFiltered = true;
    }

    /**
     * Also used for the single retry, so any earlier location manager and timer are stopped first
     * to avoid two pending lookups.
     */
    public final void getCurrentLocation() {
        if (mLocationManager != null) {
            mLocationManager.stopLocationUpdates();
        }
        if (mLocationTimer != null) {
            mLocationTimer.cancel();
        }
        // Each fix is stored and sendResponse is tried; it only delivers once reader data is
        // loaded or has been received.
        mLocationManager = new KSLocationManager(location -> {
            mCurrentLocation = location;
            sendResponse(null);
        });
        mLocationManager.getLastLocation();

        mLocationTimer = new Timer();
        TimerTask mLocationTimerTask = new TimerTask() {
            @Override
            public void run() {
                // A fix that arrived before the timeout leaves the pending flow to that fix's
                // sendResponse call.
                mLocationTimer.cancel();
                if (mLocationManager != null) {
                    mLocationManager.stopLocationUpdates();
                }
                if (mCurrentLocation != null) {
                    return;
                }
                mIsLocationNotDetermined = true;
                sendResponse(null);
            }
        };
        // One shot after 10000 ms (10 s): if no location fix has arrived by then, the
        // location is marked not determined. The response then carries only the readers without
        // geofencing.
        mLocationTimer.schedule(mLocationTimerTask, 10000L);
    }

    /**
     * Readers must be present; building locations are required only in geofence mode, so an empty
     * building list invalidates geofence data but not plain data.
     */
    public final boolean isValidData() {
        if (mReaderNetworkList == null || mReaderNetworkList.isEmpty()) {
            return false;
        }

        if (mIsGeofenceRemoteUnlockModeAtReaderLevel && (mBuildingLocations == null || mBuildingLocations.isEmpty())) {
            return false;
        }

        return true;
    }

    /**
     * Readers, and in geofence mode building locations, are read from the local database by
     * cardholder id and the database is closed afterwards.
     */
    public final void loadDataFromDatabase() {
        KSAppDatabase db = KSAppDatabase.getInstance();
        String cardHolderId = mCardHolderId;

        mReaderNetworkList = KSDatabaseUtil.getReaderDataByCardholderID(db, cardHolderId);
        if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
            mBuildingLocations = KSDatabaseUtil.getBuildingLocationsData(db, cardHolderId);
        }
        KSDatabaseUtil.closeDatabase(db);
    }

    @Override
    public void onResponse(KSServiceResponse response) {
        // Only reader-data responses are handled; any other response type is ignored.
        if (response instanceof KSFetchReaderDataResponse) {

            KSFetchReaderDataResponse readerDataResponse = (KSFetchReaderDataResponse) response;
            mIsReaderResponseReceived = true;
            if (readerDataResponse.isSuccess() && readerDataResponse.getData() != null) {
                loadDataFromDatabase();
                // If the data is invalid, mReadersDataLoaded stays false, so the lists are never
                // filtered and the response ends empty with a 9006 error.
                if (isValidData()) {
                    mReadersDataLoaded = true;
                }
                // Filter Reader List Based on Geofence Remote Unlock Support on Reader Data
                sendResponse(null);
            } else {
                if (readerDataResponse.getError() != null) {
                    sendResponse(readerDataResponse.getError());
                } else {
                    // Fallback when the response failed without its own error: code 9001 with a
                    // fixed message.
                    KSError ksError = new KSError();
                    ksError.setCode(9001);
                    ksError.setDescription("An error occurred, please try again.");
                    sendResponse(ksError);
                }
            }
        }
    }

    /**
     * Converts network readers into KSReader objects with their floor and favourite flag, skipping
     * readers for which shouldWriteOverlayCredentials is true.
     */
    public final ArrayList prepareReaderList(List mReaderList) {
        ArrayList readerList = new ArrayList();
        if (mReaderList == null) {
            return readerList;
        }
        for (int i = 0; i < mReaderList.size(); i++) {
            KSReaderNetworkData readerData = (KSReaderNetworkData) mReaderList.get(i);
            if (!KSBLEServiceHelper.shouldWriteOverlayCredentials(readerData)) {
                KSReader ksReader = new KSReader();
                KSReaderFloor ksReaderFloor = new KSReaderFloor();

                ksReader.setReaderId(readerData.getReaderId());
                ksReader.setDescription(readerData.getDescription());
                ksReader.setReaderDesignator(readerData.getReaderDesignator());
                ksReader.setReaderType(readerData.getReaderType());
                ksReader.setReaderModeOfOperation(readerData.getReaderType());

                ksReaderFloor.setFloorId(readerData.getFloorId());
                ksReaderFloor.setFloorDescription(readerData.getFloorDescription());
                ksReader.setReaderFloor(ksReaderFloor);

                // A reader is favourite only when its id is in the favourite list; with no list
                // every reader is marked false.
                if (favouriteDoorList != null && !favouriteDoorList.isEmpty()) {
                    ksReader.setFavourite(favouriteDoorList.contains(readerData.getReaderId()));
                } else {
                    ksReader.setFavourite(false);
                }

                DallanexLogger.i("prepareReaderList", "KSReader Floor Description: " + ksReader.getReaderFloor().getFloorDescription());

                readerList.add(ksReader);
            }
        }
        return readerList;
    }

    /**
     * Send the API resonse and handle the clean of the timer and the callbacks on the location manager
     *
     * @param ksError The {@link KSError} returned by a fail, to be send back
     */
    public final synchronized void sendResponse(KSError ksError) {
        // The reader response, the location callback and the timer share this synchronized guard,
        // so only one caller fills the list and posts.
        if (!mIsResponseSend) {
            //Evaluate the reader list for geofencing data only on two cases:
            // 1 we reach it without an error response
            // 2 we reach it getting the location by surprise
            boolean error = ksError == null;
            // This branch runs only when no error was passed in.
            if (error) {
                if (mReadersDataLoaded && !mIsReadersFiltered) {
                    filterSupportedRemoteUnlockReaders(mReaderNetworkList);
                }
                if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
                    boolean validateLocation = mIsLocationPermissionEnabled && mIsLocationServiceEnabled;
                    // Without permission, provider or a fix within 10 s, only the non-geofence
                    // readers are returned.
                    if (!validateLocation || mIsLocationNotDetermined) {
                        ArrayList mReaders = prepareReaderList(mNonGeofenceRemoteUnlockReaderList);
                        mReaderList.addAll(mReaders);
                    } else {
                        // Example: a fix arrives before the reader response, neither check holds
                        // and the call returns to wait; when the reader data then loads, the
                        // geofence check fills the list and delivery proceeds.
                        if (!shouldSendResponseInGeofenceRemoteUnlocking() && !(mIsReaderResponseReceived && mCurrentLocation != null)) {
                            //Response not send, we should wait for the location of the device
                            // so leave this call
                            return;
                        }
                    }
                } else {
                    ArrayList mReaders = prepareReaderList(mNonGeofenceRemoteUnlockReaderList);
                    mReaderList.addAll(mReaders);
                }
            }

            // On an error in geofence mode the pending location lookup and timer are stopped; on
            // success the timer may still fire, and its call is ignored by the guard.
            if (ksError != null && mIsGeofenceRemoteUnlockModeAtReaderLevel) {
                if (mLocationManager != null) {
                    mLocationManager.stopLocationUpdates();
                }

                if (mLocationTimer != null) {
                    mLocationTimer.cancel();
                }

            }

            // Set before posting so no later call can append readers or post a second response.
            mIsResponseSend = true;

            //Send the response on a Handler to make sure is on main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    KSReadersResponse response = new KSReadersResponse();
                    KSReadersData readersData = new KSReadersData();
                    // The reader list is attached even when an error is set.
                    readersData.setReadersDataList(mReaderList);
                    response.setData(readersData);
                    if (ksError != null) {
                        response.setError(ksError);
                    } else {
                        // An empty list without an error is turned into a 9006 error whose text
                        // names the cause: location not detected after timeout, permission
                        // missing, provider off, or otherwise no remote unlock data.
                        if (mReaderList == null || mReaderList.isEmpty()) {
                            Context context = DallanexManager.getInstance().getAppContext();
                            KSError error = null;
                            if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
                                if (mIsLocationPermissionEnabled && mIsLocationServiceEnabled) {
                                    if (mIsLocationNotDetermined) {
                                        error = getInvalidRequestError(9006,
                                                context.getString(R.string.error_message_location_not_detected));
                                    }
                                } else if (!mIsLocationPermissionEnabled) {
                                    error = getInvalidRequestError(9006,
                                            context.getString(R.string.error_message_location_permission_not_granted));
                                } else if (!mIsLocationServiceEnabled) {
                                    error = getInvalidRequestError(9006,
                                            context.getString(R.string.error_message_location_not_enabled));
                                }
                            }
                            if (error == null) {
                                error = getInvalidRequestError(9006,
                                        context.getString(R.string.error_message_remote_unlock_data_not_available));
                            }
                            response.setError(error);
                        }
                    }
                    // Runs on the main looper, so the caller's callback always receives the
                    // response on the main thread.
                    mCallback.onResponse(response);
                }
            });
        }

    }

    /**
     * Returns false until both a location and loaded reader data exist; returns true once it has
     * filled mReaderList.
     */
    public final boolean shouldSendResponseInGeofenceRemoteUnlocking() {
        if (mCurrentLocation != null && mReadersDataLoaded) {
            DallanexLogger.d("KSFetchRemoteReaders", "Getting Building List based on Geofence");
            List<KSBuildingLocationNetworkData> mBuildingList = null;
            if (isValidData()) {
                mBuildingList = new ArrayList();
                for (KSBuildingLocationNetworkData ksBuildingLocationData : mBuildingLocations) {
                    Double latitude = ksBuildingLocationData.getLatitude();
                    Double longitude = ksBuildingLocationData.getLongitude();

                    if (latitude != null && longitude != null) {
                        // Default geofence radius in meters when the building has none
                        Integer radius = ksBuildingLocationData.getAndroidRadius() != null ? ksBuildingLocationData.getAndroidRadius() : 333;
                        Location mBuildingLocation = new Location("");
                        mBuildingLocation.setLatitude(latitude);
                        mBuildingLocation.setLongitude(longitude);

                        // distanceTo gives meters as a float; the cast truncates, so 333.9 m
                        // becomes 333 and still matches a 333 m radius.
                        int locationDifference = (int) mCurrentLocation.distanceTo(mBuildingLocation);
                        DallanexLogger.i("KSFetchRemoteReaders",
                                "Difference between current user location & Building Location " + ksBuildingLocationData.getBuildingId() + " is - " + locationDifference + " meters.");
                        if (locationDifference <= radius) {
                            mBuildingList.add(ksBuildingLocationData);
                        }
                    }
                }
                DallanexLogger.d("KSFetchRemoteReaders", "Building List Size based on Geofence : " + mBuildingList.size());
            }

            // No building in range on the first fix: the location is cleared and requested once
            // more, and returning false makes sendResponse wait for the new fix or the timer.
            if (mBuildingList != null && mBuildingList.isEmpty() && !mIsLocationRetried) {
                // Call Location API again to get current location in case I'm not getting any building with specified Geofence radius.
                DallanexLogger.i("KSFetchRemoteReaders",
                        "Retry for location validity as no buildings are in user location range.");
                // Set Retried request true.
                mIsLocationRetried = true;
                // Clearing the location also stops sendResponse's second check from letting the
                // response through meanwhile.
                mCurrentLocation = null;
                getCurrentLocation();
            } else {
                DallanexLogger.d("KSFetchRemoteReaders", "Getting Readers List based on Geofence Building");
                ArrayList readerList = new ArrayList();
                if (isValidData()) {
                    // Keeps geofence readers whose building id matches an in-range building; after
                    // a retry with none in range, none are kept.
                    if (!mBuildingList.isEmpty()) {
                        for (KSReaderNetworkData tempReaderData : (ArrayList<KSReaderNetworkData>) mGeofenceRemoteUnlockReaderList) {
                            Integer buildingId = tempReaderData.getBuildingId();
                            assert buildingId != null;
                            for (KSBuildingLocationNetworkData buildingLocationData : mBuildingList) {
                                if (buildingLocationData.getBuildingId().equals(buildingId)) {
                                    readerList.add(tempReaderData);
                                    break;
                                }
                            }

                        }
                    }

                    // Non-geofence readers are always included after the geofence matches.
                    readerList.addAll(mNonGeofenceRemoteUnlockReaderList);
                }
                ArrayList mReaders = prepareReaderList(readerList);
                mReaderList.addAll(mReaders);

                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in order and the first failure wins: no app context gives 9013, an empty
     * cardholder id, unknown cardholder or empty security token gives 9003, and no network gives
     * 9000.
     */
    private KSError validatePreRequestConditions() {
        KSError ksError = null;
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (appContext == null) {
            ksError = Utils.prepareError(9013);
        }

        if (ksError == null) {
            if (TextUtils.isEmpty(mCardHolderId)) {
                ksError = Utils.prepareError(9003);
            } else if (KSAPIServiceDataModel.getInstance().getCardHolderData(mCardHolderId) == null) {
                ksError = Utils.prepareError(9003);
            } else {
                if(KSAPIServiceDataModel.getInstance().getCardHolderData(mCardHolderId) != null) {
                    if (TextUtils.isEmpty(KSAPIServiceDataModel.getInstance().getCardHolderData(mCardHolderId).getSecurityToken())) {
                        ksError = Utils.prepareError(9003);
                    }
                }else{
                    DallanexLogger.i("validatePreRequestConditions", "Card Holder Details not found against cardHolderId : " + mCardHolderId);
                }

            }
        }

        if (ksError == null) {
            if (!Utils.isNetworkAvailable()) {
                ksError = Utils.prepareError(9000);
            }
        }

        return ksError;
    }
}
