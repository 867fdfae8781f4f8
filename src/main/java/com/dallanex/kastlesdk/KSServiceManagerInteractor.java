package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.request.KSAttestHealthModel;
import com.dallanex.kastlesdk.services.api.model.request.KSDeleteDigitalCardRequest;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteSettingsModel;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUpgradeUserRequest;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.request.KSZoneSettingsModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

public interface KSServiceManagerInteractor {

    /**
     * Validate Digital Key Status
     *
     * @param ksValidateUser
     * @param callback
     */
    void validateUser(KSValidateUser ksValidateUser, KSServiceCallback callback);

    /**
     * Register digital user card details with passcode
     *
     * @param ksRegisterUserWithPin
     * @param callback
     */
    void registerUserWithPin(KSRegisterUserWithPin ksRegisterUserWithPin, KSServiceCallback callback);

    /**
     * Get registered Card holder details
     *
     * @param callback
     */
    void getRegisteredCardHolders(KSServiceCallback callback);

    /**
     * Fetch Zone Details
     *
     * @param callback
     */
    void fetchZoneDetails(KSServiceCallback callback);

    /**
     * Fetch Temp Pin
     *
     * @param callback
     */
    void generateTempPin(KSServiceCallback callback);

    /**
     * Retrieve remote reader list details
     *
     * @param callback
     */
    void fetchRemoteReader(KSServiceCallback callback);

    /**
     * Retrieve building specific remote reader list details
     *
     * @param callback
     * @param buildingId
     */
    void fetchRemoteReader(String buildingId, KSServiceCallback callback);

    /**
     * Fetch all digital cards details
     *
     * @param callback
     */
    @Deprecated
    void fetchDigitalKeysList(KSServiceCallback callback);

    /**
     * Check User Status
     *
     * @param callback
     */
    void validateAuthorizedUser(KSServiceCallback callback);

    /**
     * Attest device health status
     *
     * @param attestHealthModel
     * @param callback
     */
    void attestHealthStatus(KSAttestHealthModel attestHealthModel, KSServiceCallback callback);

    /**
     * Delete digital cards
     *
     * @param ksDeleteDigitalCardRequest
     * @param callback
     */
    void deleteDigitalCards(KSServiceCallback callback, KSDeleteDigitalCardRequest ksDeleteDigitalCardRequest);

    /**
     * Create Digital Card
     *
     * @param callback
     */
    void createDigitalCard(KSServiceCallback callback);

    /**
     * Get Subscription List
     *
     * @param callback
     */
    void fetchSubscriptionList(KSServiceCallback callback);

    /**
     * Get Available Keys
     *
     * @param callback
     */
    void getAvailableKeys(KSServiceCallback callback);

    /**
     * Get Added Keys
     *
     * @param callback
     */
    void getAddedKeys(KSServiceCallback callback);

    /**
     * Get Remote Unlock Status
     *
     * @param remoteUnlock
     * @param callback
     */
    void remoteUnlock(KSRemoteUnlock remoteUnlock, KSServiceCallback callback);

    /**
     * Call operation center
     *
     * @param callback
     */
    void callOperationCenter(KSServiceCallback callback);

    public void validateUpgradeUserRequest(KSValidateUpgradeUserRequest ksValidateUpgradeUserRequest, KSServiceCallback ksServiceCallback);

    /**
     * Make remote reader as favorite
     *
     * @param ksRemoteSettingsModel
     * @param callback
     */
    void makeRemoteReaderFavorite(KSRemoteSettingsModel ksRemoteSettingsModel, KSServiceCallback callback);

    void makeRemoteReaderFavorite(KSRemoteSettingsModel ksRemoteSettingsModel, KSServiceCallback callback, String buildingId);

    /**
     * Make Zone as favorite
     *
     * @param ksZoneSettingsModel
     * @param callback
     */
    void makeZoneAsFavorite(KSZoneSettingsModel ksZoneSettingsModel, KSServiceCallback callback);

    /**
     * Sync Reader Data to local
     *
     * @param callback
     */
    void refreshReaderData(KSServiceCallback callback);

    /**
     * Fetch Elevator User Preferences
     *
     * @param callback
     */
    void getElevatorFloorPreferences(KSServiceCallback callback);

    void getElevatorFloorPreferences(KSServiceCallback callback, String buildingId);

    void saveElevatorFloorPreferences(KSElevatorBuilding ksElevatorBuilding, KSElevatorFloor ksElevatorFloor, KSServiceCallback callback);

    void saveElevatorFloorPreferences(KSElevatorBuilding ksElevatorBuilding, KSElevatorFloor ksElevatorFloor, KSServiceCallback callback, String buildingId);

    /**
     * Fetch Application Preference
     *
     * @param callback
     */
    void getAppPreferences(KSServiceCallback callback);

    void getAppPreferences(String buildingId, KSServiceCallback callback);

    /**
     * Save user setting
     *
     * @param ksUserSettingModel
     * @param callback
     */
    void saveUserSetting(KSUserSettingModel ksUserSettingModel, KSServiceCallback callback);

    /**
     * Save advance setting
     *
     * @param ksAdvanceSettingModel
     * @param callback
     */
    void saveAdvanceSetting(KSAdvanceSettingModel ksAdvanceSettingModel, KSServiceCallback callback);

    /**
     * UnRegister User
     *
     * @param callback
     */
    void unregisterUser(KSServiceCallback callback);

    boolean isBLEUser();
}
