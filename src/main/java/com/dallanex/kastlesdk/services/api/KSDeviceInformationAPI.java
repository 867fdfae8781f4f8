/*
 * Gathers device, location, building and cardholder details and sends them as a POST to the
 * DeviceInformation endpoint, passing the outcome to a KSServiceCallback. All collection and
 * request building happens in the constructor. It may start a location request, loads building
 * locations from the database on a worker thread it waits for, and picks one building by geofence,
 * last scanned reader, default building ID or stored building number, in that order.
 * executeRequest then sends the prepared request, but only if one was built and the network is
 * available. Every reply goes through prepareAndSendResponse, which calls the callback directly on
 * the current thread.
 */
package com.dallanex.kastlesdk.services.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.location.KSLocationCallback;
import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest.KSDeviceInformationCardDetailsRequest;
import com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest.KSDeviceInformationCardholderDetailsRequest;
import com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest.KSDeviceInformationRequest;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The API to send device information to the server.
 */
public class KSDeviceInformationAPI extends KSVolleyBaseNetworkAPI {

    /**
     * Called synchronously from prepareAndSendResponse, possibly while the constructor is still
     * running if the security token is empty.
     */
    public final KSServiceCallback mCallback;
    /**
     * Non-null only while a location request is pending; the location callback stops updates and
     * clears it when the first location arrives.
     */
    public KSLocationManager mLocationManager;

    /**
     * Written only by the location callback. While it is null, geofence distances stay 0 and the
     * request's coordinates come from the chosen building.
     */
    public Location mCurrentLocation;
    /**
     * Filled by populateBuildingListMap. It can be null when read, because the database instance
     * was null or the join was interrupted; all readers below treat null as no buildings.
     */
    public List<KSBuildingLocationNetworkData> mBuildingLocations;

    /**
     * Stays null when the constructor found no security token; executeRequest relies on this to
     * send nothing.
     */
    public KSGsonRequest mGsonRequest;

    public KSDeviceInformationAPI(KSServiceCallback callback) {
        this.mCallback = callback;

        Context context = DallanexManager.getInstance().getAppContext();
        // Location is requested only with location permission and an enabled provider; otherwise
        // mCurrentLocation stays null.
        if (KSPermissionUtil.hasLocationFeaturePermissions(context) && KSBLEUtil.isLocationProviderEnabled(context)) {
            KSLocationCallback locationCallback = location -> {
                DallanexLogger.i(KSDeviceInformationAPI.class.getSimpleName(), "Location Retrieved");
                mCurrentLocation = location;

                // Stopping updates and dropping the manager ends location tracking once the first
                // location is delivered.
                if (mLocationManager != null) {
                    mLocationManager.stopLocationUpdates();
                }
                mLocationManager = null;
            };

            mLocationManager = new KSLocationManager(locationCallback);
            mLocationManager.getLastLocation();
        }

        // join blocks the constructor until the building list is loaded, so the geofence code
        // below can see it; the database read itself runs on the new thread.
        Thread thread = new Thread(this::populateBuildingListMap);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and construction continues with whatever
            // mBuildingLocations holds at that moment.
            Thread.currentThread().interrupt();
        }

        //Security token from preferences
        String securityToken = Utils.getSecurityTokenFromPreference();

        // With an empty token, error 9003 reaches the callback during construction and no request
        // is built.
        if (!securityToken.equals("")) {

            KSRequestProvider<KSDeviceInformationRequest> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(KSNetworkConfig.BASE_URL + "DeviceInformation");
            requestProvider.setHeaders(getHeaders());

            KSDeviceInformationRequest requestBody = new KSDeviceInformationRequest();

            KSBLEServiceDataModel mKSBLEServiceDataModel = KSBLEServiceDataModel.getInstance();

            KSDeviceInformationCardholderDetailsRequest cardholderDetailsRequest = new KSDeviceInformationCardholderDetailsRequest();

            KSBuildingLocationNetworkData buildingLocationMap = null;

            //Get the building ID based on user current location
            DallanexLogger.d(KSDeviceInformationAPI.class.getSimpleName(), "Getting Building List based on Geofence");
            List<KSBuildingLocationNetworkData> filteredBuildingsListBasedOnCurrentLocation = null;

            boolean isBuildingListAvailable = (mBuildingLocations !=null && mBuildingLocations.size() > 0);
            if(isBuildingListAvailable) {
                //filter out building list based on current user location
                filteredBuildingsListBasedOnCurrentLocation = new ArrayList<>();
                for (KSBuildingLocationNetworkData buildingLocationAssignedToReaders : mBuildingLocations) {
                    if (buildingLocationAssignedToReaders.getLatitude() != null && buildingLocationAssignedToReaders.getLongitude() != null) {
                        // A building without an Android radius uses 333 m. Buildings that lack a
                        // latitude or longitude are never geofence candidates.
                        int geofenceRadius = (buildingLocationAssignedToReaders.getAndroidRadius() == null) ? 333 : buildingLocationAssignedToReaders.getAndroidRadius();
                        // Stays 0 when no location is known, so every building with coordinates
                        // and a radius of at least 0 passes, and the first such building in list
                        // order is picked.
                        int distInMeters = 0;

                        Location buildingLocation = new Location("");
                        buildingLocation.setLatitude(buildingLocationAssignedToReaders.getLatitude());
                        buildingLocation.setLongitude(buildingLocationAssignedToReaders.getLongitude());

                        if(mCurrentLocation != null) {
                            // distanceTo returns meters as a float, and the cast truncates, so
                            // 333.9 m becomes 333 and passes the default 333 m radius. A building
                            // 250 m away with a radius of 200 is excluded.
                            distInMeters = (int) mCurrentLocation.distanceTo(buildingLocation);
                        }

                        DallanexLogger.i(KSDeviceInformationAPI.class.getSimpleName(), "Difference between current user location & Building Location " + buildingLocationAssignedToReaders.getBuildingId() + " is - " +distInMeters +" meters.");
                        if (distInMeters <= geofenceRadius)
                            filteredBuildingsListBasedOnCurrentLocation.add(buildingLocationAssignedToReaders);
                    }
                }

                DallanexLogger.d(KSDeviceInformationAPI.class.getSimpleName(), "Building List Size based on Geofence : " + filteredBuildingsListBasedOnCurrentLocation.size());
            }

            // Falls through four sources in order. The default building is used only when its ID
            // is non-zero, and a reader or default ID with no matching entry leaves
            // buildingLocationMap null rather than trying the next source.
            if(filteredBuildingsListBasedOnCurrentLocation != null && !filteredBuildingsListBasedOnCurrentLocation.isEmpty()){
                //Take the first building within the geofence
                buildingLocationMap = filteredBuildingsListBasedOnCurrentLocation.get(0);

            } else if(mKSBLEServiceDataModel.getLastScanReaderBuildingId() != null){
                //If building List based on Geofence is not available & last scanned reader is available then get the building information from it
                buildingLocationMap = getBuildingLocationMapByBuildingId(mKSBLEServiceDataModel.getLastScanReaderBuildingId());

            } else if(KSAppPreference.getDefaultBuildingID() != 0){
                //If building List based on Geofence or last scanned reader is not available then use the default building
                buildingLocationMap = getBuildingLocationMapByBuildingId(KSAppPreference.getDefaultBuildingID());
            } else{
                //Otherwise match the stored building number against the building list
                String encodedBuildingNumber = KSAppPreference.getBuildingNumber();
                // Compares the stored number with each building's number, ignoring case; the first
                // match wins.
                if(encodedBuildingNumber != null && !TextUtils.isEmpty(encodedBuildingNumber) && mBuildingLocations != null && mBuildingLocations.size() > 0){

                    for (KSBuildingLocationNetworkData buildingLocationMapData : mBuildingLocations) {
                        if (encodedBuildingNumber.equalsIgnoreCase(buildingLocationMapData.getBuildingNumber())) {
                            buildingLocationMap = buildingLocationMapData;
                            break;
                        }
                    }
                }
            }

            // When no building is found, ID 0 and a placeholder number are sent instead.
            if(buildingLocationMap != null){
                cardholderDetailsRequest.setBuildingId(buildingLocationMap.getBuildingId());
                cardholderDetailsRequest.setBuildingNumber(buildingLocationMap.getBuildingNumber());
            }
            else{
                cardholderDetailsRequest.setBuildingId(0);
                cardholderDetailsRequest.setBuildingNumber("Building not detected");
            }

            cardholderDetailsRequest.setEnterpriseName(KSAppPreference.getEnterpriseName());
            cardholderDetailsRequest.setEnterpriseID(KSAppPreference.getEnterpriseID());
            cardholderDetailsRequest.setEmailId(KSAppPreference.getEmailId());
            cardholderDetailsRequest.setMobileNumber(KSAppPreference.getMobileNumber());
            cardholderDetailsRequest.setFirstName(KSAppPreference.getFirstName());
            cardholderDetailsRequest.setLastName(KSAppPreference.getLastName());
            cardholderDetailsRequest.setCardholderInstId(KSAppPreference.getInstId());
            cardholderDetailsRequest.setAppLatestVersion(KSAppPreference.getAppVersion());

            //User Card Details
            KSDeviceInformationCardDetailsRequest cardDetailsRequest = new KSDeviceInformationCardDetailsRequest();
            cardDetailsRequest.setCardID(KSAppPreference.getCardId());
            cardDetailsRequest.setVirtualCard(KSAppPreference.getVirtualCard());
            cardDetailsRequest.setExternalNumber(KSAppPreference.getExternalNumber());


            //Service Data Details
            requestBody.setOsVersion(Build.VERSION.RELEASE);
            // The three build strings are joined with no separator between them.
            requestBody.setDevice(Build.MANUFACTURER + Build.BRAND + Build.MODEL);
            requestBody.setLastWhiteListUpdate(Utils.formatDate(KSAppPreference.getReadersRefreshTime(), "yyyy-MM-dd HH:mm:ss"));

            String networkOperatorName = Utils.getNetworkOperatorName(DallanexManager.getInstance().getAppContext());
            requestBody.setCarrier((TextUtils.isEmpty(networkOperatorName)) ? "No Carrier Found" : networkOperatorName);

            // String concatenation turns the boolean into "true" or "false"; the location
            // services, low power and background refresh fields below are converted the same way.
            requestBody.setWiFiStatus(Utils.isWifiNetworkAvailable(DallanexManager.getInstance().getAppContext())+"");
            requestBody.setLastReaderName(mKSBLEServiceDataModel.getLastScanReaderName() == null ? "No Reader Found" : mKSBLEServiceDataModel.getLastScanReaderName());
            requestBody.setReaderId(mKSBLEServiceDataModel.getLastScanReaderId());
            requestBody.setRssi(KSAppPreference.getReaderRSSI());
            requestBody.setMajor(KSAppPreference.getReaderMajor());
            requestBody.setMinor(KSAppPreference.getReaderMinor());
            requestBody.setLastReaderUsedTime(Utils.formatDate(mKSBLEServiceDataModel.getLastKaslteReaderCredentialsWriteTime(), "yyyy-MM-dd HH:mm:ss"));
            requestBody.setAssignedEnterprisesAndReaders(getServiceUUIDsAndReadersCount());

            List<String> buildingNumberList = new ArrayList<>();
            // A null building list becomes an empty list, which StringUtils.join turns into an
            // empty string. Otherwise the numbers are comma-joined in list order, for example
            // "B1,B2".
            for( KSBuildingLocationNetworkData buildingLocationList : (mBuildingLocations != null ? mBuildingLocations : new ArrayList<KSBuildingLocationNetworkData>())){
                buildingNumberList.add(buildingLocationList.getBuildingNumber());
            }
            requestBody.setBldgLocations(StringUtils.join(buildingNumberList, ","));

            List<String> buildingIdList = new ArrayList<>();
            for( KSBuildingLocationNetworkData buildingLocationList : (mBuildingLocations != null ? mBuildingLocations : new ArrayList<KSBuildingLocationNetworkData>())){
                // Building IDs are joined in the same order as the numbers above, so both strings
                // line up position by position.
                buildingIdList.add(buildingLocationList.getBuildingId().toString());
            }
            requestBody.setBuildingIds(StringUtils.join(buildingIdList, ","));

            requestBody.setLocationServices(KSBLEUtil.isLocationProviderEnabled(DallanexManager.getInstance().getAppContext())+"");

            requestBody.setDeviceTime(KSBLEUtil.getCurrentDeviceTime());
            requestBody.setTimezoneOffset(KSBLEUtil.getCurrentTimezoneOffset());

            requestBody.setAllowLocationAccess(KSPermissionUtil.getLocationPermissionStatus());
            requestBody.setLowPowerModeEnabled(KSUserPreferenceUtil.isLowPowerAccessMode()+"");
            requestBody.setBackgroundRefresh(KSUserPreferenceUtil.isForegroundAccessMode()+"");
            requestBody.setAppLaunchTime(Utils.formatDate(KSAppPreference.getAppLaunchTime(), "yyyy-MM-dd HH:mm:ss"));
            requestBody.setAppRegistrationTime(Utils.formatDate(KSAppPreference.getDeviceRegistrationTime(), "yyyy-MM-dd HH:mm:ss"));

            //Cardholder and Card Details
            requestBody.setCardholderDetails(cardholderDetailsRequest);
            requestBody.setCardDetails(cardDetailsRequest);

            // Coordinates come from the device location first, then from the chosen building; with
            // neither, latitude and longitude are left unset.
            if(mCurrentLocation!=null) {
                requestBody.setLatitude(mCurrentLocation.getLatitude());
                requestBody.setLongitude(mCurrentLocation.getLongitude());
            }
            else if(buildingLocationMap != null) {
                requestBody.setLatitude(buildingLocationMap.getLatitude());
                requestBody.setLongitude(buildingLocationMap.getLongitude());
            }

            requestProvider.setBody(requestBody);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            // This object serves as both listener types, so the reply arrives in onResponse or
            // onError.
            mGsonRequest = new KSGsonRequest<>(requestProvider,this,this);
        } else {
            this.prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    public void executeRequest() {
        // A null mGsonRequest means the constructor already reported 9003, so nothing more is
        // sent. Without network, the callback gets 9000.
        if(mGsonRequest == null) {
            return;
        }
        // Network availability is checked only at send time, not when the request is built.
        if (Utils.isNetworkAvailable()){

            mGsonRequest.execute();

        }else{

            this.prepareAndSendResponse(Utils.prepareError(9000), null);
            
        }
    }

    /**
     * This method returns the Building location associated for current building id
     * @param buildingId Building ID
     * @return Building location map object
     */
    public final KSBuildingLocationNetworkData getBuildingLocationMapByBuildingId(Integer buildingId){
        // indexOf finds a match only if KSBuildingLocationNetworkData.equals treats this probe,
        // which has just the building ID set, as equal to a stored entry.
        KSBuildingLocationNetworkData tempBuildingMap = new KSBuildingLocationNetworkData();
        tempBuildingMap.setBuildingId(buildingId);

        if(mBuildingLocations != null) {
            // An empty list returns null before the probe lookup.
            if (mBuildingLocations.isEmpty())
                return null;

            //get the existence index of the current map object
            int indexOfTheGivenMap = mBuildingLocations.indexOf(tempBuildingMap);

            //Get the building map based on index
            return indexOfTheGivenMap != -1
                    ? mBuildingLocations.get(indexOfTheGivenMap)
                    : null;
        }
        else{
            return null;
        }
    }


    /**
     * Error response from the network layer
     * @param ksError Error
     */
    @Override
    public void onError(KSError ksError) {
        // The network layer's error is replaced by a generic 9002, so its details do not reach the
        // caller.
        this.prepareAndSendResponse(Utils.prepareError(9002), null);
    }

    /**
     * Success response from the network layer
     * @param response {@link KSCommonNetworkResponse}
     */
    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSCommonNetworkResponse deviceInformationNetworkResponse = (KSCommonNetworkResponse) response;

        if (deviceInformationNetworkResponse.isSuccess()) {
            // On success, the server's data goes to the caller as the msg string, with a null
            // error.
            this.prepareAndSendResponse(null, deviceInformationNetworkResponse.getData());
        } else {

            // When the server sends a message, it is attached to error 9002; otherwise plain 9002
            // is sent.
            if (!TextUtils.isEmpty(deviceInformationNetworkResponse.getMessage())){
                this.prepareAndSendResponse(Utils.prepareError(9002, deviceInformationNetworkResponse.getMessage()), null);
                DallanexLogger.i(KSDeviceInformationAPI.class.getSimpleName(), deviceInformationNetworkResponse.getMessage());
            } else {
                this.prepareAndSendResponse(Utils.prepareError(9002), null);
            }

        }
    }

    /**
     * Runs on the worker thread started by the constructor; a null database leaves
     * mBuildingLocations unchanged.
     */
    private void populateBuildingListMap() {
        DallanexLogger.d(KSDeviceInformationAPI.class.getSimpleName(), "Populating Building List Integer Location Map Thread");
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());

        if (appDatabase == null)
            return;

        mBuildingLocations = KSDatabaseUtil.getBuildingLocationsData(appDatabase);
    }


    /**
     * Returns the enterprise UUID count and reader count as "UUIDs/readers": 2 UUIDs and 5 readers
     * give "2/5". MessageFormat uses locale number grouping, so 1234 readers can appear as
     * "1,234". Any exception leaves "0/0".
     */
    private String getServiceUUIDsAndReadersCount(){
        String activeOverlayCardsCount = "0/0";
        try {
            int readerSize = (KSBLEServiceHelper.getAssignedOrOverlayReadersList() != null) ? KSBLEServiceHelper.getAssignedOrOverlayReadersList().size() : 0;
            int enterpriseUUIDsCount = (KSBLEServiceDataModel.getInstance().getServiceUUID() != null) ? KSBLEServiceDataModel.getInstance().getServiceUUID().length : 0;

            activeOverlayCardsCount = MessageFormat.format("{0}/{1}", enterpriseUUIDsCount, readerSize);
        } catch (Exception e) {
            // keep the default count
        }
        return activeOverlayCardsCount;
    }
    @SuppressLint("ObsoleteSdkInt")
    public final void prepareAndSendResponse(KSError ksError, String msg){
        KSCommonResponse ksCommonResponse = new KSCommonResponse();
        ksCommonResponse.setData(msg);
        ksCommonResponse.setError(ksError);

        mCallback.onResponse(ksCommonResponse);
    }

}
