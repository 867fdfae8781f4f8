/*
 * Gives the rest of the SDK one static place to read and write persisted settings: profile fields,
 * registration and feature flags, tokens, reader and geofence timing, and queued request payloads.
 * Most methods pass straight through to KSSharedPrefsUtil with a fixed string key and, for reads,
 * a fixed default. A setter and its getter therefore stay paired only because they repeat the same
 * key literal. A few methods skip that helper and edit the 'ks_native_app_prefs' file directly
 * through an Android Context, using a blocking commit. setVirtualCard also pushes its value into
 * the running BLE service's card details, and the morning-alarm methods do their read-modify-write
 * under the class lock.
 */
package com.dallanex.kastlesdk.storage.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;

import java.util.Set;

/**
 * Has no fields, and every method is static, so all state lives in the preference store. Each key
 * is a string literal repeated in its getter and setter, so renaming it in one place quietly
 * splits the pair.
 */
public class KSAppPreference {

    /**
     * Wipes every entry in the 'ks_native_app_prefs' file in one edit and returns the result of
     * that write. When DallanexManager has no app context, nothing is cleared and the method
     * returns false.
     */
    public static boolean clearAppPreferences() {
        Context appContext = DallanexManager.getInstance().getAppContext();
        boolean isPreferenceCleared = false;
        if (appContext != null) {
            SharedPreferences sharedPref = appContext.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            // commit writes synchronously on the calling thread and returns whether the write
            // succeeded, unlike apply, which is why its boolean can be handed back to the caller.
            isPreferenceCleared = sharedPref.edit().clear().commit();
        }

        return isPreferenceCleared;
    }

    /**
     * Reads the same 'fcm_token_key' entry as getFCMToken, so the registration id is whatever
     * setFCMToken last saved, read with '' as the default.
     */
    public static String getDeviceRegistrationId() {
        return getFCMToken();
    }

    /**
     * Each of these string getters passes '' as the default, so an empty result cannot tell a
     * missing entry from one saved as an empty string. The matching save methods below write the
     * same three keys.
     */
    public static String getDormakabaKey() {
        return KSSharedPrefsUtil.getString("dormakaba_key_id_key", "");
    }

    public static String getDormakabaHex() {
        return KSSharedPrefsUtil.getString("dormakaba_hex_key", "");
    }

    public static String getDormakabaToken() {
        return KSSharedPrefsUtil.getString("dormakaba_token_key", "");
    }

    /**
     * Returns only the persisted copy; setVirtualCard may also have written the value into the BLE
     * service's in-memory card details.
     */
    public static String getVirtualCard() {
        return KSSharedPrefsUtil.getString("virtual_card_key", "");
    }

    public static void saveDormakabaKey(String key) {
        KSSharedPrefsUtil.putString("dormakaba_key_id_key", key);
    }

    /**
     * The argument is called token but is stored under the hex key, which the hex getter above
     * reads.
     */
    public static void saveDormakabaHex(String token) {
        KSSharedPrefsUtil.putString("dormakaba_hex_key", token);
    }

    public static void saveDormakabaToken(String token) {
        KSSharedPrefsUtil.putString("dormakaba_token_key", token);
    }

    /**
     * Shares 'primary_security_token_key' with getPrimaryUserSecurityToken,
     * setPrimaryUserSecurityToken and setSecurityToken, so all four see one value.
     */
    public static String getSecurityToken() {
        return KSSharedPrefsUtil.getString("primary_security_token_key", "");
    }

    public static String getBuildingNumber() {
        return KSSharedPrefsUtil.getString("building_number_key", "");
    }

    public static String getCardHolderIdFor3x() {
        return KSSharedPrefsUtil.getString("card_holder_id_key", "");
    }

    /**
     * Uses 'security_token_key', a different key from the primary token, so changing the primary
     * token does not change what this returns.
     */
    public static String getSecurityToken3x() {
        return KSSharedPrefsUtil.getString("security_token_key", "");
    }

    /**
     * Returns 0 when no status is stored, the same as a stored 0, so callers cannot tell the two
     * cases apart.
     */
    public static int getNFCStatus() {
        return KSSharedPrefsUtil.getInt("NFC_STATUS", 0);
    }

    /**
     * Writes through KSSharedPrefsUtil; the overload that takes a Context writes the same key name
     * directly to the preference file.
     */
    public static void setPKOCKeySyncingPending(boolean isSyncingPending) {
        KSSharedPrefsUtil.putBoolean("is_pkoc_key_syncing_pending_key", isSyncingPending);
    }

    public static boolean isPKOCKeySyncingPending() {
        return KSSharedPrefsUtil.getBoolean("is_pkoc_key_syncing_pending_key");
    }

    /**
     * Uses the application context derived from the argument rather than DallanexManager's, so it
     * needs no manager context, but a null argument throws NullPointerException. The commit blocks
     * until the flag is written.
     */
    public static void setPKOCKeySyncingPending(Context context, boolean isSyncingPending) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
        sharedPref.edit().putBoolean("is_pkoc_key_syncing_pending_key", isSyncingPending).commit();
    }

    public static void setNFCStatus(int status) {
        KSSharedPrefsUtil.putInt("NFC_STATUS", status);
    }

    public static void setNoDormakabaAccessFlag(boolean accessFlag) {
        KSSharedPrefsUtil.putBoolean("no_dormakaba_access_flag", accessFlag);
    }

    public static boolean getNoDormakabaAccessFlag() {
        return KSSharedPrefsUtil.getBoolean("no_dormakaba_access_flag");
    }

    public static void setDormakabaInstitutionSubscription(boolean access) {
        KSSharedPrefsUtil.putBoolean("has_institution_dormakaba_subscription_key", access);
    }

    public static boolean hasDormakabaInstitutionSubscription() {
        return KSSharedPrefsUtil.getBoolean("has_institution_dormakaba_subscription_key");
    }

    public static void setCardholderGUID(String cardholderGUID) {
        KSSharedPrefsUtil.putString("cardholder_guid", cardholderGUID);
    }

    /**
     * Whatever the parameter is called, the value is stored under 'card_id' and read back by
     * getCardId.
     */
    public static void setCardId(String serviceUUID) {
        KSSharedPrefsUtil.putString("card_id", serviceUUID);
    }

    public static void setServiceUUID(String serviceUUID) {
        KSSharedPrefsUtil.putString("service_uuid", serviceUUID);
    }

    /**
     * Stored under 'external_number' and read back by getExternalNumber, whatever the parameter
     * name says.
     */
    public static void setExternalNumber(String serviceUUID) {
        KSSharedPrefsUtil.putString("external_number", serviceUUID);
    }

    public static String getCardHolderGUID() {
        return KSSharedPrefsUtil.getString("cardholder_guid", "");
    }

    public static String getCardId() {
        return KSSharedPrefsUtil.getString("card_id", "");
    }

    public static String getServiceUUID() {
        return KSSharedPrefsUtil.getString("service_uuid", "");
    }

    public static String getExternalNumber() {
        return KSSharedPrefsUtil.getString("external_number", "");
    }

    public static void saveDeviceRegistrationTime(long deviceRegistrationTime) {
        KSSharedPrefsUtil.putLong("device_registration_time_key", deviceRegistrationTime);
    }

    /**
     * Returns 0 when no registration time has been saved.
     */
    public static long getDeviceRegistrationTime() {
        return KSSharedPrefsUtil.getLong("device_registration_time_key", 0);
    }

    public static long getAppLaunchTime() {
        return KSSharedPrefsUtil.getLong("app_launch_time", 0);
    }

    public static void saveAppLaunchTime(long appLaunchTime) {
        KSSharedPrefsUtil.putLong("app_launch_time", appLaunchTime);
    }

    /**
     * Three separate registration flags are kept: this one, the initiate-registration flag and the
     * backend-registration flag. Each has its own key, and no setter here changes the other two.
     */
    public static boolean isRegisterUser() {
        return KSSharedPrefsUtil.getBoolean("is_registered_user_key");
    }

    public static void setRegisteredUser(boolean isRegisteredUser) {
        KSSharedPrefsUtil.putBoolean("is_registered_user_key", isRegisteredUser);

    }

    public static void setInitiateRegister(boolean status) {
        KSSharedPrefsUtil.putBoolean("is_initiate_registration_key", status);
    }

    public static boolean isInitiateRegister() {
        return KSSharedPrefsUtil.getBoolean("is_initiate_registration_key");
    }

    public static void setRegisteredWithBackend(boolean status) {
        KSSharedPrefsUtil.putBoolean("is_registration_backend_key", status);
    }

    public static boolean isRegisteredWithBackend() {
        return KSSharedPrefsUtil.getBoolean("is_registration_backend_key");
    }

    public static String getCountryCode() {
        return KSSharedPrefsUtil.getString("country_code_key", "");
    }

    /**
     * Defaults to 2, the same value setCountryID substitutes for null or 0, so an unset id and one
     * saved as null or 0 read the same.
     */
    public static Integer getCountryID() {
        return KSSharedPrefsUtil.getInt("country_id_key", 2);
    }

    public static String getMobileNumber() {
        return KSSharedPrefsUtil.getString("mobile_number_key", "");
    }

    public static String getEnterpriseName() {
        return KSSharedPrefsUtil.getString("enterprise_name_key", "");
    }

    public static String getUserType() {
        return KSSharedPrefsUtil.getString("user_type_key", "");
    }

    /**
     * These int getters default to 0, so 0 also covers a value that was never saved.
     */
    public static int getUserFlag() {
        return KSSharedPrefsUtil.getInt("user_type_flag", 0);
    }

    public static int getEnterpriseID() {
        return KSSharedPrefsUtil.getInt("enterprise_id_key", 0);
    }

    public static int getEnterpriseFlag() {
        return KSSharedPrefsUtil.getInt("enterprise_flag_key", 0);
    }

    public static String getEmailId() {
        return KSSharedPrefsUtil.getString("email_id_key", "");
    }

    public static String getPin() {
        return KSSharedPrefsUtil.getString("pin_key", "");
    }

    public static String getSDKVersion() {
        return KSSharedPrefsUtil.getString("sdk_version_key", "");
    }

    public static String getAppVersion() {
        return KSSharedPrefsUtil.getString("app_version_key", "");
    }

    public static String getApplicationName() {
        return KSSharedPrefsUtil.getString("application_name", "");
    }

    /**
     * The pin-set flag is separate from the stored pin string: setPin does not touch it, so
     * callers alone keep the two in step.
     */
    public static boolean isPinSet() {
        return KSSharedPrefsUtil.getBoolean("is_pin_set_key");
    }

    public static void setPinStatus(boolean isPinSet) {
        KSSharedPrefsUtil.putBoolean("is_pin_set_key", isPinSet);
    }

    public static void setCountryCode(String countryCode) {
        KSSharedPrefsUtil.putString("country_code_key", countryCode);
    }

    public static void setCountryID(Integer countryID) {
        // Null is tested first so the comparison with 0 never unboxes a null Integer. For example,
        // setCountryID(null) and setCountryID(0) both store 2, while setCountryID(5) stores 5.
        KSSharedPrefsUtil.putInt("country_id_key", (countryID == null || countryID == 0) ? 2 : countryID);
    }

    public static void setMobileNumber(String mobileNumber) {
        KSSharedPrefsUtil.putString("mobile_number_key", mobileNumber);
    }


    public static void setEnterpriseName(String enterpriseName) {
        KSSharedPrefsUtil.putString("enterprise_name_key", enterpriseName);
    }

    public static void setUserType(String userType) {
        KSSharedPrefsUtil.putString("user_type_key", userType);
    }

    public static void setEnterpriseID(int enterpriseID) {
        KSSharedPrefsUtil.putInt("enterprise_id_key", enterpriseID);
    }

    public static void setUserFlag(int userFlag) {
        KSSharedPrefsUtil.putInt("user_type_flag", userFlag);
    }

    public static void setEnterpriseFlag(int enterpriseFlag) {
        KSSharedPrefsUtil.putInt("enterprise_flag_key", enterpriseFlag);
    }

    public static void setEmailId(String emailId) {
        KSSharedPrefsUtil.putString("email_id_key", emailId);
    }

    public static void setPin(String pin) {
        KSSharedPrefsUtil.putString("pin_key", pin);
    }

    public static void setInstAlertEnabled(boolean instAlertEnabled) {
        KSSharedPrefsUtil.putBoolean("inst_alert_enabled_key", instAlertEnabled);
    }

    public static boolean getInstAlertEnabled() {
        return KSSharedPrefsUtil.getBoolean("inst_alert_enabled_key");
    }

    public static void setEMCEnabled(boolean emcEnabled) {
        KSSharedPrefsUtil.putBoolean("emcenabled_key", emcEnabled);
    }

    public static boolean getEMCEnabled() {
        return KSSharedPrefsUtil.getBoolean("emcenabled_key");
    }


    /**
     * Writes the same key as setSecurityToken, so either setter replaces the value the other
     * wrote.
     */
    public static void setPrimaryUserSecurityToken(String token) {
        KSSharedPrefsUtil.putString("primary_security_token_key", token);
    }

    public static String getPrimaryUserSecurityToken() {
        return KSSharedPrefsUtil.getString("primary_security_token_key", "");
    }

    public static void setSecurityToken(String token) {
        KSSharedPrefsUtil.putString("primary_security_token_key", token);
    }


    /**
     * getSelectedDestinationFloorId returns 0 when no floor is stored.
     */
    public static void saveSelectedDestinationFloorId(Integer floorId) {
        KSSharedPrefsUtil.putInt("elevator_destination_floor_id", floorId);
    }

    public static Integer getSelectedDestinationFloorId() {
        return KSSharedPrefsUtil.getInt("elevator_destination_floor_id", 0);
    }

    /**
     * Removes the floor entry from 'ks_native_app_prefs' instead of writing 0, using
     * DallanexManager's app context. When that context is null, the call does nothing.
     */
    public static void clearSelectedDestinationFloorId() {
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (appContext != null) {
            SharedPreferences sharedPref = appContext.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            sharedPref.edit().remove("elevator_destination_floor_id").commit();
        }
    }

    public static boolean isAleradyInGeofence() {
        return KSSharedPrefsUtil.getBoolean("is_already_in_geofence");
    }

    public static void setAlreadyInGeoFence(boolean alreadyInGeoFence) {
        KSSharedPrefsUtil.putBoolean("is_already_in_geofence", alreadyInGeoFence);
    }

    public static void setReaderRSSI(int rssi) {
        KSSharedPrefsUtil.putInt("reader_rssi_key", rssi);
    }

    public static int getReaderRSSI() {
        return KSSharedPrefsUtil.getInt("reader_rssi_key", 0);
    }

    public static int getInstId() {
        return KSSharedPrefsUtil.getInt("instid_key", 0);
    }

    public static void setInstId(int instId) {
        KSSharedPrefsUtil.putInt("instid_key", instId);
    }

    public static boolean getIsBLEEnabled() {
        return KSSharedPrefsUtil.getBoolean("isBLEEnabled_key");
    }

    public static boolean getIsIc() {
        return KSSharedPrefsUtil.getBoolean("isic_key");
    }

    public static void setIsBLEEnabled(boolean isBLEEnabled) {
        KSSharedPrefsUtil.putBoolean("isBLEEnabled_key", isBLEEnabled);
    }

    public static void setIsIc(boolean isIc) {
        KSSharedPrefsUtil.putBoolean("isic_key", isIc);
    }

    public static void setDeviceCallibration(String deviceCallibration) {
        KSSharedPrefsUtil.putString("device_callibration_key", deviceCallibration);
    }

    public static String getDeviceCallibration() {
        return KSSharedPrefsUtil.getString("device_callibration_key", "");
    }

    /**
     * Stored under 'application_name', the key getApplicationName reads, whatever the parameter is
     * called.
     */
    public static void saveApplicationName(String deviceCallibration) {
        KSSharedPrefsUtil.putString("application_name", deviceCallibration);
    }

    public static void setAppVersion(String appVersion) {
        KSSharedPrefsUtil.putString("app_version_key", appVersion);
    }

    public static void setSDKVersion(String sdkVersion) {
        KSSharedPrefsUtil.putString("sdk_version_key", sdkVersion);
    }

    public static void setDeviceOsVersion(String deviceOsVersion) {
        KSSharedPrefsUtil.putString("device_os_version_key", deviceOsVersion);
    }

    public static String getDeviceOsVersion() {
        return KSSharedPrefsUtil.getString("device_os_version_key", "");
    }

    public static void saveCurrentProcessingReaderId(int readerID) {
        KSSharedPrefsUtil.putInt("recent_processing_reader_id", readerID);
    }

    public static int getCurrentProcessingReaderId() {
        return KSSharedPrefsUtil.getInt("recent_processing_reader_id", 0);
    }

    /**
     * The token saved here is also what getDeviceRegistrationId returns.
     */
    public static void setFCMToken(String token){
        KSSharedPrefsUtil.putString("fcm_token_key", token);
    }

    public static String getFCMToken(){
       return KSSharedPrefsUtil.getString("fcm_token_key", "");
    }

    /**
     * Defaults to -1 rather than 0, so a missing entry stays distinct from any stored millisecond
     * value, including 0.
     */
    public static long getGeofenceEntryTime() {
        return KSSharedPrefsUtil.getLong("geofence_entry_time", -1L);
    }
    public static void setGeofenceEntryTime(long geofenceEntryTime) {
        KSSharedPrefsUtil.putLong("geofence_entry_time", geofenceEntryTime);
    }

    /**
     * Same -1 default as the entry time. The entry and exit times are written independently, and
     * neither setter checks the other's value.
     */
    public static long getGeofenceExitTime() {
        return KSSharedPrefsUtil.getLong("geofence_exit_time", -1L);
    }

    public static void setGeofenceExitTime(long geofenceExitTime) {
        KSSharedPrefsUtil.putLong("geofence_exit_time", geofenceExitTime);
    }

    public static void setIPKExist(boolean isIPKExist) {
        KSSharedPrefsUtil.putBoolean("is_ipk_exist_id", isIPKExist);
    }

    public static boolean isIPKExist() {
        return KSSharedPrefsUtil.getBoolean("is_ipk_exist_id");
    }

    public static void setGeofenceCreated(boolean created) {
        KSSharedPrefsUtil.putBoolean("is_geofence_created", created);
    }

    public static boolean isGeofenceCreated() {
        return KSSharedPrefsUtil.getBoolean("is_geofence_created");
    }

    public static void setMigrationInProgress(boolean isInProgress) {
        KSSharedPrefsUtil.putBoolean("is_migration_in_progress", isInProgress);
    }

    public static boolean isMigrationInProgress() {
        return KSSharedPrefsUtil.getBoolean("is_migration_in_progress");
    }

    /**
     * hasNFCCredential and setNFCCredentialAvailable share 'is_nfc_credential_available' although
     * their names differ.
     */
    public static boolean hasNFCCredential() {
        return KSSharedPrefsUtil.getBoolean("is_nfc_credential_available");
    }

    public static void setNFCCredentialAvailable(boolean status) {
        KSSharedPrefsUtil.putBoolean("is_nfc_credential_available", status);
    }

    public static void setGlimpseEnabled(boolean isGlimpseEnabled) {
        KSSharedPrefsUtil.putBoolean("is_glimpse_enabled_key", isGlimpseEnabled);
    }

    public static boolean isGlimpseEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_glimpse_enabled_key");
    }

    public static void setEnterpriseNFCEnabled(boolean status) {
        KSSharedPrefsUtil.putBoolean("is_nfc_enabled_key", status);
    }

    public static boolean isEnterpriseNFCEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_nfc_enabled_key");
    }

    public static void setTouchlessElevatorSubscriptionEnabled(boolean hasTouchlessElevatorSubscription) {
        KSSharedPrefsUtil.putBoolean("is_touchless_elevator_subscription_enabled_key", hasTouchlessElevatorSubscription);
    }

    public static boolean isTouchlessSubscriptionEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_touchless_elevator_subscription_enabled_key");
    }

    public static void setProfileImageUrl(String profileImageUrl) {
        KSSharedPrefsUtil.putString("profile_image_url_key", profileImageUrl);
    }

    public static String getProfileImageUrl() {
        return KSSharedPrefsUtil.getString("profile_image_url_key", "");
    }

    public static int getMobileVerificationFlag() {
        return KSSharedPrefsUtil.getInt("mobile_verification_flag_key", 0);
    }

    public static void setMobileVerificationFlag(int mobileVerificationFlag) {
        KSSharedPrefsUtil.putInt("mobile_verification_flag_key", mobileVerificationFlag);
    }

    /**
     * The geofence-based and non-geofence-based reader-group unlock modes are two independent
     * booleans, so both, either or neither may be true. They use different keys from the
     * remote-unlock flags further down.
     */
    public static boolean getGeofenceBasedRemoteUnlockOnReaderGroup() {
        return KSSharedPrefsUtil.getBoolean("geo_fence_based_remote_unlock_on_reader_group");
    }

    public static boolean getNonGeofenceBasedRemoteUnlockOnReaderGroup() {
        return KSSharedPrefsUtil.getBoolean("non_geo_fence_based_remote_unlock_on_reader_group");
    }

    public static void setGeofenceBasedRemoteUnlockOnReaderGroup(boolean isGeofenceRemoteUnlockMode) {
        KSSharedPrefsUtil.putBoolean("geo_fence_based_remote_unlock_on_reader_group", isGeofenceRemoteUnlockMode);
    }

    public static void setNonGeofenceBasedRemoteUnlockOnReaderGroup(boolean isNonGeofenceRemoteUnlockMode) {
        KSSharedPrefsUtil.putBoolean("non_geo_fence_based_remote_unlock_on_reader_group", isNonGeofenceRemoteUnlockMode);
    }

    public static void setHandsfreeSupportedForResidential(boolean allowHandsFreeResidential) {
        KSSharedPrefsUtil.putBoolean("enterprise_residential_hands_free_process_key", allowHandsFreeResidential);
    }

    public static boolean isHandfreeSupportedForResidential() {
        return KSSharedPrefsUtil.getBoolean("enterprise_residential_hands_free_process_key");
    }

    public static void setDualTempPin(boolean isRegisteredDualTempPinUser) {
        KSSharedPrefsUtil.putBoolean("is_registered_dual_pin_key", isRegisteredDualTempPinUser);
    }

    public static boolean isRegisterDualTempPin() {
        return KSSharedPrefsUtil.getBoolean("is_registered_dual_pin_key");
    }

    /**
     * A true argument is what makes isEnterpriseTypeResidential return true, since both use
     * 'is_enterprise_type_residential_key'.
     */
    public static void setEnterpriseType(boolean residentialFlag) {
        KSSharedPrefsUtil.putBoolean("is_enterprise_type_residential_key", residentialFlag);
    }

    public static boolean isEnterpriseTypeResidential() {
        return KSSharedPrefsUtil.getBoolean("is_enterprise_type_residential_key");
    }

    /**
     * Keeps the running BLE service in step with storage. When KSBLEServiceDataModel reports the
     * service running and holds card details, those details get the new value first, and the value
     * is then persisted in every case.
     */
    public static void setVirtualCard(String virtualCard) {
        KSBLEServiceDataModel kBLEServiceDataModel = KSBLEServiceDataModel.getInstance();
        if (kBLEServiceDataModel.isBLEServiceRunning()) {
            KSCardDetailsNetworkData cardDetailsNetworkData = kBLEServiceDataModel.getCardDetails();
            // Card details can be null while the service runs; in that case only storage is
            // updated.
            if (cardDetailsNetworkData != null) {
                cardDetailsNetworkData.setVirtualCard(virtualCard);
            }
        }
        KSSharedPrefsUtil.putString("virtual_card_key", virtualCard);
    }

    /**
     * Hands the whole set to storage; nothing here merges it with what was stored before, unlike
     * saveOrUpdateMorningAlarmIds.
     */
    public static void setTouringAcknowledgementRequestParams(Set<String> ackRequestParams) {
        KSSharedPrefsUtil.putStringSet("touring_success_acknowledgement_key", ackRequestParams);
    }

    public static Set<String> getTouringAcknowledgementRequestParams() {
        return KSSharedPrefsUtil.getStringSet("touring_success_acknowledgement_key");
    }

    /**
     * Same whole-set write as the touring acknowledgement set, under its own key.
     */
    public static void setReportOfflineAccessRequestParams(Set<String> requestParams) {
        KSSharedPrefsUtil.putStringSet("report_offline_access_key", requestParams);
    }

    public static Set<String> getReportOfflineAccessRequestParams() {
        return KSSharedPrefsUtil.getStringSet("report_offline_access_key");
    }

    /**
     * The elevator processing list is kept as one string; this class stores and returns it as
     * given, with '' as the read default.
     */
    public static void setElevatorReaderProcessingListContent(String content) {
        KSSharedPrefsUtil.putString("elevator_reader_processing_list_key", content);
    }

    public static String getElevatorReaderProcessingListContent() {
        return KSSharedPrefsUtil.getString("elevator_reader_processing_list_key", "");
    }

    public static void setBuildingNumber(String buildingNumber) {
        KSSharedPrefsUtil.putString("building_number_key", buildingNumber);
    }

    /**
     * The retry-time key 'building_entry_exit_list_api' and the failure-list key
     * 'building_entry_exit_list_key' differ only in their suffix, so copy them with care.
     */
    public static void saveLastRetryTimeOfBuildingEntryExitListAPI(long time) {
        KSSharedPrefsUtil.putLong("building_entry_exit_list_api", time);
    }

    public static void setBuildingEntryExitAPIFailureListContent(String content) {
        KSSharedPrefsUtil.putString("building_entry_exit_list_key", content);
    }

    public static String getBuildingEntryExitAPIFailureListContent() {
        return KSSharedPrefsUtil.getString("building_entry_exit_list_key", "");
    }

    public static long getLastRetryTimeOfBuildingEntryExitListAPI() {
        return KSSharedPrefsUtil.getLong("building_entry_exit_list_api", 0);
    }

    /**
     * Writes an empty string instead of removing the key, which the getter above returns just as
     * it does when nothing was ever stored.
     */
    public static void clearBuildingEntryExitAPIFailureListContent() {
        KSSharedPrefsUtil.putString("building_entry_exit_list_key", "");
    }

    public static void setReaderMajor(long major) {
        KSSharedPrefsUtil.putLong("reader_major_key", major);
    }

    /**
     * Major and minor are stored as separate longs, and each reads back as 0 when absent.
     */
    public static long getReaderMajor() {
        return KSSharedPrefsUtil.getLong("reader_major_key", 0);
    }

    public static void setReaderMinor(long minor) {
        KSSharedPrefsUtil.putLong("reader_minor_key", minor);
    }

    public static long getReaderMinor() {
        return KSSharedPrefsUtil.getLong("reader_minor_key", 0);
    }

    /**
     * Three states can be read back: -1 when the key was never written, 0 after either
     * resetReaderRefreshTime overload, and a wall-clock millisecond time after
     * setReaderRefreshTime. For example, a call made when the clock reads 1000000 stores 1000000.
     */
    public static long getReadersRefreshTime() {
        return KSSharedPrefsUtil.getLong("readerlist_update_key", -1L);
    }

    /**
     * Stamps System.currentTimeMillis(), so subtracting it from a later clock reading gives the
     * age in milliseconds; a change to the device clock shifts that age.
     */
    public static void setReaderRefreshTime() {
        KSSharedPrefsUtil.putLong("readerlist_update_key", System.currentTimeMillis());
    }

    public static void resetReaderRefreshTime() {
        KSSharedPrefsUtil.putLong("readerlist_update_key", 0L);
    }

    /**
     * Writes the same 0 as the no-argument overload, but directly to 'ks_native_app_prefs' through
     * the caller's context with a blocking commit, so it does not depend on DallanexManager.
     */
    public static void resetReaderRefreshTime(Context context) {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
        sharedPref.edit().putLong("readerlist_update_key", 0L).commit();
    }

    public static void setOverlayReaderExists(boolean status) {
        KSSharedPrefsUtil.putBoolean("IS_OVERLAY_ASSIGNED", status);
    }

    public static boolean IsOverlayReaderExists() {
        return KSSharedPrefsUtil.getBoolean("IS_OVERLAY_ASSIGNED");
    }

    public static void setLastName(String lastName) {
        KSSharedPrefsUtil.putString("last_name_key", lastName);
    }

    public static String getLastName() {
        return KSSharedPrefsUtil.getString("last_name_key", "");
    }

    public static void setFirstName(String firstName) {
        KSSharedPrefsUtil.putString("first_name_key", firstName);
    }

    public static String getFirstName() {
        return KSSharedPrefsUtil.getString("first_name_key", "");
    }

    public static void setRemoteUnlockWithoutGeofenceEnabled(boolean isRemoteUnlockWithoutGeofence) {
        KSSharedPrefsUtil.putBoolean("is_remote_unlock_without_geofence_key", isRemoteUnlockWithoutGeofence);
    }

    public static void setRemoteUnlockWithGeofenceEnabled(boolean isRemoteUnlockWithGeofence) {
        KSSharedPrefsUtil.putBoolean("is_remote_unlock_with_geofence_key", isRemoteUnlockWithGeofence);
    }

    /**
     * True if either remote-unlock flag is set. The geofence flag is read first, and the second
     * read is skipped when it is already true.
     */
    public static boolean isRemoteUnlockEnabled() {
        return isRemoteUnlockWithGeofenceEnabled() || isRemoteUnlockWithoutGeofenceEnabled();
    }

    public static boolean isRemoteUnlockWithGeofenceEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_remote_unlock_with_geofence_key");
    }

    public static boolean isRemoteUnlockWithoutGeofenceEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_remote_unlock_without_geofence_key");
    }

    /**
     * Geofence ids are kept as a string set, so duplicates collapse and no order is kept.
     */
    public static void setGeofenceId(Set<String> geofenceIds) {
        KSSharedPrefsUtil.putStringSet("geofence_id", geofenceIds);
    }

    public static Set<String> getGeofenceId() {
        return KSSharedPrefsUtil.getStringSet("geofence_id");
    }

    /**
     * Toured reader ids are likewise a set of strings written in full, replacing the previous set.
     */
    public static void saveTouredReaderIds(Set<String> readerIds) {
        KSSharedPrefsUtil.putStringSet("telmetia_tour_reader_ids", readerIds);
    }

    public static Set<String> getTouredReaderIds() {
        return KSSharedPrefsUtil.getStringSet("telmetia_tour_reader_ids");
    }

    public static void saveLastTouringSyncingTime(long time) {
        KSSharedPrefsUtil.putLong("last_touring_sync_time", time);
    }

    /**
     * Returns -1 when no touring sync time has been saved.
     */
    public static long getLastTouringSyncingTime() {
        return KSSharedPrefsUtil.getLong("last_touring_sync_time", -1L);
    }

    public static void saveTelmetiaIntegrationID(String integrationId) {
        KSSharedPrefsUtil.putString("telmetia_cms_integration_id_key", integrationId);
    }


    public static String getTelmetiaIntegrationID() {
        return KSSharedPrefsUtil.getString("telmetia_cms_integration_id_key", "");
    }

    public static void saveTelmetiaCredentialsID(String credentialsId) {
        KSSharedPrefsUtil.putString("telmetia_cms_credentials_id_key", credentialsId);
    }

    public static String getTelmetiaCredentialsID() {
        return KSSharedPrefsUtil.getString("telmetia_cms_credentials_id_key", "");
    }

    public static void saveTelmetiaAccessToken(String telmetiaAccessToken) {
        KSSharedPrefsUtil.putString("telmetia_cms_access_token_key", telmetiaAccessToken);
    }

    public static String getTelmetiaAccessToken() {
        return KSSharedPrefsUtil.getString("telmetia_cms_access_token_key", "");
    }

    public static void saveTelmetiaIdToken(String telmetiaIdToken) {
        KSSharedPrefsUtil.putString("telmetia_cms_id_token_key", telmetiaIdToken);
    }

    public static String getTelmetiaIdToken() {
        return KSSharedPrefsUtil.getString("telmetia_cms_id_token_key", "");
    }

    public static void setTelmetiaEnrollmentFlag(boolean enrollmentFlag) {
        KSSharedPrefsUtil.putBoolean("telmetia_enrollment_flag_key", enrollmentFlag);
    }

    public static boolean isTelmetiaEnrollmentFlag() {
        return KSSharedPrefsUtil.getBoolean("telmetia_enrollment_flag_key");
    }

    public static void setTelmetiaRightsFetched(boolean rightStatus) {
        KSSharedPrefsUtil.putBoolean("telmetia_rights_flag_key", rightStatus);
    }

    public static void setTelmetiaServerCommandSupport(boolean status) {
        KSSharedPrefsUtil.putBoolean("is_telmetia_server_command", status);
    }

    public static boolean isTelmetiaServerCommandSupport() {
        return KSSharedPrefsUtil.getBoolean("is_telmetia_server_command");
    }

    public static boolean isTelmetiaRightsFetched() {
        return KSSharedPrefsUtil.getBoolean("telmetia_rights_flag_key");
    }

    public static void setTelmetiaPayloadFetched(boolean payloadStatus) {
        KSSharedPrefsUtil.putBoolean("telmetia_payload_flag_key", payloadStatus);
    }

    public static void setTelmetiaActiveUserCardHolderId(String cardHolderId) {
        KSSharedPrefsUtil.putString("active_telmetia_credentials_card_holder_key", cardHolderId);
    }

    /**
     * Unlike most string getters here, this one defaults to null, so callers must check for null
     * rather than for an empty string.
     */
    public static String getTelmetiaActiveUserCardHolderId() {
        return KSSharedPrefsUtil.getString("active_telmetia_credentials_card_holder_key", null);
    }

    public static void setPrimaryUserCardHolderId(String validUserCardHolderId) {
        KSSharedPrefsUtil.putString("primary_user_card_holder_id", validUserCardHolderId);
    }

    /**
     * Also defaults to null rather than ''.
     */
    public static String getPrimaryUserCardHolderId() {
        return KSSharedPrefsUtil.getString("primary_user_card_holder_id", null);
    }

    public static boolean isTelmetiaPayloadFetched() {
        return KSSharedPrefsUtil.getBoolean("telmetia_payload_flag_key");
    }

    public static void saveTelmetia2LockSupported(boolean isTelmetia2Supported) {
        KSSharedPrefsUtil.putBoolean("telmetia_2_locks_supported_flag_key", isTelmetia2Supported);
    }

    public static boolean isTelmetia2LocksSupported() {
        return KSSharedPrefsUtil.getBoolean("telmetia_2_locks_supported_flag_key");
    }

    public static void saveTelmetiaSubscriptionKey(String subscriptionKey) {
        KSSharedPrefsUtil.putString("telmetia_cms_subscription_key", subscriptionKey);
    }

    public static String getTelmetiaSubscriptionKey() {
        return KSSharedPrefsUtil.getString("telmetia_cms_subscription_key", "");
    }

    public static void saveTelmetiaTourGraceTimePeriod(int graceTimePeriod) {
        KSSharedPrefsUtil.putInt("telmetia_tour_grace_time_period", graceTimePeriod);
    }

    /**
     * Returns 0 when no grace period has been saved.
     */
    public static Integer getTelmetiaTourGraceTimePeriod() {
        return KSSharedPrefsUtil.getInt("telmetia_tour_grace_time_period", 0);
    }

    public static boolean isTelmetiaCredentialRegisteredStatus() {
        return KSSharedPrefsUtil.getBoolean("telmetia_cms_credential_registered_key");
    }

    public static void saveTelmetiaCredentialRegisteredStatus(boolean status) {
        KSSharedPrefsUtil.putBoolean("telmetia_cms_credential_registered_key", status);
    }

    /**
     * The migration-required flag and the migration-in-progress flag use separate keys; setting
     * one leaves the other unchanged.
     */
    public static boolean isMigrationRequired() {
        return KSSharedPrefsUtil.getBoolean("is_migration_required");
    }

    public static void setMigrationRequired(boolean migrationStatus) {
        KSSharedPrefsUtil.putBoolean("is_migration_required", migrationStatus);
    }

    /**
     * Both mode-of-operation getters default to 1 rather than 0, so an unset mode reads as 1.
     */
    public static int getUserModeOfOperation() {
        return KSSharedPrefsUtil.getInt("mode_of_operation", 1);
    }

    public static int getEnterpriseModeOfOperation() {
        return KSSharedPrefsUtil.getInt("enterprise_mode_of_operation", 1);
    }

    /**
     * Stored under 'user_enterprise_flag_key', not the mobile verification key, despite the
     * parameter name.
     */
    public static void saveUserEnterpriseFlag(int mobileVerificationFlag) {
        KSSharedPrefsUtil.putInt("user_enterprise_flag_key", mobileVerificationFlag);
    }

    public static int getUserEnterpriseFlag() {
        return KSSharedPrefsUtil.getInt("user_enterprise_flag_key", 0);
    }

    public static void setEnterpriseModeOfOperation(int modeOfOperation) {
        KSSharedPrefsUtil.putInt("enterprise_mode_of_operation", modeOfOperation);
    }

    public static void saveBLEServiceForceStopFlag(boolean isForceStop) {
        KSSharedPrefsUtil.putBoolean("is_ble_service_force_stopped", isForceStop);
    }

    public static boolean isBLEServiceForceStoped() {
        return KSSharedPrefsUtil.getBoolean("is_ble_service_force_stopped");
    }

    /**
     * Both database version getters return 0 when nothing is stored.
     */
    public static Integer getCurrentDatabaseVersion() {
        return KSSharedPrefsUtil.getInt("current_database_version", 0);
    }

    public static Integer getPreviousDatabaseVersion() {
        return KSSharedPrefsUtil.getInt("previous_database_version", 0);
    }

    public static boolean isVirtualCredentialUpdateCompleted() {
        return KSSharedPrefsUtil.getBoolean("is_virtual_credential_update_completed");
    }

    public static void setVirtualCredentialUpdateCompleted(boolean isVirtualCredentialUpdated) {
        KSSharedPrefsUtil.putBoolean("is_virtual_credential_update_completed", isVirtualCredentialUpdated);
    }

    public static void setDefaultBuildingId(int defaultBuildingId) {
        KSSharedPrefsUtil.putInt("default_building_key", defaultBuildingId);
    }

    public static int getDefaultBuildingID() {
        return KSSharedPrefsUtil.getInt("default_building_key", 0);
    }

    /**
     * This syncing flag uses its own key, separate from the one written by setIPKExist.
     */
    public static void setIPKSyncingPendingStatus(boolean ipkSyncingPendingStatus) {
        KSSharedPrefsUtil.putBoolean("IS_IPK_SYNCING_PENDING", ipkSyncingPendingStatus);
    }

    public static boolean isIPKSyncingPendingStatus() {
        return KSSharedPrefsUtil.getBoolean("IS_IPK_SYNCING_PENDING");
    }

    /**
     * The institution id list is held as a single string that this class does not parse; '' comes
     * back when it is absent.
     */
    public static String getHandsFreeEnableInstIdList() {
        return KSSharedPrefsUtil.getString("hand_wave_support_inst_ids_string", "");
    }

    public static void setHandsFreeEnableInstIdList(String instIdsArrayString) {
        KSSharedPrefsUtil.putString("hand_wave_support_inst_ids_string", instIdsArrayString);
    }

    public static Set<String> getMorningAlarmIds() {
        return KSSharedPrefsUtil.getStringSet("morning_alarm_ids_key");
    }

    /**
     * Synchronized on the KSAppPreference class, like removeMorningAlarmId, so a merge and a
     * removal cannot interleave their read and write of the stored set. These two are the only
     * methods here that write that key.
     */
    public static synchronized void saveOrUpdateMorningAlarmIds(Set<String> pendingIntentIds) {
        // A non-empty argument is merged into the stored set. A null or empty one goes to the else
        // branch and is written as is, replacing the stored ids. Example: stored {a,b} plus {c}
        // gives {a,b,c}, while an empty set leaves an empty stored set.
        if (pendingIntentIds != null && pendingIntentIds.size() != 0) {
            Set<String> existing = getMorningAlarmIds();
            if (existing != null) {
                // Adds to the set the getter returned and writes that same set back, so ids
                // already present are not duplicated. When nothing is stored, the argument itself
                // is saved.
                existing.addAll(pendingIntentIds);
                KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", existing);
            } else {
                KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", pendingIntentIds);
            }
        } else {
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", pendingIntentIds);
        }

    }

    /**
     * Does nothing when no set is stored. Removing an id that is not present still writes the
     * unchanged set back; for example, stored {a,b} minus c stays {a,b}.
     */
    public static synchronized void removeMorningAlarmId(String pendingIntentId) {
        Set<String> existing = getMorningAlarmIds();
        if (existing != null) {
            existing.remove(pendingIntentId);
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", existing);
        }
    }

    /**
     * The health status is kept as one string supplied by the caller; the getter returns '' when
     * it is absent.
     */
    public static void setAttestHealthStatusCurrentStatus(String attestHealthModelString) {
        KSSharedPrefsUtil.putString("attest_health_submission_status_key", attestHealthModelString);
    }

    public static String getAttestHealthStatusCurrentStatus() {
        return KSSharedPrefsUtil.getString("attest_health_submission_status_key", "");
    }
}
