/*
 * Declares the Room data-access interface the SDK uses to store, read and clear its locally cached
 * readers, keys, cardholders, buildings, elevator floors, subscriptions, configuration and
 * credential records, with one SQL table for each record type. Room generates the implementation,
 * and each method runs one statement synchronously on the calling thread, returning plain objects
 * rather than observable streams. Inserts use REPLACE, so writing a record whose primary key is
 * already stored swaps the whole row. Many reads and deletes come in two forms, one for the whole
 * table and one filtered by cardholder ID, so one cardholder's data can be cleared while other
 * cardholders' data stays. Every query touches a single table, so a wipe or refresh across several
 * tables is atomic only if the caller wraps the calls in a transaction.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDeviceAttribute;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseConfigurationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSInstitutionSubscriptionsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderCapabilitiesNetworkModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSiteConfigurationDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSSiteKey;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;
import com.dallanex.kastlesdk.storage.database.model.KSBLEServiceUUID;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSCardholderLocalData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.database.model.KSHandsFreeEnabledInstData;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;

import java.util.List;

/**
 * By default Room rejects these blocking calls on the main thread, so they must run on a
 * background thread unless the database is built to allow main-thread queries. Where a filter uses
 * LIKE with no wildcard, SQLite matches it as an equality that ignores ASCII letter case, and a %
 * or _ inside the argument still acts as a wildcard. Single-object queries return null when no row
 * matches and the first row when several do, while list queries return an empty list.
 */
@Dao
public interface KSReadersDao {
    //Insert a reader to the database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(KSReaderNetworkData readerData);

    //Insert a list of readers to the database
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<KSReaderNetworkData> readerDataList);

    //Get all readers.
    @Query("SELECT * FROM readers")
    public List<KSReaderNetworkData> getReadersData();

    //Get all non BLE readers.
    @Query("SELECT * FROM non_ble_readers")
    public List<KSReaderNetworkData> getNonBLEReadersData();

    /**
     * Room runs the whole list in one transaction, so if any row fails, none of the list is kept.
     * A key whose primary key is already stored replaces the old row outright, so fields left
     * unset on the new object are not merged in from the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertKeysData(List<KSValidKeyNetworkData> keysDataList);

    /**
     * Returns every stored key for all cardholders, while getKeysDataByCardholderID limits the
     * result to one cardholder.
     */
    @Query("SELECT * FROM keys")
    public List<KSValidKeyNetworkData> getKeysData();

    /**
     * The int is compared as text through LIKE, so reader 12 matches readerId 12 but not 120 or 1.
     * An empty list means no key is stored for that reader.
     */
    @Query("SELECT * FROM keys where readerId Like :reader_Id")
    public List<KSValidKeyNetworkData> getKeysByReaderId(int reader_Id);

    //Delete all the readers from the database.
    @Query("DELETE FROM readers")
    public int deleteAll();

    /**
     * Each table-wide delete returns the number of rows removed. This one and the five below it
     * clear cardholder_app_info, cardholder_local_data, cardholder_configuration, user_preference,
     * telmetia_cms and card_holder. Each runs on its own, so if they are called in sequence
     * without a transaction and one fails, the earlier tables stay emptied.
     */
    @Query("DELETE FROM cardholder_app_info")
    public int deleteCardHoldersAppInfo();

    @Query("DELETE FROM cardholder_local_data")
    public int deleteCardHoldersLocalData();

    @Query("DELETE FROM cardholder_configuration")
    public int deleteCardHoldersConfigurations();

    @Query("DELETE FROM user_preference")
    public int deleteCardHoldersUserPreference();

    @Query("DELETE FROM telmetia_cms")
    public int deleteCardHoldersTelmetiaCMSData();

    @Query("DELETE FROM card_holder")
    public int deleteCardHolders();

    /**
     * Unlike most deletes here, this one returns nothing, so the caller cannot tell how many
     * building_details rows were removed. SQLite identifiers ignore case, so cardHolderId and
     * cardholderID name the same column.
     */
    @Query("DELETE FROM building_details where cardHolderId Like :cardHolderId")
    public void deleteBuildingDetails(String cardHolderId);

    @Query("DELETE FROM elevator_floor")
    public int deleteAllElevatorFloorsData();

    /**
     * Removes every cardholder's elevator buildings, while deleteElevatorBuildingsByCardholderID
     * is the cardholder-scoped form.
     */
    @Query("DELETE FROM elevator_building")
    public int deleteAllElevatorBuildingData();

    //Delete the geofenced buildings
    @Query("DELETE FROM geofence")
    public int deleteAllGeoFencedata();

    //Delete the registered regions as buildings
    @Query("DELETE FROM geofence")
    public int deleteAllBuildingData();

    //Delete the buildings of the given cardholder
    @Query("DELETE FROM geofence WHERE cardholderID Like :cardholderID")
    public int deleteBuildingsByCardholderID(String cardholderID);

    /**
     * Cardholder-scoped form of deleteCardHoldersTelmetiaCMSData. It returns how many telmetia_cms
     * rows matched, which is 0 when none did.
     */
    @Query("DELETE FROM telmetia_cms WHERE cardholderID Like :cardholderID")
    public int deleteCardholderTelmetiaCMSByCardholderID(String cardholderID);

    /**
     * Removes only the given cardholder's keys, leaving other cardholders' keys in place. It
     * returns the number of rows deleted.
     */
    @Query("DELETE FROM keys WHERE cardholderID Like :cardholderID")
    public int deleteKeysByCardholderID(String cardholderID);

    @Query("DELETE FROM non_ble_readers WHERE cardholderID Like :cardholderID")
    public int deleteNonBLEReadersByCardholderID(String cardholderID);

    /**
     * Cardholder-scoped form of deleteAll and deleteReaders, which empty the whole readers table.
     */
    @Query("DELETE FROM readers WHERE cardholderID Like :cardholderID")
    public int deleteReadersByCardholderID(String cardholderID);

    /**
     * Runs the same statement as deleteAll: it empties the readers table and returns the number of
     * rows removed.
     */
    @Query("DELETE FROM readers")
    int deleteReaders();

    /**
     * Uses = rather than LIKE, so readerId is compared as a number. It returns nothing, so a
     * caller cannot tell whether any lock-tour rows existed for the reader.
     */
    @Query("DELETE FROM telmetia_lock_tour WHERE readerId = :readerId")
    void deleteTelmetiaLockTourDataByReaderId(int readerId);

    @Query("DELETE FROM telmetia_credential_details WHERE readerId = :readerId")
    void deleteTelmetiaCredentialDataByReaderId(int readerId);

    /**
     * Returns null when the reader is not cached, so the result must be checked before use.
     */
    @Query("SELECT * FROM readers WHERE readerId Like :readerId")
    KSReaderNetworkData getReaderDataByReaderId(int readerId);

    @Query("SELECT * FROM non_ble_readers WHERE readerId Like :readerId")
    KSReaderNetworkData getNonBLEReaderDataByReaderId(int readerId);

    /**
     * Runs the same query as getReadersDataByCardholderID, so the two return identical lists.
     */
    @Query("SELECT * FROM readers WHERE cardholderID Like :cardholderID")
    List<KSReaderNetworkData> getReaderDataByCardholderID(String cardholderID);

    @Query("SELECT * FROM non_ble_readers where cardholderID Like :cardholderID")
    List<KSReaderNetworkData> getNonBLEReadersDataByCardholderID(String cardholderID);

    @Query("SELECT * FROM keys where cardholderID Like :cardholderID")
    List<KSValidKeyNetworkData> getKeysDataByCardholderID(String cardholderID);

    @Query("SELECT * FROM readers where cardholderID Like :cardholderID")
    List<KSReaderNetworkData> getReadersDataByCardholderID(String cardholderID);

    /**
     * Behaves like insertAll: the list is written in one transaction, and a reader with a stored
     * primary key replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertReaders(List<KSReaderNetworkData> readerDataList);

    @Query("SELECT * FROM encryption_guid")
    List<KSEncryptionCredentialsGUID> getEncryptionCredentialsGUID();

    /**
     * Returns how many GUID rows the cardholder had, while deleteAllEncryptionCredentialsGUIDsData
     * clears the rows of all cardholders.
     */
    @Query("DELETE FROM encryption_guid WHERE cardholderID Like :cardholderID")
    int deleteEncryptionCredentialsGUIDByCardholderID(String cardholderID);

    @Query("DELETE FROM encryption_guid")
    int deleteAllEncryptionCredentialsGUIDsData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertEncryptionCredentialsGUID(List<KSEncryptionCredentialsGUID> encryptionCredentialsGUIDList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertReaderCapabilities(List<KSReaderCapabilitiesNetworkModel> readerCapabilitiesList);

    /**
     * The platform ID 64 is fixed in the SQL. The result therefore holds capability rows of that
     * one platform across all cardholders, with no cardholder filter.
     */
    @Query("SELECT * FROM readerCapabilities where readerPlatformId == 64")
    List<KSReaderCapabilitiesNetworkModel> getDormakabaReadersData();

    /**
     * Both the cardholder and the reader must match. LIMIT 1 returns at most one row, and the
     * result is null when that pair is not stored.
     */
    @Query("SELECT * FROM readerCapabilities WHERE cardholderID Like :cardholderID and readerId = :readerId limit 1")
    KSReaderCapabilitiesNetworkModel getReaderCapabilitiesByCardholderIDAndreaderId(String cardholderID, int readerId);

    @Query("DELETE FROM readerCapabilities WHERE cardholderID Like :cardholderID")
    void deleteReaderCapabilitiesByCardholderID(String cardholderID);

    /**
     * Writes KSNonBleReaderNetworkData rows, and the same table is read through
     * getNonBLEReadersData and getNonBLEReaderDataByReaderId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertNonBLEReaders(List<KSNonBleReaderNetworkData> nonBLEReaderList);

    @Query("DELETE FROM non_ble_readers")
    int deleteNonBLEReaders();

    @Query("SELECT * FROM site_configuration_details")
    List<KSSiteConfigurationDetailsNetworkData> getSiteConfigurationDetailsList();

    /**
     * Rows are replaced on a primary-key conflict. In this interface the only way to remove site
     * configuration is the cardholder-scoped delete, deleteSiteConfigurationByCardholderID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSiteConfigurationData(List<KSSiteConfigurationDetailsNetworkData> siteConfigurationDataList);

    @Query("SELECT * FROM device_attribute")
    List<KSDeviceAttribute> getDeviceAttributes();

    @Query("SELECT * FROM device_attribute where cardholderID Like :cardholderID")
    List<KSDeviceAttribute> getDeviceAttributesByCardholderID(String cardholderID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceAttributes(List<KSDeviceAttribute> deviceAttributes);

    @Query("DELETE FROM site_configuration_details WHERE cardholderID Like :cardholderID")
    void deleteSiteConfigurationByCardholderID(String cardholderID);

    /**
     * Service UUIDs and device attributes each have a cardholder-scoped delete and a table-wide
     * delete, and all four return the number of rows removed.
     */
    @Query("DELETE FROM ble_service_uuid WHERE cardholderID Like :cardholderID")
    int deleteServiceUUIDsByCardholderID(String cardholderID);

    @Query("DELETE FROM device_attribute WHERE cardholderID Like :cardholderID")
    int deleteDeviceAttributesByCardHolderID(String cardholderID);

    @Query("DELETE FROM ble_service_uuid")
    int deleteServiceUUIDs();

    @Query("DELETE FROM device_attribute")
    int deleteDeviceAttributes();

    @Query("SELECT * FROM ble_service_uuid where cardholderID Like :cardholderID")
    List<KSBLEServiceUUID> getBLEServiceUUIDsByCardholderID(String cardholderID);

    /**
     * Beacons have no cardholder filter here, so the read and the delete below cover the whole
     * beacon_data table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBeaconsData(List<KSBeaconNetworkData> beaconDataList);

    @Query("SELECT * FROM beacon_data")
    List<KSBeaconNetworkData> getBeaconDataList();

    @Query("DELETE FROM beacon_data")
    void deleteBeaconsData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReaderInstSubscription(List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptionList);

    @Query("SELECT * FROM reader_inst_subscription")
    List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions();

    /**
     * Scoped read, while deleteReaderInstSubscriptionsByCardholderID and
     * deleteAllReaderInstSubscriptionsData remove rows from this same table.
     */
    @Query("SELECT * FROM reader_inst_subscription where cardholderID Like :cardholderID")
    List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptionsByCardHolderId(String cardholderID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEnterpriseSubscriptions(List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptionList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEnterpriseConfigurations(List<KSEnterpriseConfigurationNetworkData> enterpriseConfigurationList);

    /**
     * Rows go into building_details, which is read back by getBuildingDetails and cleared per
     * cardholder by deleteBuildingDetails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBuildingDetails(List<KSBuildingDetailsNetworkData> buildingDetailsList);

    @Query("SELECT * FROM ble_service_uuid")
    List<KSBLEServiceUUID> getBLEServiceUUIDs();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServiceUUIDs(List<KSBLEServiceUUID> serviceUUIDList);

    @Query("SELECT * FROM hands_free_enabled_inst")
    List<KSHandsFreeEnabledInstData> getHandsFreeEnabledInstIds();

    @Query("SELECT * FROM hands_free_enabled_inst where cardholderID Like :cardholderID")
    List<KSHandsFreeEnabledInstData> getHandsFreeEnabledInstIdsByCardholderID(String cardholderID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHandsFreeEnabledInstIds(List<KSHandsFreeEnabledInstData> handsFreeEnabledInstDataList);

    /**
     * Institution subscriptions have no cardholder-scoped read or delete here and are only cleared
     * as a whole table.
     */
    @Query("SELECT * FROM institution_subscription")
    List<KSInstitutionSubscriptionsNetworkData> getInstitutionSubscriptions();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInstitutionSubscriptions(List<KSInstitutionSubscriptionsNetworkData> institutionSubscriptionList);

    @Query("DELETE FROM institution_subscription")
    int deleteInstituteSubscription();

    @Query("SELECT * FROM enterprise_subscription")
    List<KSEnterpriseSubscriptionNetworkData> getEnterPriseSubscriptions();

    /**
     * Runs the same query as getEnterPriseSubscriptions and returns the same rows.
     */
    @Query("SELECT * FROM enterprise_subscription")
    List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscription();

    @Query("SELECT * FROM enterprise_subscription where cardholderID Like :cardholderID")
    List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscriptionByCardholderID(String cardholderID);

    @Query("SELECT * FROM enterprise_configuration")
    List<KSEnterpriseConfigurationNetworkData> getEnterpriseConfigurations();

    @Query("SELECT * FROM enterprise_configuration where cardholderID Like :cardholderID")
    List<KSEnterpriseConfigurationNetworkData> getEnterpriseConfigurationsByCardholderID(String cardholderID);

    /**
     * Counts the enterprise_subscription rows whose moduleId equals id, across all cardholders. A
     * result of 0 means no such row exists, and any positive count means at least one does.
     */
    @Query("SELECT COUNT(*) FROM enterprise_subscription where moduleId = :id")
    int isCardFormatIdExist(int id);

    @Query("SELECT * FROM telmetia_cms")
    List<KSTelmetiaCMSData> getCardHoldersTelmetiaCMSData();

    /**
     * Returns a single row, so if a cardholder has several telmetia_cms rows, only the first is
     * returned. The result is null when the cardholder has none.
     */
    @Query("SELECT * FROM telmetia_cms where cardholderID Like :cardholderID")
    KSTelmetiaCMSData getCardHolderTelmetiaCMSByCardholderID(String cardholderID);




    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHolder(KSCardHolderData cardHolderData);
    
    /**
     * List overload of insertCardHolder that behaves like insertCardHolders: one transaction, with
     * whole-row replacement on a key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHolder(List<KSCardHolderData> cardHolderDataList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHolders(List<KSCardHolderData> cardHolderDataList);

    /**
     * Returns null when the cardholder is not stored, and the ID is matched case-insensitively for
     * ASCII letters because of LIKE.
     */
    @Query("SELECT * FROM card_holder where cardholderID Like :cardholderID")
    KSCardHolderData getCardHolderByCardholderID(String cardholderID);
    
    @Query("SELECT * FROM card_holder")
    List<KSCardHolderData> getCardHolders();

    @Query("SELECT * FROM cardholder_configuration")
    List<KSCardHolderConfigurationData> getCardHoldersConfiguration();
    
    /**
     * A configuration whose primary key is already stored is deleted and rewritten, so any column
     * not set on the new object goes back to its default.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHolderConfiguration(KSCardHolderConfigurationData cardHolderConfigurationData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHolderConfigurations(List<KSCardHolderConfigurationData> cardHolderConfigurationDataList);

    @Query("SELECT * FROM cardholder_configuration where cardholderID Like :cardholderID")
    KSCardHolderConfigurationData getCardHolderConfigurationByCardholderID(String cardholderID);

    @Query("SELECT * FROM cardholder_app_info")
    List<KSCardHolderAppInfo> getCardHoldersAppInfo();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHolderAppInfo(KSCardHolderAppInfo cardHolderAppInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHoldersAppInfo(List<KSCardHolderAppInfo> cardHolderAppInfo);

    @Query("SELECT * FROM cardholder_app_info where cardholderID Like :cardholderID")
    KSCardHolderAppInfo getCardHolderAppInfoByCardholderID(String cardholderID);

    /**
     * Each cardholder-scoped delete in this group removes one cardholder's rows from a single
     * table and returns the count. Clearing a cardholder fully means calling each one.
     */
    @Query("DELETE FROM cardholder_local_data WHERE cardholderID Like :cardholderID")
    int deleteCardHolderLocalDataByCardholderID(String cardholderID);

    @Query("DELETE FROM cardholder_app_info WHERE cardholderID Like :cardholderID")
    int deleteCardHolderAppInfoByCardholderID(String cardholderID);

    @Query("DELETE FROM card_holder WHERE cardholderID Like :cardholderID")
    int deleteCardHolderByCardholderID(String cardholderID);

    @Query("DELETE FROM cardholder_configuration WHERE cardholderID Like :cardholderID")
    int deleteCardHolderConfigurationByCardholderID(String cardholderID);

    @Query("DELETE FROM enterprise_configuration WHERE cardholderID Like :cardholderID")
    int deleteEnterpriseConfigurationsByCardholderID(String cardholderID);

    @Query("DELETE FROM enterprise_configuration")
    int deleteEnterpriseConfigurations();

    @Query("DELETE FROM enterprise_subscription WHERE cardholderID Like :cardholderID")
    int deleteEnterpriseSubscriptionsByCardholderID(String cardholderID);

    /**
     * Table-wide form of deleteEnterpriseSubscriptionsByCardholderID. It returns the number of
     * rows removed.
     */
    @Query("DELETE FROM enterprise_subscription")
    int deleteEnterpriseSubscriptions();

    @Query("DELETE FROM hands_free_enabled_inst WHERE cardholderID Like :cardholderID")
    int deleteHandsFreeEnabledInstIdsInfoByCardholderID(String cardholderID);

    @Query("DELETE FROM hands_free_enabled_inst")
    int deleteHandsFreeEnabledInstIdsInfo();

    @Query("DELETE FROM reader_inst_subscription WHERE cardholderID Like :cardholderID")
    int deleteReaderInstSubscriptionsByCardholderID(String cardholderID);

    @Query("DELETE FROM user_preference WHERE cardholderID Like :cardholderID")
    int deleteCardHolderUserPreferenceByCardholderID(String cardholderID);

    @Query("SELECT * FROM user_preference")
    List<KSUserPreferenceDataModel> getCardHoldersUserPreference();

    /**
     * Returns null when the cardholder has no stored preference.
     */
    @Query("SELECT * FROM user_preference where cardholderID Like :cardholderID")
    KSUserPreferenceDataModel getCardHolderUserPreferenceByCardholderID(String cardholderID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHolderUserPreference(KSUserPreferenceDataModel userPreferenceData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHoldersUserPreference(List<KSUserPreferenceDataModel> userPreferenceDataList);

    /**
     * Room binds the boolean as 1 or 0, so passing true returns the preferences flagged dirty and
     * passing false returns the clean ones.
     */
    @Query("SELECT * FROM user_preference where isPreferenceDirtyState = :isDirtyState")
    List<KSUserPreferenceDataModel> getCardholdersUserPreferencesInDirtyState(boolean isDirtyState);

    /**
     * Sets the flag only on the given cardholder's rows, and matching no row changes nothing
     * without raising an error. Together with getCardholdersUserPreferencesInDirtyState, this lets
     * rows flagged true be found and then reset once they have been handled.
     */
    @Query("UPDATE user_preference SET isPreferenceDirtyState = :isDirtyState where cardHolderId Like :cardholderID")
    void updateUserPreferenceDirtyStateForCardholder(String cardholderID,boolean isDirtyState);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHolderTelmetiaCMSData(KSTelmetiaCMSData telmetiaCMSData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHoldersTelmetiaCMSData(List<KSTelmetiaCMSData> telmetiaCMSDataList);

    @Query("SELECT * FROM cardholder_local_data")
    List<KSCardholderLocalData> getCardHoldersLocalData();

    /**
     * Returns null when no local data is stored for the cardholder.
     */
    @Query("SELECT * FROM cardholder_local_data where cardholderID Like :cardholderID")
    KSCardholderLocalData getCardholderLocalDataByCardholderID(String cardholderID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHolderLocalData(KSCardholderLocalData cardholderLocalData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardHoldersLocalData(List<KSCardholderLocalData> cardholderLocalData);

    @Query("SELECT * FROM elevator_building where cardholderID Like :cardholderID")
    List<KSElevatorBuildingData> getElevatorBuildingDetailsForCardHolderId(String cardholderID);

    @Query("SELECT * FROM elevator_building")
    List<KSElevatorBuildingData> getElevatorBuildingDetails();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertElevatorBuildingDetails(List<KSElevatorBuildingData> elevatorBuildingDataList);

    @Query("SELECT * FROM elevator_floor")
    List<KSElevatorFloorData> getElevatorFloorDetails();

    @Query("SELECT * FROM elevator_floor WHERE cardholderID Like :cardHolderId")
    List<KSElevatorFloorData> getElevatorFloorByCardHolderId(String cardHolderId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertElevatorFloorDetails(List<KSElevatorFloorData> elevatorFloorDataList);

    /**
     * The Integer parameter can be null. A null binds SQL NULL, and LIKE against NULL matches no
     * row, so the result is an empty list.
     */
    @Query("SELECT * FROM elevator_floor WHERE buildingId Like :buildingId")
    List<KSElevatorFloorData> getElevatorFloorDetailsByBuildingId(Integer buildingId);

    /**
     * Runs the same query as getElevatorBuildingDetailsForCardHolderId and
     * getElevatorBuildingsByCardholderID, and all three return the same list.
     */
    @Query("SELECT * FROM elevator_building where cardholderID Like :cardholderID")
    List<KSElevatorBuildingData> getElevatorBuildingDetailsByCardholderID(String cardholderID);

    /**
     * Runs the same query as getElevatorFloorByCardHolderId.
     */
    @Query("SELECT * FROM elevator_floor WHERE cardholderID Like :cardholderID")
    List<KSElevatorFloorData> getElevatorFloorDetailsByCardholderID(String cardholderID);

    @Query("DELETE FROM elevator_reader_process_info WHERE cardholderID Like :cardHolderId")
    void deleteElevatorReaderProcessInfoByCardholderID(String cardHolderId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertElevatorReaderProcessInfoList(List<KSBLEElevatorReaderProcessInfo> readerProcessInfoList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertElevatorReaderProcessInfo(KSBLEElevatorReaderProcessInfo readerProcessInfo);

    /**
     * Filters only by cardholder, so if the cardholder has process info for several buildings,
     * only the first row is returned. getElevatorReaderProcessInfo also filters by building.
     */
    @Query("SELECT * FROM elevator_reader_process_info where cardholderID Like :cardholderID")
    KSBLEElevatorReaderProcessInfo getElevatorReaderProcessInfoByCardholderID(String cardholderID);

    /**
     * The building ID is passed as a String and matched with LIKE. The result is null when the
     * cardholder and building pair is not stored.
     */
    @Query("SELECT * FROM elevator_reader_process_info where cardholderID Like :cardholderID AND buildingId Like :buildingId")
    KSBLEElevatorReaderProcessInfo getElevatorReaderProcessInfo(String cardholderID, String buildingId);

    @Query("SELECT * FROM elevator_reader_process_info")
    List<KSBLEElevatorReaderProcessInfo> getElevatorReaderProcessInfoList();

    @Query("SELECT * FROM card_details")
    List<KSCardDetailsNetworkData> getCardDetailsList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardDetails(List<KSCardDetailsNetworkData> cardDetailsList);

    /**
     * cardFormatId is compared numerically with =, while the cardholder is matched with LIKE. The
     * result is null if the cardholder has no card of that format.
     */
    @Query("SELECT * FROM card_details WHERE cardFormatId = :cardFormatId AND cardholderID LIKE :cardHolderId")
    KSCardDetailsNetworkData getCardDetailsByCardHolderAndFormatId(int cardFormatId, String cardHolderId);

    /**
     * Has no cardholder filter, so if several cardholders hold the same format, the first row
     * found is returned.
     */
    @Query("SELECT * FROM card_details WHERE cardFormatId = :cardFormatId")
    KSCardDetailsNetworkData getCardDetailsByCardFormatId(int cardFormatId);

    @Query("DELETE FROM card_details WHERE cardholderID Like :cardholderID")
    int deleteCardDetailsByCardholderID(String cardholderID);

    @Query("SELECT * FROM elevator_building WHERE cardholderID Like :cardholderID")
    List<KSElevatorBuildingData> getElevatorBuildingsByCardholderID(String cardholderID);

    @Query("DELETE FROM elevator_building WHERE cardholderID Like :cardholderID")
    int deleteElevatorBuildingsByCardholderID(String cardholderID);

    /**
     * Returns null when no floor has that ID.
     */
    @Query("SELECT * FROM elevator_floor WHERE floorId Like :floorId")
    KSElevatorFloorData getElevatorFloorByFloorID(int floorId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCardDetail(KSCardDetailsNetworkData cardDetails);

    @Query("DELETE FROM elevator_floor WHERE cardholderID Like :cardholderID")
    int deleteElevatorFloorDetailsByCardholderID(String cardholderID);

    @Query("SELECT * FROM geofence")
    List<KSBuildingLocationNetworkData> getBuildingData();

    /**
     * Runs the same query as getBuildingData, and both return every geofence row.
     */
    @Query("SELECT * FROM geofence")
    List<KSBuildingLocationNetworkData> getGeoFenceData();

    @Query("SELECT * FROM geofence where cardholderID Like :cardholderID")
    List<KSBuildingLocationNetworkData> getBuildingDataByCardholderID(String cardholderID);

    @Query("SELECT * FROM geofence where cardholderID Like :cardholderID")
    List<KSBuildingLocationNetworkData> getGeoFenceData(String cardholderID);

    /**
     * Runs the same query as getBuildingDataByCardholderID and the one-argument getGeoFenceData.
     */
    @Query("SELECT * FROM geofence where cardholderID Like :cardholderID")
    List<KSBuildingLocationNetworkData> getBuildingsByCardholderID(String cardholderID);

    @Query("SELECT * FROM geofence WHERE buildingId Like :buildingId")
    KSBuildingLocationNetworkData getBuildingDataForBuildingId(int buildingId);

    /**
     * Runs the same query as getBuildingDataForBuildingId. The result is null when the building is
     * not stored.
     */
    @Query("SELECT * FROM geofence WHERE buildingId Like :buildingId")
    KSBuildingLocationNetworkData getGeoFenceDataForBuildingId(int buildingId);

    /**
     * Writes KSBuildingLocationNetworkData rows into the geofence table, which the geofence reads
     * and deletes above use.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBuildingsData(List<KSBuildingLocationNetworkData> buildingsData);

    @Query("DELETE FROM telmetia_tour_acknowledgement WHERE cardholderID Like :cardHolderId")
    void deleteTelmetiaAcknowledgement(String cardHolderId);

    /**
     * Targets geofence_entry_exit, not the geofence table that deleteBuildingsByCardholderID
     * clears.
     */
    @Query("DELETE FROM geofence_entry_exit WHERE cardholderID Like :cardholderID")
    void deleteGeofenceBuildingData(String cardholderID);

    @Query("DELETE FROM attest_health_status WHERE cardholderID Like :cardholderID")
    void deleteAttestHealthData(String cardholderID);

    @Query("DELETE FROM telmetia_lock_tour")
    void deleteTelmetiaLockTourData();

    @Query("DELETE FROM telmetia_security_token")
    void deleteTelmetiaSecurityTokenData();

    @Query("DELETE FROM telmetia_credential_details")
    void deleteTelmetiaCredentialData();

    /**
     * Despite its name, this is an insert with REPLACE. A reader whose primary key is absent is
     * added, and a stored reader is replaced as a whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateReaderInstance(KSReaderNetworkData readerData);

    @Query("SELECT * FROM building_details where cardHolderId like :cardHolderId")
    List<KSBuildingDetailsNetworkData> getBuildingDetails(String cardHolderId);

    /**
     * Changes only isConfigurationRequired on the reader's credential rows, and every other column
     * keeps its stored value.
     */
    @Query("UPDATE telmetia_credential_details SET isConfigurationRequired=:isConfigured where readerId=:readerID")
    void updateTelmetiaTouringCredentialData(int readerID, boolean isConfigured);

    @Query("SELECT * FROM elevator_building WHERE buildingId Like :buildingId")
    KSElevatorBuildingData getElevatorBuildingDetailByBuildingId(Integer buildingId);

    /**
     * Room finds the row by the entity's primary key and rewrites all its columns. It returns the
     * number of rows changed, which is 0 when no stored floor has that key, and it never inserts.
     * Moving the default floor means updating the old floor, found by
     * getPreviousDefaultFloorForBuildingID, and the new floor separately, so both steps need a
     * caller transaction to be applied together.
     */
    @Update
    int updateDefaultFloor(KSElevatorFloorData elevatorFloorData);

    /**
     * isDefaultFloor is stored as an integer, so 1 selects the flagged floor. The result is null
     * when the building has no default floor.
     */
    @Query("SELECT * FROM elevator_floor WHERE isDefaultFloor = 1 and buildingId Like :buildingID")
    KSElevatorFloorData getPreviousDefaultFloorForBuildingID(int buildingID);

    /**
     * LIMIT 1 returns at most one card across all cardholders. The result is null when the
     * identifier is unknown.
     */
    @Query("SELECT * FROM card_details WHERE provisioningCredentialIdentifier Like :cardGuid limit 1")
    KSCardDetailsNetworkData getCardDetailsByCardProvisionIdentifier(String cardGuid);

    /**
     * Room binds parameters by name, so the method's argument order need not match the SQL, and it
     * expands idList into one placeholder per element. An empty list gives IN (), which SQLite
     * treats as matching nothing, so no rows are deleted.
     */
    @Query("DELETE FROM card_details WHERE cardholderID Like :cardholderID and cardFormatId Like :cardFormatID and cardId in (:idList)")
    void deleteNFCCardDetailsByCardholderID(Integer cardFormatID, String cardholderID, List<String> idList);

    @Query("SELECT * FROM telmetia_security_token WHERE readerId Like :readerId")
    List<KSTelmetiaSecurityTokenData> getTelmetiaSecurityTokensByReaderId(Integer readerId);

    @Query("SELECT * FROM telmetia_lock_tour")
    List<KSTelmetiaLockTourData> getTelmetiaTourData();

    @Query("SELECT * FROM telmetia_credential_details")
    List<KSTelmetiaCredentialData> getTelmetiaCredentialData();

    /**
     * Returns only the first credential row for the reader, or null when there is none.
     */
    @Query("SELECT * FROM telmetia_credential_details WHERE readerId Like :readerId")
    KSTelmetiaCredentialData getTelmetiaCredentialDataByReaderId(Integer readerId);

    @Query("SELECT * FROM telmetia_lock_tour WHERE readerId Like :readerId")
    List<KSTelmetiaLockTourData> getTelmetiaTourDataByReaderId(Integer readerId);

    @Query("SELECT * FROM telmetia_cipher")
    List<KSTelmetiaCipherData> getTelmetiaCipherData();

    /**
     * Clears every stored site key. getTelmetiaSiteKeys returns an empty list after this until
     * insertTelmetiaSiteKeys writes new keys.
     */
    @Query("DELETE FROM telmetia_site_key")
    void deleteAllTelmetiaSiteKeys();

    @Query("DELETE FROM card_details")
    int deleteAllCardDetailsData();

    /**
     * Runs the same statement as deleteAllCardDetailsData but does not return the count.
     */
    @Query("DELETE FROM card_details")
    void deleteCardDetails();

    @Query("DELETE FROM keys")
    int deleteAllKeys();

    @Query("SELECT * FROM telmetia_site_key")
    List<KSSiteKey> getTelmetiaSiteKeys();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTelmetiaSiteKeys(List<KSSiteKey> telmetiaSiteKeys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTelmetiaTouringCredentialData(KSTelmetiaCredentialData telmetiaCredentialData);

    /**
     * List overload, written in one transaction, so a failing row leaves none of the list stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTelmetiaTouringCredentialData(List<KSTelmetiaCredentialData> telmetiaCredentialDataList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTelmetiaCipherData(KSTelmetiaCipherData telmetiaCipherData);

    /**
     * Security tokens can be read by reader with getTelmetiaSecurityTokensByReaderId but are only
     * deleted table-wide, through deleteTelmetiaSecurityTokenData.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTelmetiaSecurityTokenData(List<KSTelmetiaSecurityTokenData> telmetiaSecurityTokenData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTelmetiaLockTourData(List<KSTelmetiaLockTourData> telmetiaLockTourData);

    @Query("DELETE FROM reader_inst_subscription")
    int deleteAllReaderInstSubscriptionsData();

    /**
     * Room finds the row by the cardholder's primary key and rewrites every column from the given
     * object, not only a pending-status field. REPLACE here settles a unique-constraint clash by
     * removing the conflicting row, and when no row matches, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updatePKOCPendingStatus(KSCardHolderData cardHolderData);
}
