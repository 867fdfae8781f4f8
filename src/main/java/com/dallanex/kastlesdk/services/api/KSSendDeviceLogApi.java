/*
 * Gathers a device diagnostics upload and prepares it as a POST to BASE_URL plus "DeviceLog". The
 * constructor collects profile preferences, device and BLE state, building numbers from the
 * database and the given log entries into a KSDeviceLogNetworkRequest. Building locations load on
 * a helper thread started by startLoadingData, while the constructor fills the other fields. The
 * constructor then blocks on a latch in getBuildingLocationsAfterLoading until that thread
 * finishes. executeRequest sends only when a network is available, and responses and errors are
 * only logged.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSDeviceLog;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSDeviceLogNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.lang3.StringUtils;

public class KSSendDeviceLogApi extends KSVolleyBaseNetworkAPI {


    /**
     * Null when the constructor returned early for an empty list, in which case executeRequest
     * sends nothing.
     */
    public KSGsonRequest mGsonRequest;
    /**
     * A new latch is created on each startLoadingData call and counted down in a finally block, so
     * the waiting thread is released even if the database read throws.
     */
    public CountDownLatch latch;
    /**
     * Written by the loader thread and read after latch.await; the CountDownLatch countDown/await
     * pair makes the written value visible to the waiting thread.
     */
    public List<KSBuildingLocationNetworkData> mBuildingLocations;



    /**
     * deviceLogsList must be non-null because isEmpty is called on it. An empty list returns
     * before any request is built.
     */
    public KSSendDeviceLogApi(List<KSDeviceLog> deviceLogsList) {
        super(false);
        if (deviceLogsList.isEmpty()) {
             DallanexLogger.i("KSSendDeviceLogApi", "Device log list is empty");
          return;
        }

        // Starting the load first lets the database read overlap the preference and BLE collection
        // below.
        startLoadingData();

        /**
         * Create request provider object which will be used for handling the request/URL.
         */
        KSRequestProvider requestProvider = new KSRequestProvider();
        String url = KSNetworkConfig.BASE_URL + "DeviceLog";
        requestProvider.setUrl(url);
        requestProvider.setHeaders(getHeaders());
        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();

        KSDeviceLogNetworkRequest deviceLogInfoRequest = new KSDeviceLogNetworkRequest();
        deviceLogInfoRequest.setAppName(KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext()));
        deviceLogInfoRequest.setDeviceManufacturer(Build.MANUFACTURER);
        // First and last names are joined with a single space; a null part becomes the text "null"
        // through string concatenation.
        deviceLogInfoRequest.setUserName(KSAppPreference.getFirstName()+" "+KSAppPreference.getLastName());
        deviceLogInfoRequest.setEmailId(KSAppPreference.getEmailId());
        deviceLogInfoRequest.setCountryCode(KSAppPreference.getCountryCode());
        deviceLogInfoRequest.setMobileNumber(KSAppPreference.getMobileNumber());
        deviceLogInfoRequest.setAppRegistrationTime(Utils.formatDate(KSAppPreference.getDeviceRegistrationTime(), "yyyy-MM-dd HH:mm:ss"));
        deviceLogInfoRequest.setAppVersion(KSAppPreference.getAppVersion());
        deviceLogInfoRequest.setoSVersion(KSAppPreference.getDeviceOsVersion());
        deviceLogInfoRequest.setDeviceModel(Build.MODEL);
        deviceLogInfoRequest.setWhiteListUpdateTime(Utils.formatDate(bleServiceDataModel.getLastKaslteReaderCredentialsWriteTime(), "yyyy-MM-dd HH:mm:ss"));

        // The value has the form enterprises/readers, where enterprises is the number of service
        // UUIDs and readers is the size of the assigned list. For example, 2 UUIDs and 5 readers
        // give "2/5". Any exception leaves "0/0", since the format step is not reached.
        int enterprise = 0;
        int readersCount = 0;
        String enterpriseAndReadersValue = "0/0";
        try{
            if(KSBLEServiceHelper.getAssignedOrOverlayReadersList() != null){
                readersCount = KSBLEServiceHelper.getAssignedOrOverlayReadersList().size();
            }
            if(bleServiceDataModel.getServiceUUID() != null) {
                enterprise = bleServiceDataModel.getServiceUUID().length;
            }
            enterpriseAndReadersValue = MessageFormat.format("{0}/{1}", enterprise, readersCount);
        }catch (Exception ex){
            // keep the default value
        }

        deviceLogInfoRequest.setAssignedEnterpriseAndReaders(enterpriseAndReadersValue);

        deviceLogInfoRequest.setLocationServiceOn(KSBLEUtil.isLocationProviderEnabled(DallanexManager.getInstance().getAppContext()));
        deviceLogInfoRequest.setLocationPermission(KSPermissionUtil.getLocationPermissionStatus());
        deviceLogInfoRequest.setBluetoothOn(KSBLEUtil.isBluetoothEnabled(DallanexManager.getInstance().getAppContext()));
        // If the wait is interrupted, building locations stay unset on the request and
        // construction still completes.
        try {
            deviceLogInfoRequest.setBuildingLocations(getBuildingLocationsAfterLoading());
        } catch (InterruptedException e) {
            DallanexLogger.e("KSSendDeviceLogApi", e.getMessage());
        }
        deviceLogInfoRequest.setDeviceLogs(deviceLogsList);
        requestProvider.setBody(deviceLogInfoRequest);

        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSCommonNetworkResponse.class);
        mGsonRequest = new KSGsonRequest(requestProvider, this, this);
    }

    public void executeRequest() {
        // When offline the upload is logged and dropped, with no retry.
        if (!Utils.isNetworkAvailable()){
            DallanexLogger.i("KSSendDeviceLogApi", Utils.prepareError(9000).getDescription());
            return;
        }
        // mGsonRequest is null when the constructor returned early.
        if (mGsonRequest != null)
            mGsonRequest.execute();
    }


    public void startLoadingData() {
        latch = new CountDownLatch(1);
        new Thread(() -> {
            try {
                getBuildingLocations();
            } finally {
                latch.countDown(); //Release the thread waiting for the building locations
            }
        }).start();
    }

    private void getBuildingLocations() {
        final KSAppDatabase mAppDatabase = KSDatabaseUtil.getAppDatabaseInstance();
        // A null or empty result makes getBuildingLocationsAfterLoading return an empty string.
        mBuildingLocations = mAppDatabase.daoAccess().getBuildingData();
        KSDatabaseUtil.closeDatabase(mAppDatabase);
    }

    /**
     * Blocks the caller until the loader thread counts down, so construction waits for the
     * database read. For example, building numbers "101" and "205" give "101,205".
     */
    public String getBuildingLocationsAfterLoading() throws InterruptedException {
        latch.await(); //Wait until the building locations are loaded
        List<String> buildingNumbers = new ArrayList<String>();
        if (mBuildingLocations != null && !mBuildingLocations.isEmpty()) {
            for (KSBuildingLocationNetworkData building : mBuildingLocations) {
                buildingNumbers.add(building.getBuildingNumber());
            }
        } else {
            return "";
        }
        return StringUtils.join(buildingNumbers, ",");   //Adding "," as delimiter
    }

    @Override
    public void onError(KSError error) {
        // Errors are only logged; no callback is notified.
        DallanexLogger.i("KSSendDeviceLogApi",error.getDescription());

    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) response;
        // Both branches log the server message the same way; success changes nothing else.
        if (networkResponse.isSuccess()) {
            DallanexLogger.i("KSSendDeviceLogApi",networkResponse.getMessage());
        } else {
            DallanexLogger.i("KSSendDeviceLogApi",networkResponse.getMessage());
        }
    }

}
