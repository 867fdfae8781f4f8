/*
 * Turns each service-manager call into one request object: every method builds a new API class
 * from its arguments and the caller's KSServiceCallback and starts it, so results come back only
 * through that callback. The class has no fields, so calls share no state here and may be made in
 * any order. The only synchronous answer is isBLEUser, which reads a stored flag from
 * KSAppPreference. Four operations (offline lock info, remote unlock, available keys and deleting
 * digital cards) build and start their API object on a new Thread and return at once. All the
 * others start the request on the calling thread, and the overloads that take a cardholder id pass
 * it to an alternate constructor of the same API class.
 */
package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.KSServiceManagerInteractor;
import com.dallanex.kastlesdk.services.api.KSAddNfcCardApi;
import com.dallanex.kastlesdk.services.api.KSDeleteDigitalCardsAPI;
import com.dallanex.kastlesdk.services.api.KSGetAvailableKeysApi;
import com.dallanex.kastlesdk.services.api.KSOfflineLockInfoApi;
import com.dallanex.kastlesdk.services.api.KSRemoteUnlockApi;
import com.dallanex.kastlesdk.services.api.KSAdvanceSettingApi;
import com.dallanex.kastlesdk.services.api.KSTelmetiaKeyApi;
import com.dallanex.kastlesdk.services.api.KSTelmetiaLockTourApi;
import com.dallanex.kastlesdk.services.api.KSAttestHealthStatusAPI;
import com.dallanex.kastlesdk.services.api.KSAuditLockdataApi;
import com.dallanex.kastlesdk.services.api.KSBLEHeartbeatApi;
import com.dallanex.kastlesdk.services.api.KSBuildingEntryExitApi;
import com.dallanex.kastlesdk.services.api.KSBuildingEntryExitListApi;
import com.dallanex.kastlesdk.services.api.KSCallElevatorApi;
import com.dallanex.kastlesdk.services.api.KSDeviceInformationAPI;
import com.dallanex.kastlesdk.services.api.KSFetchDigitalKeysApi;
import com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders;
import com.dallanex.kastlesdk.services.api.KSFetchSubscriptionDataAPI;
import com.dallanex.kastlesdk.services.api.KSFetchZoneDetailsAPI;
import com.dallanex.kastlesdk.services.api.KSGenerateTempPinApi;
import com.dallanex.kastlesdk.services.api.KSGetAddedKeysAPI;
import com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi;
import com.dallanex.kastlesdk.services.api.KSGetElevatorPreferencesApi;
import com.dallanex.kastlesdk.services.api.KSGetRegisteredCardHoldersApi;
import com.dallanex.kastlesdk.services.api.KSNonBleReadersApi;
import com.dallanex.kastlesdk.services.api.KSRefreshReadersAPI;
import com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi;
import com.dallanex.kastlesdk.services.api.KSRemoteSettingPreferenceAPI;
import com.dallanex.kastlesdk.services.api.KSReportOfflineAccessApi;
import com.dallanex.kastlesdk.services.api.KSSetAwakeAppApi;
import com.dallanex.kastlesdk.services.api.KSSetElevatorPreferencesApi;
import com.dallanex.kastlesdk.services.api.KSSetUserSettingApi;
import com.dallanex.kastlesdk.services.api.KSUnregisterUserAPI;
import com.dallanex.kastlesdk.services.api.KSUpdateDeviceIdApi;
import com.dallanex.kastlesdk.services.api.KSValidateUpgradeUserApi;
import com.dallanex.kastlesdk.services.api.KSValidateUserApi;
import com.dallanex.kastlesdk.services.api.KSValidateUserTokenAPI;
import com.dallanex.kastlesdk.services.api.KSZoneSettingPreferenceAPI;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaKeyRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuditLockDataRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSAttestHealthModel;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.request.KSDeleteDigitalCardRequest;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteSettingsModel;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUpgradeUserRequest;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.request.KSZoneSettingsModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

import java.util.List;

/**
 * Serves both the public KSServiceManagerInteractor contract and the package's internal interface,
 * so a caller holding either type reaches these same methods; with no state to set up, any number
 * of instances behave alike.
 */
public class KSServiceManagerImplementor implements KSServiceManagerInteractor, KSServiceManagerInternalInteractor {

    /**
     * Passes the zone model and callback straight to a new KSZoneSettingPreferenceAPI; nothing is
     * checked here, so a null model reaches the API object unchanged.
     */
    @Override
    public void makeZoneAsFavorite(KSZoneSettingsModel zoneSettingsModel, KSServiceCallback callback) {
        KSZoneSettingPreferenceAPI zoneSettingPreferenceAPI = new KSZoneSettingPreferenceAPI(zoneSettingsModel, callback);
        zoneSettingPreferenceAPI.executeRequest();
    }

    /**
     * Uses the callback-only KSFetchRemoteReaders constructor and starts it with execute() rather
     * than the executeRequest() most other methods use; the overload below differs only by adding
     * a cardholder id.
     */
    @Override
    public void fetchRemoteReader(KSServiceCallback callback) {
        KSFetchRemoteReaders remoteReaders = new KSFetchRemoteReaders(callback);
        remoteReaders.execute();
    }

    /**
     * Same request as above, but the cardholder id goes first to the constructor, ahead of the
     * callback.
     */
    @Override
    public void fetchRemoteReader(String cardholderID, KSServiceCallback callback) {
        KSFetchRemoteReaders remoteReaders = new KSFetchRemoteReaders(cardholderID, callback);
        remoteReaders.execute();
    }

    /**
     * Builds the favourite-reader request from the model and callback only; the overload below
     * adds the cardholder id as the API's third constructor argument.
     */
    @Override
    public void makeRemoteReaderFavorite(KSRemoteSettingsModel remoteReaderModel, KSServiceCallback callback) {
        KSRemoteSettingPreferenceAPI remoteSettingAPI = new KSRemoteSettingPreferenceAPI(remoteReaderModel, callback);
        remoteSettingAPI.executeRequest();
    }

    /**
     * The cardholder id is the last parameter here and is passed in the same last position, after
     * the callback.
     */
    @Override
    public void makeRemoteReaderFavorite(KSRemoteSettingsModel remoteReaderModel, KSServiceCallback callback, String cardHolderId) {
        KSRemoteSettingPreferenceAPI remoteSettingAPI = new KSRemoteSettingPreferenceAPI(remoteReaderModel, callback, cardHolderId);
        remoteSettingAPI.executeRequest();
    }

    @Override
    public void fetchZoneDetails(KSServiceCallback callback) {
        KSFetchZoneDetailsAPI zoneDetailsAPI = new KSFetchZoneDetailsAPI(callback);
        zoneDetailsAPI.execute();
    }

    @Override
    public void refreshReaderData(KSServiceCallback callback) {
        KSRefreshReadersAPI readersAPI = new KSRefreshReadersAPI(callback);
        readersAPI.executeRequest();
    }

    /**
     * Builds a KSDeviceInformationAPI from the callback alone and runs it; the method takes no
     * other input.
     */
    @Override
    public void callOperationCenter(KSServiceCallback callback) {
        KSDeviceInformationAPI operationCenterObj = new KSDeviceInformationAPI(callback);
        operationCenterObj.executeRequest();
    }

    @Override
    public void fetchSubscriptionList(KSServiceCallback callback) {
        KSFetchSubscriptionDataAPI subscriptionDataAPI = new KSFetchSubscriptionDataAPI(callback);
        subscriptionDataAPI.executeRequest();
    }

    @Override
    public void getAddedKeys(KSServiceCallback callback) {
        KSGetAddedKeysAPI getAddedKeysAPI = new KSGetAddedKeysAPI(callback);
        getAddedKeysAPI.executeRequest();
    }

    /**
     * Also started with execute(), like the remote-reader, zone-detail and elevator-preference
     * calls; the other methods call executeRequest() on their API objects.
     */
    @Override
    public void getRegisteredCardHolders(KSServiceCallback callback) {
        KSGetRegisteredCardHoldersApi getRegisteredCardHoldersApi = new KSGetRegisteredCardHoldersApi(callback);
        getRegisteredCardHoldersApi.execute();
    }

    @Override
    public void registerUserWithPin(KSRegisterUserWithPin params, KSServiceCallback callback) {
        KSRegisterUserWithPinApi registerUserWithPinApi = new KSRegisterUserWithPinApi(params, callback);
        registerUserWithPinApi.executeRequest();
    }

    @Override
    public void attestHealthStatus(KSAttestHealthModel attestHealthModel, KSServiceCallback callback) {
        KSAttestHealthStatusAPI attestHealthStatusAPI = new KSAttestHealthStatusAPI(attestHealthModel, callback);
        attestHealthStatusAPI.executeRequest();
    }

    @Override
    public void updateDeviceId(KSServiceCallback callback) {
        KSUpdateDeviceIdApi updateDeviceIdApi = new KSUpdateDeviceIdApi(callback);
        updateDeviceIdApi.executeRequest();
    }

    @Override
    public void unregisterUser(KSServiceCallback callback) {
        KSUnregisterUserAPI unregisterUserAPI = new KSUnregisterUserAPI(callback);
        unregisterUserAPI.executeRequest();
    }

    /**
     * Sends no request and makes no use of a callback: it returns the BLE flag currently stored in
     * KSAppPreference, so it reflects whatever was last saved there.
     */
    @Override
    public boolean isBLEUser() {
        return KSAppPreference.getIsBLEEnabled();
    }

    @Override
    public void setAppAwake(KSServiceCallback callback) {
        KSSetAwakeAppApi setAwakeAppApi = new KSSetAwakeAppApi(callback);
        setAwakeAppApi.executeRequest();
    }

    @Override
    public void buildingEntryExit(KSBuildingEntryExit request, KSServiceCallback callback) {
        KSBuildingEntryExitApi entryExitLogAPI = new KSBuildingEntryExitApi(request, callback);
        entryExitLogAPI.executeRequest();
    }

    /**
     * The whole list goes to one KSBuildingEntryExitListApi, so an empty list or a list of many
     * records still produces a single API object on the calling thread.
     */
    @Override
    public void buildingEntryExitList(List<KSBuildingEntryExit> requestData, KSServiceCallback callback) {
        KSBuildingEntryExitListApi entryExitListAPI = new KSBuildingEntryExitListApi(requestData, callback);
        entryExitListAPI.executeRequest();
    }

    @Override
    public void bleHeartBeat(KSServiceCallback callback) {
        KSBLEHeartbeatApi heartbeatApi = new KSBLEHeartbeatApi(callback);
        heartbeatApi.executeRequest();
    }

    /**
     * Creates a new, unpooled Thread for each call, builds the API object inside it and starts it,
     * so this method returns before the request is even constructed; ten rapid calls start ten
     * threads. Whatever executeRequest does before returning runs on that thread, not the
     * caller's.
     */
    @Override
    public void offlineLockInfo(KSOfflineLockNetworkRequest offlineLockNetworkRequest, KSServiceCallback callback) {
        new Thread(() -> {
            KSOfflineLockInfoApi offlineLockInfoServiceApi = new KSOfflineLockInfoApi(offlineLockNetworkRequest, callback);
            offlineLockInfoServiceApi.executeRequest();
        }).start();
    }

    @Override
    public void telmetiaLockTour(KSTelmetiaLockTourRequest telmetiaLockTourRequest, KSServiceCallback callback) {
        KSTelmetiaLockTourApi telmetiaLockTourApi = new KSTelmetiaLockTourApi(telmetiaLockTourRequest, callback);
        telmetiaLockTourApi.executeRequest();
    }

    @Override
    public void telmetiaKey(KSTelmetiaKeyRequest telmetiaKeyRequest, KSServiceCallback callback) {
        KSTelmetiaKeyApi telmetiaKeyApi = new KSTelmetiaKeyApi(telmetiaKeyRequest, callback);
        telmetiaKeyApi.executeRequest();
    }

    @Override
    public void pushAuditLockData(KSAuditLockDataRequest request, KSServiceCallback callback) {
        KSAuditLockdataApi auditLockdataApi = new KSAuditLockdataApi(request, callback);
        auditLockdataApi.executeRequest();
    }

    @Override
    public void nonBleReaders(KSServiceCallback callback) {
        KSNonBleReadersApi readersApi = new KSNonBleReadersApi(callback);
        readersApi.executeRequest();
    }

    @Override
    public void reportOfflineAccess(KSReportOfflineAccessData reportOfflineAccessData, KSServiceCallback callback) {
        // The constructor takes the callback first, the reverse of this method's parameter order,
        // so the arguments are swapped on the way through.
        KSReportOfflineAccessApi reportOfflineAccessApi = new KSReportOfflineAccessApi(callback, reportOfflineAccessData);
        reportOfflineAccessApi.executeRequest();
    }

    @Override
    public void generateTempPin(KSServiceCallback callback) {
        KSGenerateTempPinApi generateTempPinApi = new KSGenerateTempPinApi(callback);
        generateTempPinApi.executeRequest();
    }

    /**
     * The digital card request is built from the callback alone, as a new KSAddNfcCardApi.
     */
    @Override
    public void createDigitalCard(KSServiceCallback callback) {
        KSAddNfcCardApi nfcCardApi = new KSAddNfcCardApi(callback);
        nfcCardApi.executeRequest();
    }

    @Override
    public void validateAuthorizedUser(KSServiceCallback callback) {
        KSValidateUserTokenAPI validateUserTokenAPI = new KSValidateUserTokenAPI(callback);
        validateUserTokenAPI.executeRequest();
    }

    /**
     * The parameter is named completion but has the same KSServiceCallback type as the other
     * methods' callbacks.
     */
    @Override
    public void fetchDigitalKeysList(KSServiceCallback completion) {
        KSFetchDigitalKeysApi fetchDigitalKeysApi = new KSFetchDigitalKeysApi(completion);
        fetchDigitalKeysApi.executeRequest();
    }

    @Override
    public void remoteUnlock(KSRemoteUnlock remoteUnlockRequestData, KSServiceCallback callback) {
        // Follows the same per-call Thread pattern as offlineLockInfo, so the caller returns at
        // once and the request data is used later, from the new thread.
        new Thread(() -> {
            KSRemoteUnlockApi remoteUnlockApi = new KSRemoteUnlockApi(remoteUnlockRequestData, callback);
            remoteUnlockApi.executeRequest();
        }).start();
    }

    @Override
    public void getAvailableKeys(KSServiceCallback callback) {
        // Also runs on its own new Thread, although it carries no request data beyond the
        // callback.
        new Thread(() -> {
            KSGetAvailableKeysApi availableKeysApi = new KSGetAvailableKeysApi(callback);
            availableKeysApi.executeRequest();
        }).start();
    }

    @Override
    public void deleteDigitalCards(KSServiceCallback callback, KSDeleteDigitalCardRequest requestData) {
        // Runs on its own new Thread; as in this method's signature, the API constructor takes the
        // callback before the request data.
        new Thread(() -> {
            KSDeleteDigitalCardsAPI deleteDigitalCardApi = new KSDeleteDigitalCardsAPI(callback, requestData);
            deleteDigitalCardApi.executeRequest();
        }).start();
    }

    @Override
    public void getElevatorFloorPreferences(KSServiceCallback callback) {
        KSGetElevatorPreferencesApi getElevatorPreferencesApi = new KSGetElevatorPreferencesApi(callback);
        getElevatorPreferencesApi.execute();
    }

    @Override
    public void getElevatorFloorPreferences(KSServiceCallback callback, String cardholderId) {
        KSGetElevatorPreferencesApi getElevatorPreferencesApi = new KSGetElevatorPreferencesApi(callback, cardholderId);
        getElevatorPreferencesApi.execute();
    }

    /**
     * The beacon data and destination floor go to KSCallElevatorApi without checks, and the
     * request starts on the caller's thread, unlike the threaded methods above.
     */
    @Override
    public void callElevator(KSBeaconNetworkData beaconNetworkData, KSElevatorFloor destinationFloor, KSServiceCallback callback) {
        KSCallElevatorApi callElevatorApi = new KSCallElevatorApi(beaconNetworkData, destinationFloor, callback);
        callElevatorApi.executeRequest();
    }

    /**
     * Saves a building and floor pair through KSSetElevatorPreferencesApi started with execute();
     * the overload below appends the cardholder id after the callback.
     */
    @Override
    public void saveElevatorFloorPreferences(KSElevatorBuilding elevatorBuilding, KSElevatorFloor elevatorFloor, KSServiceCallback callback) {
        KSSetElevatorPreferencesApi setElevatorPreferencesApi = new KSSetElevatorPreferencesApi(elevatorBuilding, elevatorFloor, callback);
        setElevatorPreferencesApi.execute();
    }

    @Override
    public void saveElevatorFloorPreferences(KSElevatorBuilding elevatorBuilding, KSElevatorFloor elevatorFloor, KSServiceCallback callback, String cardHolderId) {
        KSSetElevatorPreferencesApi setElevatorPreferencesApi = new KSSetElevatorPreferencesApi(elevatorBuilding, elevatorFloor, callback, cardHolderId);
        setElevatorPreferencesApi.execute();
    }

    @Override
    public void saveAdvanceSetting(KSAdvanceSettingModel advanceSettingModel, KSServiceCallback callback) {
        KSAdvanceSettingApi advanceSettingApi = new KSAdvanceSettingApi(advanceSettingModel, callback);
        advanceSettingApi.executeRequest();
    }

    @Override
    public void saveUserSetting(KSUserSettingModel userSettingModel, KSServiceCallback callback) {
        KSSetUserSettingApi setUserSettingApi = new KSSetUserSettingApi(userSettingModel, callback);
        setUserSettingApi.executeRequest();
    }

    @Override
    public void validateUser(KSValidateUser requestObj, KSServiceCallback callback) {
        KSValidateUserApi userApi = new KSValidateUserApi(requestObj, callback);
        userApi.executeRequest();
    }

    @Override
    public void validateUpgradeUserRequest(KSValidateUpgradeUserRequest requestObj, KSServiceCallback callback) {
        KSValidateUpgradeUserApi userApi = new KSValidateUpgradeUserApi(requestObj, callback);
        userApi.executeRequest();
    }

    @Override
    public void getAppPreferences(KSServiceCallback callback) {
        // Both overloads pass the same literal true as the constructor's second argument; the only
        // difference is the cardholder id appended in the second form.
        KSGetAppPreferenceApi getAppPreferenceApi = new KSGetAppPreferenceApi(callback, true);
        getAppPreferenceApi.executeRequest();
    }

    @Override
    public void getAppPreferences(String cardholderID, KSServiceCallback callback) {
        KSGetAppPreferenceApi getAppPreferenceApi = new KSGetAppPreferenceApi(callback, true, cardholderID);
        getAppPreferenceApi.executeRequest();
    }
}
