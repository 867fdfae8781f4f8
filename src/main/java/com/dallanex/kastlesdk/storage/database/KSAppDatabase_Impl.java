/*
 * Defines the on-device SQLite schema behind KSAppDatabase, checks it on every open, and hands out
 * the database's single DAO. When the database base class initializes, it calls createOpenHelper.
 * The RoomOpenHelper delegate built there creates all 34 tables on a fresh file, drops them before
 * a destructive migration, and compares each table's live layout with an expected column set
 * before the database is used. Every table appears in five places: its CREATE statement, its
 * validation block, the DROP list, the DELETE list in clearAllTables and the name list given to
 * the invalidation tracker. Adding, renaming or reshaping a table therefore means editing each of
 * those places together. The DAO is built lazily once and shared through a volatile field.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Silences unchecked-conversion and deprecation warnings for the whole class; it has no effect at
 * run time and changes nothing about how the database behaves.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KSAppDatabase_Impl extends KSAppDatabase {
  // Holds the lazily built DAO that every caller of daoAccess shares. It is volatile so that the
  // unsynchronized first read in daoAccess sees a fully constructed KSReadersDao_Impl published by
  // another thread. Without volatile, the double-checked locking there could hand out a partly
  // initialized object. The field is public, so other code can read or overwrite it directly and
  // bypass the lazy path.
  public volatile KSReadersDao_Impl _kSReadersDao;

  // The database base class calls this during initialization to get the helper that owns the
  // SQLite connection. It wraps all schema work (create, drop, validate and the open hooks) in one
  // RoomOpenHelper callback. It then builds a SupportSQLiteOpenHelper configuration around that
  // callback from the passed DatabaseConfiguration and asks the configured factory for the helper.
  // Nothing touches the disk here; the callbacks run later, when the helper first opens a readable
  // or writable database.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 15 given to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file; when they differ, it runs the configured migrations or, if the
    // configuration allows it, falls back to dropAllTables followed by createAllTables. The two
    // hash strings passed after the delegate are checked against the identity hash stored in
    // room_master_table. A file whose stored hash matches neither is rejected at open even when
    // both sides report version 15.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      // Runs on a brand-new database file, and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so a table already in the file is kept as
      // it is and is then judged by onValidateSchema rather than replaced. The column lists, types
      // and primary keys here must agree with the TableInfo blocks in onValidateSchema. Otherwise
      // even a freshly created file fails its first validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Holds one row per reader per cardholder. The composite key (cardholderID, readerId) lets
        // the same readerId appear once for each cardholder, and a second insert of the same pair
        // conflicts. Only cardholderID, readerId, doorOpenTime and nonBLEReaderFlag are NOT NULL.
        // Every other column accepts null, and the validation block mirrors this with notNull
        // false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readers` (`cardholderID` TEXT NOT NULL, `readerId` INTEGER NOT NULL, `readerType` INTEGER, `companyID` INTEGER, `isAssigned` INTEGER, `presenceRssi` INTEGER, `fastScanRssi` INTEGER, `actionRssi` INTEGER, `bLEOfflineGuid` TEXT, `nCBLEIntentRequired` INTEGER, `sensitivity` INTEGER, `vObjectID` INTEGER, `buildingId` INTEGER, `description` TEXT, `readerDesignator` TEXT, `floorDescription` TEXT, `lockType` TEXT, `serialNumber` TEXT, `readerNumber` TEXT, `remoteUnlockMode` INTEGER, `floorId` INTEGER, `ownerInstID` INTEGER, `tamperCredential` TEXT, `doorCredential` TEXT, `wiegandCredentialBits` INTEGER, `readerPublicKey` TEXT, `readerConfigType` INTEGER, `manufacturerNumber` TEXT, `doorOpenTime` INTEGER NOT NULL, `nonBLEReaderFlag` INTEGER NOT NULL, `remoteUnlockSupport` INTEGER, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`cardholderID`, `readerId`))");
        // Keyed by (cardholderID, buildingId), so each cardholder holds at most one location row
        // per building. Here latitude and longitude are nullable REAL columns, unlike
        // geofence_entry_exit where the same names are REAL NOT NULL. Code reading this table has
        // to allow for missing coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence` (`cardholderID` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `buildingAddress` TEXT, `buildingNumber` TEXT, `iosRadius` INTEGER, `androidRadius` INTEGER, `emergencyNumber` TEXT, PRIMARY KEY(`cardholderID`, `buildingId`))");
        // The only key is an AUTOINCREMENT id, so nothing in the schema stops two rows from
        // carrying the same cardholderID and readerId. AUTOINCREMENT makes SQLite record the
        // highest id ever issued in sqlite_sequence, so ids are not reused even after rows are
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `keys` (`cardholderID` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bleKey` TEXT, `validDate` TEXT, `readerId` INTEGER)");
        // The id column is INTEGER PRIMARY KEY without NOT NULL, so it aliases the rowid, and an
        // insert with a null id still receives a fresh number. The validation block expects
        // notNull false for it. cardholderID, buildingId and isDefaultBuilding are the required
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elevator_building` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cardholderID` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `buildingNumber` TEXT, `isDefaultBuilding` INTEGER NOT NULL)");
        // The primary key order is floorId then cardholderID, the reverse of the cardholder-first
        // order used for readers. The validation block records floorId at key position 1 and
        // cardholderID at position 2, so swapping the order on only one side breaks validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elevator_floor` (`floorId` INTEGER NOT NULL, `buildingId` INTEGER, `floorCode` TEXT, `buttonLabel` TEXT, `floorNumber` INTEGER, `elevatorType` INTEGER, `isDefaultFloor` INTEGER NOT NULL, `isDefaultDownFloor` INTEGER NOT NULL, `cardholderID` TEXT NOT NULL, PRIMARY KEY(`floorId`, `cardholderID`))");
        // Like elevator_building, the id is a nullable AUTOINCREMENT key. Every other column is
        // nullable too, so rows need no cardholder, and the same building and module pair may be
        // stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reader_inst_subscription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `buildingId` INTEGER, `instId` INTEGER, `moduleId` INTEGER, `moduleName` TEXT, `cardholderID` TEXT, `moduleFlag` INTEGER, `displayText` TEXT)");
        // Keyed by readerId alone, not by cardholder. That gives one row per reader, shared by
        // every cardholder on the device, and a second row for the same reader conflicts with the
        // first. isConfigurationRequired is the only other required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_credential_details` (`readerId` INTEGER NOT NULL, `lockSerialNumber` TEXT, `tempKey` TEXT, `telmetiaSecurityToken` TEXT, `tempKeyExpire` TEXT, `isConfigurationRequired` INTEGER NOT NULL, PRIMARY KEY(`readerId`))");
        // Keyed by usrID alone, so a second row for the same usrID conflicts even when its
        // readerId differs. adaEn and readerId are the other NOT NULL columns; all date and
        // credential fields are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_lock_tour` (`usrID` INTEGER NOT NULL, `adaEn` INTEGER NOT NULL, `actDtTm` TEXT, `expDtTm` TEXT, `fnctn` TEXT, `crSch` TEXT, `primeCr` TEXT, `prCrTyp` TEXT, `scndCr` TEXT, `scndCrTyp` TEXT, `activeDtTM` TEXT, `expiryDtTM` TEXT, `readerId` INTEGER NOT NULL, PRIMARY KEY(`usrID`))");
        // Autoincrement rows link sourceGuid with a second guid column, an enterpriseId and a
        // cardholderID. None of those four is constrained or unique, so the same sourceGuid may
        // appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `encryption_guid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceGuid` TEXT, `obfuscatedGuid` TEXT, `enterpriseId` INTEGER, `cardholderID` TEXT)");
        // Keyed by the TEXT cardId, so a card row is unique across all cardholders rather than per
        // cardholder. cardholderID and cardFormatId are the other NOT NULL columns. The remaining
        // seventeen columns are nullable, including numeric ones such as cardNumber and bitCount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card_details` (`externalNumber` TEXT, `cardId` TEXT NOT NULL, `virtualCard` TEXT, `cardFormatId` INTEGER NOT NULL, `cardholderID` TEXT NOT NULL, `cityCode` INTEGER, `offlineCode` INTEGER, `cardNumber` INTEGER, `bitCount` INTEGER, `sourceGuid` TEXT, `hexCredential` TEXT, `flags` INTEGER, `provisioningCredentialIdentifier` TEXT, `lastUpdatedTime` TEXT, `cardFlag` INTEGER, `externalMapppingFlag` INTEGER, `isRevoked` INTEGER, `enterpriseName` TEXT, `buildingAddress` TEXT, `institutionName` TEXT, PRIMARY KEY(`cardId`))");
        // Token rows keep both a TEXT accessTime and a numeric accessTimeInMilliseconds. Only the
        // numeric time, readerId and the id are NOT NULL, so a row may lack its text time or token
        // but never its millisecond value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_security_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessTime` TEXT, `telmetiaSecurityToken` TEXT, `accessTimeInMilliseconds` INTEGER NOT NULL, `readerId` INTEGER NOT NULL)");
        // Keyed by buildingId alone, so at most one processing record per building exists at a
        // time, whatever the cardholderID, which is nullable here. processTime is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elevator_reader_process_info` (`cardholderID` TEXT, `buildingId` INTEGER NOT NULL, `floorId` INTEGER, `readerId` INTEGER, `processTime` INTEGER NOT NULL, `floorButtonLabel` TEXT, PRIMARY KEY(`buildingId`))");
        // Attribute rows keyed by an autoincrement id. AttributeID is required and AttributeValue
        // is optional. Both keep their capitalised names, and the validation map spells them the
        // same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_attribute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `AttributeValue` TEXT, `AttributeID` INTEGER NOT NULL)");
        // Event rows in which every numeric field is NOT NULL, including longitude and latitude as
        // REAL. Only cardholderID, mDeviceTime and mBuildingNumber may be null. The autoincrement
        // id follows insertion order, because each new row receives a larger id than any issued
        // before.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_entry_exit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `mMinor` INTEGER NOT NULL, `mMajor` INTEGER NOT NULL, `mDeviceTime` TEXT, `mRSSI` INTEGER NOT NULL, `mTimeOffset` INTEGER NOT NULL, `mLockoutCode` INTEGER NOT NULL, `mBuildingNumber` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `time` INTEGER NOT NULL)");
        // Pairs of propertyId and propertyValue per cardholder. With only an autoincrement key,
        // the same propertyId can be stored more than once for a cardholder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `enterprise_configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `propertyId` INTEGER, `propertyValue` TEXT)");
        // Shaped like reader_inst_subscription but scoped by enterpriseId instead of building and
        // institution. Every column except id is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `enterprise_subscription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `enterpriseId` INTEGER, `moduleId` INTEGER, `moduleName` TEXT, `displayText` TEXT, `moduleFlag` INTEGER)");
        // Keyed by moduleId alone. That key is a single INTEGER column named in the PRIMARY KEY
        // clause, so it aliases the rowid, and an insert with a null moduleId gets a fresh rowid
        // instead of failing. Each module id maps to one row, whatever its instId or buildingId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `institution_subscription` (`moduleId` INTEGER, `instId` INTEGER, `moduleFlag` INTEGER, `moduleName` TEXT, `displayText` TEXT, `buildingId` INTEGER, PRIMARY KEY(`moduleId`))");
        // Acknowledgement rows with an autoincrement id. instId, isConfigurationDone and
        // lastAccessTime are required; the lock serial number and the last configuration date are
        // not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_tour_acknowledgement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `lockSerialNumber` TEXT, `instId` INTEGER NOT NULL, `isConfigurationDone` INTEGER NOT NULL, `NCLastLockConfigurationDate` TEXT, `lastAccessTime` INTEGER NOT NULL)");
        // One row per cardholder. The three flag columns are NOT NULL integers, while the ids,
        // tokens and failureMessage are nullable TEXT. A row can therefore record a failure
        // message before any token has been stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_cms` (`cardholderID` TEXT NOT NULL, `credentialId` TEXT, `integrationId` TEXT, `subscriptionKey` TEXT, `telmetiaAccessToken` TEXT, `telmetiaIdToken` TEXT, `isTelmetiaCMSRegisterd` INTEGER NOT NULL, `failureMessage` TEXT, `isTelmetiaEnrollmentCompleted` INTEGER NOT NULL, `isTelmetiaPayloadFetched` INTEGER NOT NULL, PRIMARY KEY(`cardholderID`))");
        // One row per cardholder, holding the last status time as nullable TEXT and a required
        // isUserConsent flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attest_health_status` (`cardholderID` TEXT NOT NULL, `lastAttestHealthStatusTime` TEXT, `isUserConsent` INTEGER NOT NULL, PRIMARY KEY(`cardholderID`))");
        // Service UUID strings per cardholder, keyed by an autoincrement id. Nothing prevents the
        // same UUID from being stored twice for the same cardholder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ble_service_uuid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `serviceUUID` TEXT)");
        // One row per cardholder, with three nullable version strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cardholder_app_info` (`cardholderID` TEXT NOT NULL, `appVersion` TEXT, `deviceOSVersion` TEXT, `sdkVersion` TEXT, PRIMARY KEY(`cardholderID`))");
        // One row per cardholder. Every column except deviceCalibration is a NOT NULL integer, so
        // an insert must supply each flag and mode value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cardholder_configuration` (`cardholderID` TEXT NOT NULL, `isTelmetia2LocksSupported` INTEGER NOT NULL, `defaultBuildingId` INTEGER NOT NULL, `isInstAlertEnabled` INTEGER NOT NULL, `isEMCEnabled` INTEGER NOT NULL, `isRemoteUnlockWithGeofenceSupported` INTEGER NOT NULL, `isTouchLessElevatorSubscriptionExists` INTEGER NOT NULL, `isRemoteUnlockWithoutGeofenceSupported` INTEGER NOT NULL, `enterpriseModeOfOperation` INTEGER NOT NULL, `userModeOfOperation` INTEGER NOT NULL, `isEnterpriseTypeResidential` INTEGER NOT NULL, `isHandsFreeSupportedForResidential` INTEGER NOT NULL, `isGeofenceBasedRemoteUnlockSupportedOnReaderGroup` INTEGER NOT NULL, `isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup` INTEGER NOT NULL, `isGlimpseEnabled` INTEGER NOT NULL, `deviceCalibration` INTEGER, PRIMARY KEY(`cardholderID`))");
        // One row per cardholder, across 31 columns. The integer flags and the readerMajor,
        // readerMinor and readerRSSI values are NOT NULL. Names, contact fields, tokens and
        // enterpriseID may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `card_holder` (`cardholderID` TEXT NOT NULL, `userType` INTEGER NOT NULL, `userFlag` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `emailId` TEXT, `mobileNumber` TEXT, `countryCode` TEXT, `buildingNumber` TEXT, `ProfileImageUrl` TEXT, `instID` INTEGER NOT NULL, `cardID` TEXT, `externalNumber` TEXT, `virtualCard` TEXT, `enterpriseFlag` INTEGER NOT NULL, `isRegisteredUser` INTEGER NOT NULL, `isPinSet` INTEGER NOT NULL, `pin` TEXT, `isPKOCKeySyncPending` INTEGER NOT NULL, `securityToken` TEXT, `enterpriseName` TEXT, `enterpriseID` INTEGER, `mobileVerificationFlag` INTEGER NOT NULL, `isICUser` INTEGER NOT NULL, `userEnterpriseFlag` INTEGER NOT NULL, `readerMajor` INTEGER NOT NULL, `readerMinor` INTEGER NOT NULL, `readerRSSI` INTEGER NOT NULL, `appLatestVersion` TEXT, `instAlertEnabled` INTEGER NOT NULL, `cardholderInstId` INTEGER NOT NULL, PRIMARY KEY(`cardholderID`))");
        // One row per cardholder, holding times as INTEGER. lastReaderRefreshTime is required but
        // lastTourSyncingTime may be null, so readers of this table must handle a missing sync
        // time separately from a zero one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cardholder_local_data` (`cardholderID` TEXT NOT NULL, `lastReaderRefreshTime` INTEGER NOT NULL, `lastTourSyncingTime` INTEGER, PRIMARY KEY(`cardholderID`))");
        // Autoincrement rows linking a cardholderID to a handsFreeInstID. Both are nullable and
        // unconstrained, so the same pair can be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hands_free_enabled_inst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `handsFreeInstID` INTEGER)");
        // Has the same 33 columns, types and composite key as readers, in a separate table.
        // Changing the layout of one of the two tables leaves the other untouched, so each has its
        // own CREATE statement and validation block to keep in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `non_ble_readers` (`cardholderID` TEXT NOT NULL, `readerId` INTEGER NOT NULL, `readerType` INTEGER, `companyID` INTEGER, `isAssigned` INTEGER, `presenceRssi` INTEGER, `fastScanRssi` INTEGER, `actionRssi` INTEGER, `bLEOfflineGuid` TEXT, `nCBLEIntentRequired` INTEGER, `sensitivity` INTEGER, `vObjectID` INTEGER, `buildingId` INTEGER, `description` TEXT, `readerDesignator` TEXT, `floorDescription` TEXT, `lockType` TEXT, `serialNumber` TEXT, `readerNumber` TEXT, `remoteUnlockMode` INTEGER, `floorId` INTEGER, `ownerInstID` INTEGER, `tamperCredential` TEXT, `doorCredential` TEXT, `wiegandCredentialBits` INTEGER, `readerPublicKey` TEXT, `readerConfigType` INTEGER, `manufacturerNumber` TEXT, `doorOpenTime` INTEGER NOT NULL, `nonBLEReaderFlag` INTEGER NOT NULL, `remoteUnlockSupport` INTEGER, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`cardholderID`, `readerId`))");
        // One row per cardholder. Every preference column is a NOT NULL integer, so a row cannot
        // exist with only some preferences set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_preference` (`cardholderID` TEXT NOT NULL, `workingDays` INTEGER NOT NULL, `isSoundEnable` INTEGER NOT NULL, `isVibrateEnable` INTEGER NOT NULL, `modeOfOperation` INTEGER NOT NULL, `officeInTimeValue` INTEGER NOT NULL, `officeOutTimeValue` INTEGER NOT NULL, `unlockDoorDistance` INTEGER NOT NULL, `isPreferenceDirtyState` INTEGER NOT NULL, PRIMARY KEY(`cardholderID`))");
        // Holds an autoincrement id and a single nullable TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_cipher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT)");
        // Beacon rows keyed by an autoincrement id. All eleven integer columns, including
        // readerId, floorId and buildingId, are NOT NULL, while the five text columns may be null.
        // ReaderFlag and ReaderConfig keep their leading capitals.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacon_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vObjectID` INTEGER NOT NULL, `isBeacon` INTEGER NOT NULL, `floorNumber` INTEGER NOT NULL, `description` TEXT, `instID` INTEGER NOT NULL, `floorLabel` TEXT, `buildingNumber` TEXT, `beaconType` INTEGER NOT NULL, `floorDescription` TEXT, `floorId` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `hotSpotId` TEXT, `readerId` INTEGER NOT NULL, `ReaderFlag` INTEGER NOT NULL, `ReaderConfig` INTEGER NOT NULL)");
        // The id is a nullable INTEGER PRIMARY KEY, as in elevator_building. credentialSourceGuid,
        // institutionId and buildingId are required. The cardholder column is spelled cardHolderId
        // here, and its validation entry has to keep that spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `credentialSourceGuid` TEXT NOT NULL, `institutionId` INTEGER NOT NULL, `cardHolderId` TEXT, `institutionName` TEXT, `enterpriseName` TEXT, `buildingId` INTEGER NOT NULL, `buildingAddress` TEXT, `buildingNumber` TEXT)");
        // Keyed by a nullable INTEGER id named in the PRIMARY KEY clause, so it aliases the rowid.
        // All key and identifier columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_configuration_details` (`id` INTEGER, `cardHolderId` TEXT, `publicKey` TEXT, `publicKeyIdentifier` TEXT, `dallanexKey` TEXT, `dallanexKeyIdentifier` TEXT, PRIMARY KEY(`id`))");
        // The composite key is (readerId, cardholderId) even though those two columns are declared
        // last. The validation block gives readerId key position 1 and cardholderId position 2,
        // following the PRIMARY KEY clause rather than the column order. The table name is
        // camelCase, and every statement in this class writes it that way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readerCapabilities` (`readerModelId` INTEGER NOT NULL, `readerModelDesc` TEXT, `capabilities` INTEGER NOT NULL, `commsType` INTEGER NOT NULL, `readerPlatformId` INTEGER NOT NULL, `readerId` INTEGER NOT NULL, `cardholderId` TEXT NOT NULL, PRIMARY KEY(`readerId`, `cardholderId`))");
        // Keyed by instId, so there is one siteKey per institution; siteKey itself may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_site_key` (`siteKey` TEXT, `instId` INTEGER NOT NULL, PRIMARY KEY(`instId`))");
        // RoomOpenHelper reads this bookkeeping table on each open to check the identity hash.
        // dropAllTables leaves it in place, so after a destructive migration the insert below
        // simply overwrites its row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the single row with the fixed id 42. INSERT OR REPLACE
        // keeps exactly one row however often this runs. The string must equal the first hash
        // passed to the RoomOpenHelper constructor; otherwise the next open rejects the file as a
        // schema change without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6a75fd33068eb1502aad1c2cd9a866f')");
      }

      // Runs for a destructive migration, when the configuration allows one, before
      // createAllTables rebuilds the schema; every row in the 34 tables is lost. IF EXISTS lets it
      // run on a file that lacks some of the tables. Registered database callbacks are told
      // afterwards through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table here declares a foreign key, so these drops can run in any order without one
        // failing on a dependency.
        _db.execSQL("DROP TABLE IF EXISTS `readers`");
        _db.execSQL("DROP TABLE IF EXISTS `geofence`");
        _db.execSQL("DROP TABLE IF EXISTS `keys`");
        _db.execSQL("DROP TABLE IF EXISTS `elevator_building`");
        _db.execSQL("DROP TABLE IF EXISTS `elevator_floor`");
        _db.execSQL("DROP TABLE IF EXISTS `reader_inst_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_credential_details`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_lock_tour`");
        _db.execSQL("DROP TABLE IF EXISTS `encryption_guid`");
        _db.execSQL("DROP TABLE IF EXISTS `card_details`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_security_token`");
        _db.execSQL("DROP TABLE IF EXISTS `elevator_reader_process_info`");
        _db.execSQL("DROP TABLE IF EXISTS `device_attribute`");
        _db.execSQL("DROP TABLE IF EXISTS `geofence_entry_exit`");
        _db.execSQL("DROP TABLE IF EXISTS `enterprise_configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `enterprise_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `institution_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_tour_acknowledgement`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_cms`");
        _db.execSQL("DROP TABLE IF EXISTS `attest_health_status`");
        _db.execSQL("DROP TABLE IF EXISTS `ble_service_uuid`");
        _db.execSQL("DROP TABLE IF EXISTS `cardholder_app_info`");
        _db.execSQL("DROP TABLE IF EXISTS `cardholder_configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `card_holder`");
        _db.execSQL("DROP TABLE IF EXISTS `cardholder_local_data`");
        _db.execSQL("DROP TABLE IF EXISTS `hands_free_enabled_inst`");
        _db.execSQL("DROP TABLE IF EXISTS `non_ble_readers`");
        _db.execSQL("DROP TABLE IF EXISTS `user_preference`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_cipher`");
        _db.execSQL("DROP TABLE IF EXISTS `beacon_data`");
        _db.execSQL("DROP TABLE IF EXISTS `building_details`");
        _db.execSQL("DROP TABLE IF EXISTS `site_configuration_details`");
        _db.execSQL("DROP TABLE IF EXISTS `readerCapabilities`");
        _db.execSQL("DROP TABLE IF EXISTS `telmetia_site_key`");
        // mCallbacks is the callback list from the database builder and is null when none were
        // registered. The index loop walks it without creating an iterator. The callbacks run
        // after every table is gone, so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and forwards to the registered callbacks, which
      // see the fresh, empty tables. With no callbacks registered it does nothing.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the create or migration work and the identity check. The order
      // matters: mDatabase must be set and the invalidation tracker initialized before user
      // callbacks run. That way, any query a callback issues uses this connection, and writes it
      // makes can already be tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the tracker's bookkeeping on this connection so that writes to the tables
        // listed in createInvalidationTracker can be detected later.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the sync triggers used by full-text tables. No
      // table in this schema is a full-text table, so it normally finds nothing to drop, but it
      // lets a migration reshape tables without leftover triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: this schema defines no triggers to restore after a migration. RoomOpenHelper
      // validates the result next.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each of the 34 tables with what the open file contains, in
      // a fixed order. It returns at the first mismatch, with a message showing the expected and
      // found layouts. RoomOpenHelper calls it after creation and after migrations and throws when
      // the result is invalid. A migration that forgets a column therefore stops the open instead
      // of letting later reads misbehave. Each block builds a column map, empty foreign-key and
      // index sets and a TableInfo, then reads the live table.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 33 equals the column count. HashMap rounds it up to 64 buckets with a
        // threshold of 48 entries, so the 33 puts never trigger a resize. Each map key is a column
        // name and must match the name SQLite reports for the table.
        final HashMap<String, TableInfo.Column> _columnsReaders = new HashMap<String, TableInfo.Column>(33);
        // The Column arguments are name, declared type, NOT NULL, primary-key position and default
        // value. Position 1 here and 2 for readerId mirror PRIMARY KEY(cardholderID, readerId);
        // position 0 marks a column outside the key. The default is null because the CREATE
        // statement declares no defaults.
        _columnsReaders.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the missing NOT NULL on this column in createAllTables. Changing
        // either side alone makes every existing file fail this comparison.
        _columnsReaders.put("readerType", new TableInfo.Column("readerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("companyID", new TableInfo.Column("companyID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("isAssigned", new TableInfo.Column("isAssigned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("presenceRssi", new TableInfo.Column("presenceRssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("fastScanRssi", new TableInfo.Column("fastScanRssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("actionRssi", new TableInfo.Column("actionRssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("bLEOfflineGuid", new TableInfo.Column("bLEOfflineGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("nCBLEIntentRequired", new TableInfo.Column("nCBLEIntentRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("sensitivity", new TableInfo.Column("sensitivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("vObjectID", new TableInfo.Column("vObjectID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerDesignator", new TableInfo.Column("readerDesignator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("floorDescription", new TableInfo.Column("floorDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("lockType", new TableInfo.Column("lockType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerNumber", new TableInfo.Column("readerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("remoteUnlockMode", new TableInfo.Column("remoteUnlockMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("floorId", new TableInfo.Column("floorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("ownerInstID", new TableInfo.Column("ownerInstID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("tamperCredential", new TableInfo.Column("tamperCredential", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("doorCredential", new TableInfo.Column("doorCredential", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("wiegandCredentialBits", new TableInfo.Column("wiegandCredentialBits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerPublicKey", new TableInfo.Column("readerPublicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("readerConfigType", new TableInfo.Column("readerConfigType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("manufacturerNumber", new TableInfo.Column("manufacturerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // doorOpenTime and nonBLEReaderFlag are the only required non-key columns in this table,
        // matching their NOT NULL declarations in createAllTables.
        _columnsReaders.put("doorOpenTime", new TableInfo.Column("doorOpenTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("nonBLEReaderFlag", new TableInfo.Column("nonBLEReaderFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("remoteUnlockSupport", new TableInfo.Column("remoteUnlockSupport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaders.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the table declares no foreign keys or indices. An index
        // created on this table anywhere else would show up on the read side and make the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaders = new TableInfo("readers", _columnsReaders, _foreignKeysReaders, _indicesReaders);
        final TableInfo _existingReaders = TableInfo.read(_db, "readers");
        // Equality covers the table name; each column's name, type, nullability and key position;
        // and the foreign-key and index sets. A single difference in any of them is enough to
        // fail.
        if (! _infoReaders.equals(_existingReaders)) {
          // The message names the entity class mapped to the table and then prints both layouts,
          // which is the main clue when an upgrade fails. Returning here skips every later table,
          // so one run reports only the first mismatch.
          return new RoomOpenHelper.ValidationResult(false, "readers(com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData).\n"
                  + " Expected:\n" + _infoReaders + "\n"
                  + " Found:\n" + _existingReaders);
        }
        // For geofence: nine columns, with the key (cardholderID, buildingId) at positions 1 and
        // 2, and only the two key columns required.
        final HashMap<String, TableInfo.Column> _columnsGeofence = new HashMap<String, TableInfo.Column>(9);
        _columnsGeofence.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("buildingAddress", new TableInfo.Column("buildingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("iosRadius", new TableInfo.Column("iosRadius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("androidRadius", new TableInfo.Column("androidRadius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("emergencyNumber", new TableInfo.Column("emergencyNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofence = new TableInfo("geofence", _columnsGeofence, _foreignKeysGeofence, _indicesGeofence);
        final TableInfo _existingGeofence = TableInfo.read(_db, "geofence");
        if (! _infoGeofence.equals(_existingGeofence)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence(com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData).\n"
                  + " Expected:\n" + _infoGeofence + "\n"
                  + " Found:\n" + _existingGeofence);
        }
        // For keys: id is the single key column and has notNull true because its CREATE line says
        // NOT NULL. The ids of elevator_building and reader_inst_subscription are nullable
        // instead.
        final HashMap<String, TableInfo.Column> _columnsKeys = new HashMap<String, TableInfo.Column>(5);
        _columnsKeys.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("bleKey", new TableInfo.Column("bleKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("validDate", new TableInfo.Column("validDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("readerId", new TableInfo.Column("readerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeys = new TableInfo("keys", _columnsKeys, _foreignKeysKeys, _indicesKeys);
        final TableInfo _existingKeys = TableInfo.read(_db, "keys");
        if (! _infoKeys.equals(_existingKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "keys(com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData).\n"
                  + " Expected:\n" + _infoKeys + "\n"
                  + " Found:\n" + _existingKeys);
        }
        // For elevator_building: id is at key position 1 but has notNull false, matching INTEGER
        // PRIMARY KEY AUTOINCREMENT without NOT NULL. Adding NOT NULL on only one side would fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsElevatorBuilding = new HashMap<String, TableInfo.Column>(5);
        _columnsElevatorBuilding.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorBuilding.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorBuilding.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorBuilding.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorBuilding.put("isDefaultBuilding", new TableInfo.Column("isDefaultBuilding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorBuilding = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorBuilding = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorBuilding = new TableInfo("elevator_building", _columnsElevatorBuilding, _foreignKeysElevatorBuilding, _indicesElevatorBuilding);
        final TableInfo _existingElevatorBuilding = TableInfo.read(_db, "elevator_building");
        if (! _infoElevatorBuilding.equals(_existingElevatorBuilding)) {
          return new RoomOpenHelper.ValidationResult(false, "elevator_building(com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData).\n"
                  + " Expected:\n" + _infoElevatorBuilding + "\n"
                  + " Found:\n" + _existingElevatorBuilding);
        }
        // For elevator_floor: floorId holds key position 1, and cardholderID, though added last to
        // this map, holds position 2.
        final HashMap<String, TableInfo.Column> _columnsElevatorFloor = new HashMap<String, TableInfo.Column>(9);
        _columnsElevatorFloor.put("floorId", new TableInfo.Column("floorId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("floorCode", new TableInfo.Column("floorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("floorNumber", new TableInfo.Column("floorNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("elevatorType", new TableInfo.Column("elevatorType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("isDefaultFloor", new TableInfo.Column("isDefaultFloor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorFloor.put("isDefaultDownFloor", new TableInfo.Column("isDefaultDownFloor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The position comes from the PRIMARY KEY clause, not from where the column sits in the
        // map or the CREATE list.
        _columnsElevatorFloor.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorFloor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorFloor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorFloor = new TableInfo("elevator_floor", _columnsElevatorFloor, _foreignKeysElevatorFloor, _indicesElevatorFloor);
        final TableInfo _existingElevatorFloor = TableInfo.read(_db, "elevator_floor");
        if (! _infoElevatorFloor.equals(_existingElevatorFloor)) {
          return new RoomOpenHelper.ValidationResult(false, "elevator_floor(com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData).\n"
                  + " Expected:\n" + _infoElevatorFloor + "\n"
                  + " Found:\n" + _existingElevatorFloor);
        }
        // For reader_inst_subscription: eight columns, a nullable id at key position 1, and no
        // other required column.
        final HashMap<String, TableInfo.Column> _columnsReaderInstSubscription = new HashMap<String, TableInfo.Column>(8);
        _columnsReaderInstSubscription.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("instId", new TableInfo.Column("instId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("moduleFlag", new TableInfo.Column("moduleFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderInstSubscription.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaderInstSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaderInstSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaderInstSubscription = new TableInfo("reader_inst_subscription", _columnsReaderInstSubscription, _foreignKeysReaderInstSubscription, _indicesReaderInstSubscription);
        final TableInfo _existingReaderInstSubscription = TableInfo.read(_db, "reader_inst_subscription");
        if (! _infoReaderInstSubscription.equals(_existingReaderInstSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "reader_inst_subscription(com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData).\n"
                  + " Expected:\n" + _infoReaderInstSubscription + "\n"
                  + " Found:\n" + _existingReaderInstSubscription);
        }
        // The key is readerId alone at position 1; isConfigurationRequired is the only other
        // required column.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaCredentialDetails = new HashMap<String, TableInfo.Column>(6);
        _columnsTelmetiaCredentialDetails.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("lockSerialNumber", new TableInfo.Column("lockSerialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("tempKey", new TableInfo.Column("tempKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("telmetiaSecurityToken", new TableInfo.Column("telmetiaSecurityToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("tempKeyExpire", new TableInfo.Column("tempKeyExpire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCredentialDetails.put("isConfigurationRequired", new TableInfo.Column("isConfigurationRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaCredentialDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaCredentialDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaCredentialDetails = new TableInfo("telmetia_credential_details", _columnsTelmetiaCredentialDetails, _foreignKeysTelmetiaCredentialDetails, _indicesTelmetiaCredentialDetails);
        final TableInfo _existingTelmetiaCredentialDetails = TableInfo.read(_db, "telmetia_credential_details");
        if (! _infoTelmetiaCredentialDetails.equals(_existingTelmetiaCredentialDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_credential_details(com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData).\n"
                  + " Expected:\n" + _infoTelmetiaCredentialDetails + "\n"
                  + " Found:\n" + _existingTelmetiaCredentialDetails);
        }
        // Thirteen columns keyed by usrID. adaEn and readerId are the other required columns, and
        // all text fields are optional.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaLockTour = new HashMap<String, TableInfo.Column>(13);
        _columnsTelmetiaLockTour.put("usrID", new TableInfo.Column("usrID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("adaEn", new TableInfo.Column("adaEn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("actDtTm", new TableInfo.Column("actDtTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("expDtTm", new TableInfo.Column("expDtTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("fnctn", new TableInfo.Column("fnctn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("crSch", new TableInfo.Column("crSch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("primeCr", new TableInfo.Column("primeCr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("prCrTyp", new TableInfo.Column("prCrTyp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("scndCr", new TableInfo.Column("scndCr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("scndCrTyp", new TableInfo.Column("scndCrTyp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("activeDtTM", new TableInfo.Column("activeDtTM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("expiryDtTM", new TableInfo.Column("expiryDtTM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaLockTour.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaLockTour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaLockTour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaLockTour = new TableInfo("telmetia_lock_tour", _columnsTelmetiaLockTour, _foreignKeysTelmetiaLockTour, _indicesTelmetiaLockTour);
        final TableInfo _existingTelmetiaLockTour = TableInfo.read(_db, "telmetia_lock_tour");
        if (! _infoTelmetiaLockTour.equals(_existingTelmetiaLockTour)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_lock_tour(com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData).\n"
                  + " Expected:\n" + _infoTelmetiaLockTour + "\n"
                  + " Found:\n" + _existingTelmetiaLockTour);
        }
        // For encryption_guid: five columns, a required autoincrement id, and everything else
        // optional.
        final HashMap<String, TableInfo.Column> _columnsEncryptionGuid = new HashMap<String, TableInfo.Column>(5);
        _columnsEncryptionGuid.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptionGuid.put("sourceGuid", new TableInfo.Column("sourceGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptionGuid.put("obfuscatedGuid", new TableInfo.Column("obfuscatedGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptionGuid.put("enterpriseId", new TableInfo.Column("enterpriseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptionGuid.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEncryptionGuid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEncryptionGuid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEncryptionGuid = new TableInfo("encryption_guid", _columnsEncryptionGuid, _foreignKeysEncryptionGuid, _indicesEncryptionGuid);
        final TableInfo _existingEncryptionGuid = TableInfo.read(_db, "encryption_guid");
        if (! _infoEncryptionGuid.equals(_existingEncryptionGuid)) {
          return new RoomOpenHelper.ValidationResult(false, "encryption_guid(com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID).\n"
                  + " Expected:\n" + _infoEncryptionGuid + "\n"
                  + " Found:\n" + _existingEncryptionGuid);
        }
        // For card_details: the capacity of 20 matches its twenty columns. cardId is the sole key,
        // and cardFormatId and cardholderID are the only other required columns.
        final HashMap<String, TableInfo.Column> _columnsCardDetails = new HashMap<String, TableInfo.Column>(20);
        _columnsCardDetails.put("externalNumber", new TableInfo.Column("externalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cardId is TEXT and sits at key position 1, so the key of this table is a string rather
        // than a number.
        _columnsCardDetails.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("virtualCard", new TableInfo.Column("virtualCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("cardFormatId", new TableInfo.Column("cardFormatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("cityCode", new TableInfo.Column("cityCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("offlineCode", new TableInfo.Column("offlineCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("cardNumber", new TableInfo.Column("cardNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("bitCount", new TableInfo.Column("bitCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("sourceGuid", new TableInfo.Column("sourceGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("hexCredential", new TableInfo.Column("hexCredential", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("flags", new TableInfo.Column("flags", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("provisioningCredentialIdentifier", new TableInfo.Column("provisioningCredentialIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("cardFlag", new TableInfo.Column("cardFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("externalMapppingFlag", new TableInfo.Column("externalMapppingFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("isRevoked", new TableInfo.Column("isRevoked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("enterpriseName", new TableInfo.Column("enterpriseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("buildingAddress", new TableInfo.Column("buildingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardDetails.put("institutionName", new TableInfo.Column("institutionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardDetails = new TableInfo("card_details", _columnsCardDetails, _foreignKeysCardDetails, _indicesCardDetails);
        final TableInfo _existingCardDetails = TableInfo.read(_db, "card_details");
        if (! _infoCardDetails.equals(_existingCardDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "card_details(com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData).\n"
                  + " Expected:\n" + _infoCardDetails + "\n"
                  + " Found:\n" + _existingCardDetails);
        }
        // Five columns; id, accessTimeInMilliseconds and readerId are required.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaSecurityToken = new HashMap<String, TableInfo.Column>(5);
        _columnsTelmetiaSecurityToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaSecurityToken.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaSecurityToken.put("telmetiaSecurityToken", new TableInfo.Column("telmetiaSecurityToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaSecurityToken.put("accessTimeInMilliseconds", new TableInfo.Column("accessTimeInMilliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaSecurityToken.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaSecurityToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaSecurityToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaSecurityToken = new TableInfo("telmetia_security_token", _columnsTelmetiaSecurityToken, _foreignKeysTelmetiaSecurityToken, _indicesTelmetiaSecurityToken);
        final TableInfo _existingTelmetiaSecurityToken = TableInfo.read(_db, "telmetia_security_token");
        if (! _infoTelmetiaSecurityToken.equals(_existingTelmetiaSecurityToken)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_security_token(com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData).\n"
                  + " Expected:\n" + _infoTelmetiaSecurityToken + "\n"
                  + " Found:\n" + _existingTelmetiaSecurityToken);
        }
        // The key is buildingId at position 1, while cardholderID has notNull false and position
        // 0. This matches a table that keeps one row per building.
        final HashMap<String, TableInfo.Column> _columnsElevatorReaderProcessInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsElevatorReaderProcessInfo.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorReaderProcessInfo.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorReaderProcessInfo.put("floorId", new TableInfo.Column("floorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorReaderProcessInfo.put("readerId", new TableInfo.Column("readerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorReaderProcessInfo.put("processTime", new TableInfo.Column("processTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorReaderProcessInfo.put("floorButtonLabel", new TableInfo.Column("floorButtonLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorReaderProcessInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorReaderProcessInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorReaderProcessInfo = new TableInfo("elevator_reader_process_info", _columnsElevatorReaderProcessInfo, _foreignKeysElevatorReaderProcessInfo, _indicesElevatorReaderProcessInfo);
        final TableInfo _existingElevatorReaderProcessInfo = TableInfo.read(_db, "elevator_reader_process_info");
        if (! _infoElevatorReaderProcessInfo.equals(_existingElevatorReaderProcessInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "elevator_reader_process_info(com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo).\n"
                  + " Expected:\n" + _infoElevatorReaderProcessInfo + "\n"
                  + " Found:\n" + _existingElevatorReaderProcessInfo);
        }
        // For device_attribute: the map keys AttributeValue and AttributeID keep their capitals,
        // matching the names as declared in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDeviceAttribute = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceAttribute.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceAttribute.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceAttribute.put("AttributeValue", new TableInfo.Column("AttributeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceAttribute.put("AttributeID", new TableInfo.Column("AttributeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceAttribute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceAttribute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceAttribute = new TableInfo("device_attribute", _columnsDeviceAttribute, _foreignKeysDeviceAttribute, _indicesDeviceAttribute);
        final TableInfo _existingDeviceAttribute = TableInfo.read(_db, "device_attribute");
        if (! _infoDeviceAttribute.equals(_existingDeviceAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "device_attribute(com.dallanex.kastlesdk.services.api.model.networkresponse.KSDeviceAttribute).\n"
                  + " Expected:\n" + _infoDeviceAttribute + "\n"
                  + " Found:\n" + _existingDeviceAttribute);
        }
        // For geofence_entry_exit: twelve columns. longitude and latitude are required REAL here,
        // so the comparison rejects a file in which they were declared nullable.
        final HashMap<String, TableInfo.Column> _columnsGeofenceEntryExit = new HashMap<String, TableInfo.Column>(12);
        _columnsGeofenceEntryExit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("mMinor", new TableInfo.Column("mMinor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("mMajor", new TableInfo.Column("mMajor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("mDeviceTime", new TableInfo.Column("mDeviceTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("mRSSI", new TableInfo.Column("mRSSI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("mTimeOffset", new TableInfo.Column("mTimeOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("mLockoutCode", new TableInfo.Column("mLockoutCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("mBuildingNumber", new TableInfo.Column("mBuildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceEntryExit.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceEntryExit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceEntryExit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceEntryExit = new TableInfo("geofence_entry_exit", _columnsGeofenceEntryExit, _foreignKeysGeofenceEntryExit, _indicesGeofenceEntryExit);
        final TableInfo _existingGeofenceEntryExit = TableInfo.read(_db, "geofence_entry_exit");
        if (! _infoGeofenceEntryExit.equals(_existingGeofenceEntryExit)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_entry_exit(com.dallanex.kastlesdk.geofence.KSGeofenceEntryExitModel).\n"
                  + " Expected:\n" + _infoGeofenceEntryExit + "\n"
                  + " Found:\n" + _existingGeofenceEntryExit);
        }
        // For enterprise_configuration: four columns, of which only the autoincrement id is
        // required.
        final HashMap<String, TableInfo.Column> _columnsEnterpriseConfiguration = new HashMap<String, TableInfo.Column>(4);
        _columnsEnterpriseConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfiguration.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfiguration.put("propertyId", new TableInfo.Column("propertyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseConfiguration.put("propertyValue", new TableInfo.Column("propertyValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnterpriseConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnterpriseConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnterpriseConfiguration = new TableInfo("enterprise_configuration", _columnsEnterpriseConfiguration, _foreignKeysEnterpriseConfiguration, _indicesEnterpriseConfiguration);
        final TableInfo _existingEnterpriseConfiguration = TableInfo.read(_db, "enterprise_configuration");
        if (! _infoEnterpriseConfiguration.equals(_existingEnterpriseConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "enterprise_configuration(com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseConfigurationNetworkData).\n"
                  + " Expected:\n" + _infoEnterpriseConfiguration + "\n"
                  + " Found:\n" + _existingEnterpriseConfiguration);
        }
        // For enterprise_subscription: seven columns, all optional except the id.
        final HashMap<String, TableInfo.Column> _columnsEnterpriseSubscription = new HashMap<String, TableInfo.Column>(7);
        _columnsEnterpriseSubscription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseSubscription.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseSubscription.put("enterpriseId", new TableInfo.Column("enterpriseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseSubscription.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseSubscription.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseSubscription.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnterpriseSubscription.put("moduleFlag", new TableInfo.Column("moduleFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnterpriseSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnterpriseSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnterpriseSubscription = new TableInfo("enterprise_subscription", _columnsEnterpriseSubscription, _foreignKeysEnterpriseSubscription, _indicesEnterpriseSubscription);
        final TableInfo _existingEnterpriseSubscription = TableInfo.read(_db, "enterprise_subscription");
        if (! _infoEnterpriseSubscription.equals(_existingEnterpriseSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "enterprise_subscription(com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData).\n"
                  + " Expected:\n" + _infoEnterpriseSubscription + "\n"
                  + " Found:\n" + _existingEnterpriseSubscription);
        }
        // For institution_subscription: moduleId is at key position 1 but has notNull false,
        // matching its plain INTEGER declaration; no other column is required.
        final HashMap<String, TableInfo.Column> _columnsInstitutionSubscription = new HashMap<String, TableInfo.Column>(6);
        _columnsInstitutionSubscription.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutionSubscription.put("instId", new TableInfo.Column("instId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutionSubscription.put("moduleFlag", new TableInfo.Column("moduleFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutionSubscription.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutionSubscription.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstitutionSubscription.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstitutionSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstitutionSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstitutionSubscription = new TableInfo("institution_subscription", _columnsInstitutionSubscription, _foreignKeysInstitutionSubscription, _indicesInstitutionSubscription);
        final TableInfo _existingInstitutionSubscription = TableInfo.read(_db, "institution_subscription");
        if (! _infoInstitutionSubscription.equals(_existingInstitutionSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "institution_subscription(com.dallanex.kastlesdk.services.api.model.networkresponse.KSInstitutionSubscriptionsNetworkData).\n"
                  + " Expected:\n" + _infoInstitutionSubscription + "\n"
                  + " Found:\n" + _existingInstitutionSubscription);
        }
        // Seven columns; instId, isConfigurationDone and lastAccessTime are required alongside the
        // id.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaTourAcknowledgement = new HashMap<String, TableInfo.Column>(7);
        _columnsTelmetiaTourAcknowledgement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaTourAcknowledgement.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaTourAcknowledgement.put("lockSerialNumber", new TableInfo.Column("lockSerialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaTourAcknowledgement.put("instId", new TableInfo.Column("instId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaTourAcknowledgement.put("isConfigurationDone", new TableInfo.Column("isConfigurationDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaTourAcknowledgement.put("NCLastLockConfigurationDate", new TableInfo.Column("NCLastLockConfigurationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaTourAcknowledgement.put("lastAccessTime", new TableInfo.Column("lastAccessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaTourAcknowledgement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaTourAcknowledgement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaTourAcknowledgement = new TableInfo("telmetia_tour_acknowledgement", _columnsTelmetiaTourAcknowledgement, _foreignKeysTelmetiaTourAcknowledgement, _indicesTelmetiaTourAcknowledgement);
        final TableInfo _existingTelmetiaTourAcknowledgement = TableInfo.read(_db, "telmetia_tour_acknowledgement");
        if (! _infoTelmetiaTourAcknowledgement.equals(_existingTelmetiaTourAcknowledgement)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_tour_acknowledgement(com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel).\n"
                  + " Expected:\n" + _infoTelmetiaTourAcknowledgement + "\n"
                  + " Found:\n" + _existingTelmetiaTourAcknowledgement);
        }
        // Ten columns keyed by cardholderID. The three flag columns are required and the six text
        // fields optional.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaCms = new HashMap<String, TableInfo.Column>(10);
        _columnsTelmetiaCms.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCms.put("credentialId", new TableInfo.Column("credentialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCms.put("integrationId", new TableInfo.Column("integrationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCms.put("subscriptionKey", new TableInfo.Column("subscriptionKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCms.put("telmetiaAccessToken", new TableInfo.Column("telmetiaAccessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCms.put("telmetiaIdToken", new TableInfo.Column("telmetiaIdToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCms.put("isTelmetiaCMSRegisterd", new TableInfo.Column("isTelmetiaCMSRegisterd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCms.put("failureMessage", new TableInfo.Column("failureMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCms.put("isTelmetiaEnrollmentCompleted", new TableInfo.Column("isTelmetiaEnrollmentCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCms.put("isTelmetiaPayloadFetched", new TableInfo.Column("isTelmetiaPayloadFetched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaCms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaCms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaCms = new TableInfo("telmetia_cms", _columnsTelmetiaCms, _foreignKeysTelmetiaCms, _indicesTelmetiaCms);
        final TableInfo _existingTelmetiaCms = TableInfo.read(_db, "telmetia_cms");
        if (! _infoTelmetiaCms.equals(_existingTelmetiaCms)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_cms(com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData).\n"
                  + " Expected:\n" + _infoTelmetiaCms + "\n"
                  + " Found:\n" + _existingTelmetiaCms);
        }
        // For attest_health_status: three columns keyed by cardholderID, with isUserConsent
        // required.
        final HashMap<String, TableInfo.Column> _columnsAttestHealthStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsAttestHealthStatus.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttestHealthStatus.put("lastAttestHealthStatusTime", new TableInfo.Column("lastAttestHealthStatusTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttestHealthStatus.put("isUserConsent", new TableInfo.Column("isUserConsent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttestHealthStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttestHealthStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttestHealthStatus = new TableInfo("attest_health_status", _columnsAttestHealthStatus, _foreignKeysAttestHealthStatus, _indicesAttestHealthStatus);
        final TableInfo _existingAttestHealthStatus = TableInfo.read(_db, "attest_health_status");
        if (! _infoAttestHealthStatus.equals(_existingAttestHealthStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "attest_health_status(com.dallanex.kastlesdk.storage.database.model.KSAttestHealthStatusData).\n"
                  + " Expected:\n" + _infoAttestHealthStatus + "\n"
                  + " Found:\n" + _existingAttestHealthStatus);
        }
        // For ble_service_uuid: three columns, of which only id is required.
        final HashMap<String, TableInfo.Column> _columnsBleServiceUuid = new HashMap<String, TableInfo.Column>(3);
        _columnsBleServiceUuid.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBleServiceUuid.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBleServiceUuid.put("serviceUUID", new TableInfo.Column("serviceUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBleServiceUuid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBleServiceUuid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBleServiceUuid = new TableInfo("ble_service_uuid", _columnsBleServiceUuid, _foreignKeysBleServiceUuid, _indicesBleServiceUuid);
        final TableInfo _existingBleServiceUuid = TableInfo.read(_db, "ble_service_uuid");
        if (! _infoBleServiceUuid.equals(_existingBleServiceUuid)) {
          return new RoomOpenHelper.ValidationResult(false, "ble_service_uuid(com.dallanex.kastlesdk.storage.database.model.KSBLEServiceUUID).\n"
                  + " Expected:\n" + _infoBleServiceUuid + "\n"
                  + " Found:\n" + _existingBleServiceUuid);
        }
        // For cardholder_app_info: four columns keyed by cardholderID; all three version strings
        // are optional.
        final HashMap<String, TableInfo.Column> _columnsCardholderAppInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsCardholderAppInfo.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderAppInfo.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderAppInfo.put("deviceOSVersion", new TableInfo.Column("deviceOSVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderAppInfo.put("sdkVersion", new TableInfo.Column("sdkVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardholderAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardholderAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardholderAppInfo = new TableInfo("cardholder_app_info", _columnsCardholderAppInfo, _foreignKeysCardholderAppInfo, _indicesCardholderAppInfo);
        final TableInfo _existingCardholderAppInfo = TableInfo.read(_db, "cardholder_app_info");
        if (! _infoCardholderAppInfo.equals(_existingCardholderAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "cardholder_app_info(com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo).\n"
                  + " Expected:\n" + _infoCardholderAppInfo + "\n"
                  + " Found:\n" + _existingCardholderAppInfo);
        }
        // For cardholder_configuration: a capacity of 16 for sixteen columns. Every entry except
        // deviceCalibration has notNull true.
        final HashMap<String, TableInfo.Column> _columnsCardholderConfiguration = new HashMap<String, TableInfo.Column>(16);
        _columnsCardholderConfiguration.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isAllegion2LocksSupported", new TableInfo.Column("isAllegion2LocksSupported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("defaultBuildingId", new TableInfo.Column("defaultBuildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isInstAlertEnabled", new TableInfo.Column("isInstAlertEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isEMCEnabled", new TableInfo.Column("isEMCEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isRemoteUnlockWithGeofenceSupported", new TableInfo.Column("isRemoteUnlockWithGeofenceSupported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isTouchLessElevatorSubscriptionExists", new TableInfo.Column("isTouchLessElevatorSubscriptionExists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isRemoteUnlockWithoutGeofenceSupported", new TableInfo.Column("isRemoteUnlockWithoutGeofenceSupported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("enterpriseModeOfOperation", new TableInfo.Column("enterpriseModeOfOperation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("userModeOfOperation", new TableInfo.Column("userModeOfOperation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isEnterpriseTypeResidential", new TableInfo.Column("isEnterpriseTypeResidential", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isHandsFreeSupportedForResidential", new TableInfo.Column("isHandsFreeSupportedForResidential", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isGeofenceBasedRemoteUnlockSupportedOnReaderGroup", new TableInfo.Column("isGeofenceBasedRemoteUnlockSupportedOnReaderGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup", new TableInfo.Column("isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("isGlimpseEnabled", new TableInfo.Column("isGlimpseEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderConfiguration.put("deviceCalibration", new TableInfo.Column("deviceCalibration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardholderConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardholderConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardholderConfiguration = new TableInfo("cardholder_configuration", _columnsCardholderConfiguration, _foreignKeysCardholderConfiguration, _indicesCardholderConfiguration);
        final TableInfo _existingCardholderConfiguration = TableInfo.read(_db, "cardholder_configuration");
        if (! _infoCardholderConfiguration.equals(_existingCardholderConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "cardholder_configuration(com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData).\n"
                  + " Expected:\n" + _infoCardholderConfiguration + "\n"
                  + " Found:\n" + _existingCardholderConfiguration);
        }
        // For card_holder: the largest map here, sized for its 31 columns and keyed by
        // cardholderID at position 1.
        final HashMap<String, TableInfo.Column> _columnsCardHolder = new HashMap<String, TableInfo.Column>(31);
        _columnsCardHolder.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("userFlag", new TableInfo.Column("userFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("ProfileImageUrl", new TableInfo.Column("ProfileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("instID", new TableInfo.Column("instID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("cardID", new TableInfo.Column("cardID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("externalNumber", new TableInfo.Column("externalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("virtualCard", new TableInfo.Column("virtualCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("enterpriseFlag", new TableInfo.Column("enterpriseFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("isRegisteredUser", new TableInfo.Column("isRegisteredUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("isPinSet", new TableInfo.Column("isPinSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("isPKOCKeySyncPending", new TableInfo.Column("isPKOCKeySyncPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("securityToken", new TableInfo.Column("securityToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("enterpriseName", new TableInfo.Column("enterpriseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("enterpriseID", new TableInfo.Column("enterpriseID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("mobileVerificationFlag", new TableInfo.Column("mobileVerificationFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("isICUser", new TableInfo.Column("isICUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("userEnterpriseFlag", new TableInfo.Column("userEnterpriseFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("readerMajor", new TableInfo.Column("readerMajor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("readerMinor", new TableInfo.Column("readerMinor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("readerRSSI", new TableInfo.Column("readerRSSI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("appLatestVersion", new TableInfo.Column("appLatestVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("instAlertEnabled", new TableInfo.Column("instAlertEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardHolder.put("cardholderInstId", new TableInfo.Column("cardholderInstId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardHolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardHolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardHolder = new TableInfo("card_holder", _columnsCardHolder, _foreignKeysCardHolder, _indicesCardHolder);
        final TableInfo _existingCardHolder = TableInfo.read(_db, "card_holder");
        if (! _infoCardHolder.equals(_existingCardHolder)) {
          return new RoomOpenHelper.ValidationResult(false, "card_holder(com.dallanex.kastlesdk.storage.database.model.KSCardHolderData).\n"
                  + " Expected:\n" + _infoCardHolder + "\n"
                  + " Found:\n" + _existingCardHolder);
        }
        // For cardholder_local_data: lastReaderRefreshTime is required and lastTourSyncingTime
        // optional, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCardholderLocalData = new HashMap<String, TableInfo.Column>(3);
        _columnsCardholderLocalData.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderLocalData.put("lastReaderRefreshTime", new TableInfo.Column("lastReaderRefreshTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardholderLocalData.put("lastTourSyncingTime", new TableInfo.Column("lastTourSyncingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardholderLocalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardholderLocalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardholderLocalData = new TableInfo("cardholder_local_data", _columnsCardholderLocalData, _foreignKeysCardholderLocalData, _indicesCardholderLocalData);
        final TableInfo _existingCardholderLocalData = TableInfo.read(_db, "cardholder_local_data");
        if (! _infoCardholderLocalData.equals(_existingCardholderLocalData)) {
          return new RoomOpenHelper.ValidationResult(false, "cardholder_local_data(com.dallanex.kastlesdk.storage.database.model.KSCardholderLocalData).\n"
                  + " Expected:\n" + _infoCardholderLocalData + "\n"
                  + " Found:\n" + _existingCardholderLocalData);
        }
        // For hands_free_enabled_inst: three columns, of which only the autoincrement id is
        // required.
        final HashMap<String, TableInfo.Column> _columnsHandsFreeEnabledInst = new HashMap<String, TableInfo.Column>(3);
        _columnsHandsFreeEnabledInst.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandsFreeEnabledInst.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHandsFreeEnabledInst.put("handsFreeInstID", new TableInfo.Column("handsFreeInstID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHandsFreeEnabledInst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHandsFreeEnabledInst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHandsFreeEnabledInst = new TableInfo("hands_free_enabled_inst", _columnsHandsFreeEnabledInst, _foreignKeysHandsFreeEnabledInst, _indicesHandsFreeEnabledInst);
        final TableInfo _existingHandsFreeEnabledInst = TableInfo.read(_db, "hands_free_enabled_inst");
        if (! _infoHandsFreeEnabledInst.equals(_existingHandsFreeEnabledInst)) {
          return new RoomOpenHelper.ValidationResult(false, "hands_free_enabled_inst(com.dallanex.kastlesdk.storage.database.model.KSHandsFreeEnabledInstData).\n"
                  + " Expected:\n" + _infoHandsFreeEnabledInst + "\n"
                  + " Found:\n" + _existingHandsFreeEnabledInst);
        }
        // For non_ble_readers: a column-for-column copy of the readers map, including the
        // (cardholderID, readerId) key positions. Only the table name and the entity class in the
        // message differ.
        final HashMap<String, TableInfo.Column> _columnsNonBleReaders = new HashMap<String, TableInfo.Column>(33);
        _columnsNonBleReaders.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("readerType", new TableInfo.Column("readerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("companyID", new TableInfo.Column("companyID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("isAssigned", new TableInfo.Column("isAssigned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("presenceRssi", new TableInfo.Column("presenceRssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("fastScanRssi", new TableInfo.Column("fastScanRssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("actionRssi", new TableInfo.Column("actionRssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("bLEOfflineGuid", new TableInfo.Column("bLEOfflineGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("nCBLEIntentRequired", new TableInfo.Column("nCBLEIntentRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("sensitivity", new TableInfo.Column("sensitivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("vObjectID", new TableInfo.Column("vObjectID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("readerDesignator", new TableInfo.Column("readerDesignator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("floorDescription", new TableInfo.Column("floorDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("lockType", new TableInfo.Column("lockType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("readerNumber", new TableInfo.Column("readerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("remoteUnlockMode", new TableInfo.Column("remoteUnlockMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("floorId", new TableInfo.Column("floorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("ownerInstID", new TableInfo.Column("ownerInstID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("tamperCredential", new TableInfo.Column("tamperCredential", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("doorCredential", new TableInfo.Column("doorCredential", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("wiegandCredentialBits", new TableInfo.Column("wiegandCredentialBits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("readerPublicKey", new TableInfo.Column("readerPublicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("readerConfigType", new TableInfo.Column("readerConfigType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("manufacturerNumber", new TableInfo.Column("manufacturerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("doorOpenTime", new TableInfo.Column("doorOpenTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("nonBLEReaderFlag", new TableInfo.Column("nonBLEReaderFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("remoteUnlockSupport", new TableInfo.Column("remoteUnlockSupport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNonBleReaders.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNonBleReaders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNonBleReaders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNonBleReaders = new TableInfo("non_ble_readers", _columnsNonBleReaders, _foreignKeysNonBleReaders, _indicesNonBleReaders);
        final TableInfo _existingNonBleReaders = TableInfo.read(_db, "non_ble_readers");
        if (! _infoNonBleReaders.equals(_existingNonBleReaders)) {
          return new RoomOpenHelper.ValidationResult(false, "non_ble_readers(com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReaderNetworkData).\n"
                  + " Expected:\n" + _infoNonBleReaders + "\n"
                  + " Found:\n" + _existingNonBleReaders);
        }
        // For user_preference: nine columns keyed by cardholderID, every one of them required.
        final HashMap<String, TableInfo.Column> _columnsUserPreference = new HashMap<String, TableInfo.Column>(9);
        _columnsUserPreference.put("cardholderID", new TableInfo.Column("cardholderID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreference.put("workingDays", new TableInfo.Column("workingDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreference.put("isSoundEnable", new TableInfo.Column("isSoundEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreference.put("isVibrateEnable", new TableInfo.Column("isVibrateEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreference.put("modeOfOperation", new TableInfo.Column("modeOfOperation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreference.put("officeInTimeValue", new TableInfo.Column("officeInTimeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreference.put("officeOutTimeValue", new TableInfo.Column("officeOutTimeValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreference.put("unlockDoorDistance", new TableInfo.Column("unlockDoorDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreference.put("isPreferenceDirtyState", new TableInfo.Column("isPreferenceDirtyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPreference = new TableInfo("user_preference", _columnsUserPreference, _foreignKeysUserPreference, _indicesUserPreference);
        final TableInfo _existingUserPreference = TableInfo.read(_db, "user_preference");
        if (! _infoUserPreference.equals(_existingUserPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "user_preference(com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel).\n"
                  + " Expected:\n" + _infoUserPreference + "\n"
                  + " Found:\n" + _existingUserPreference);
        }
        // Two columns: a required autoincrement id and an optional value.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaCipher = new HashMap<String, TableInfo.Column>(2);
        _columnsTelmetiaCipher.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaCipher.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaCipher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaCipher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaCipher = new TableInfo("telmetia_cipher", _columnsTelmetiaCipher, _foreignKeysTelmetiaCipher, _indicesTelmetiaCipher);
        final TableInfo _existingTelmetiaCipher = TableInfo.read(_db, "telmetia_cipher");
        if (! _infoTelmetiaCipher.equals(_existingTelmetiaCipher)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_cipher(com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData).\n"
                  + " Expected:\n" + _infoTelmetiaCipher + "\n"
                  + " Found:\n" + _existingTelmetiaCipher);
        }
        // For beacon_data: sixteen columns. All eleven integer columns are required and only the
        // five text columns are optional.
        final HashMap<String, TableInfo.Column> _columnsBeaconData = new HashMap<String, TableInfo.Column>(16);
        _columnsBeaconData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("vObjectID", new TableInfo.Column("vObjectID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("isBeacon", new TableInfo.Column("isBeacon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("floorNumber", new TableInfo.Column("floorNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("instID", new TableInfo.Column("instID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("floorLabel", new TableInfo.Column("floorLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("beaconType", new TableInfo.Column("beaconType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("floorDescription", new TableInfo.Column("floorDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("floorId", new TableInfo.Column("floorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("hotSpotId", new TableInfo.Column("hotSpotId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("ReaderFlag", new TableInfo.Column("ReaderFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconData.put("ReaderConfig", new TableInfo.Column("ReaderConfig", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeaconData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeaconData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeaconData = new TableInfo("beacon_data", _columnsBeaconData, _foreignKeysBeaconData, _indicesBeaconData);
        final TableInfo _existingBeaconData = TableInfo.read(_db, "beacon_data");
        if (! _infoBeaconData.equals(_existingBeaconData)) {
          return new RoomOpenHelper.ValidationResult(false, "beacon_data(com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData).\n"
                  + " Expected:\n" + _infoBeaconData + "\n"
                  + " Found:\n" + _existingBeaconData);
        }
        // For building_details: a nullable id key, with credentialSourceGuid, institutionId and
        // buildingId required. The cardholder entry is spelled cardHolderId to match this table's
        // declaration.
        final HashMap<String, TableInfo.Column> _columnsBuildingDetails = new HashMap<String, TableInfo.Column>(9);
        // The id has notNull false and key position 1, because its CREATE declaration has no NOT
        // NULL.
        _columnsBuildingDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("credentialSourceGuid", new TableInfo.Column("credentialSourceGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("institutionId", new TableInfo.Column("institutionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("cardHolderId", new TableInfo.Column("cardHolderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("institutionName", new TableInfo.Column("institutionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("enterpriseName", new TableInfo.Column("enterpriseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("buildingAddress", new TableInfo.Column("buildingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDetails.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingDetails = new TableInfo("building_details", _columnsBuildingDetails, _foreignKeysBuildingDetails, _indicesBuildingDetails);
        final TableInfo _existingBuildingDetails = TableInfo.read(_db, "building_details");
        if (! _infoBuildingDetails.equals(_existingBuildingDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "building_details(com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData).\n"
                  + " Expected:\n" + _infoBuildingDetails + "\n"
                  + " Found:\n" + _existingBuildingDetails);
        }
        // For site_configuration_details: six columns, none required, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsSiteConfigurationDetails = new HashMap<String, TableInfo.Column>(6);
        _columnsSiteConfigurationDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteConfigurationDetails.put("cardHolderId", new TableInfo.Column("cardHolderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteConfigurationDetails.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteConfigurationDetails.put("publicKeyIdentifier", new TableInfo.Column("publicKeyIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteConfigurationDetails.put("dallanexKey", new TableInfo.Column("dallanexKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteConfigurationDetails.put("dallanexKeyIdentifier", new TableInfo.Column("dallanexKeyIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteConfigurationDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteConfigurationDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteConfigurationDetails = new TableInfo("site_configuration_details", _columnsSiteConfigurationDetails, _foreignKeysSiteConfigurationDetails, _indicesSiteConfigurationDetails);
        final TableInfo _existingSiteConfigurationDetails = TableInfo.read(_db, "site_configuration_details");
        if (! _infoSiteConfigurationDetails.equals(_existingSiteConfigurationDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "site_configuration_details(com.dallanex.kastlesdk.services.api.model.networkresponse.KSSiteConfigurationDetailsNetworkData).\n"
                  + " Expected:\n" + _infoSiteConfigurationDetails + "\n"
                  + " Found:\n" + _existingSiteConfigurationDetails);
        }
        // For readerCapabilities: the four integer model and capability columns are required, and
        // readerModelDesc is not.
        final HashMap<String, TableInfo.Column> _columnsReaderCapabilities = new HashMap<String, TableInfo.Column>(7);
        _columnsReaderCapabilities.put("readerModelId", new TableInfo.Column("readerModelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderCapabilities.put("readerModelDesc", new TableInfo.Column("readerModelDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderCapabilities.put("capabilities", new TableInfo.Column("capabilities", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderCapabilities.put("commsType", new TableInfo.Column("commsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderCapabilities.put("readerPlatformId", new TableInfo.Column("readerPlatformId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // readerId and cardholderId are the last two entries yet hold key positions 1 and 2,
        // following PRIMARY KEY(readerId, cardholderId).
        _columnsReaderCapabilities.put("readerId", new TableInfo.Column("readerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderCapabilities.put("cardholderId", new TableInfo.Column("cardholderId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaderCapabilities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaderCapabilities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaderCapabilities = new TableInfo("readerCapabilities", _columnsReaderCapabilities, _foreignKeysReaderCapabilities, _indicesReaderCapabilities);
        final TableInfo _existingReaderCapabilities = TableInfo.read(_db, "readerCapabilities");
        if (! _infoReaderCapabilities.equals(_existingReaderCapabilities)) {
          return new RoomOpenHelper.ValidationResult(false, "readerCapabilities(com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderCapabilitiesNetworkModel).\n"
                  + " Expected:\n" + _infoReaderCapabilities + "\n"
                  + " Found:\n" + _existingReaderCapabilities);
        }
        // Two columns: instId at key position 1 and required, siteKey optional.
        final HashMap<String, TableInfo.Column> _columnsTelmetiaSiteKey = new HashMap<String, TableInfo.Column>(2);
        _columnsTelmetiaSiteKey.put("siteKey", new TableInfo.Column("siteKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelmetiaSiteKey.put("instId", new TableInfo.Column("instId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelmetiaSiteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelmetiaSiteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelmetiaSiteKey = new TableInfo("telmetia_site_key", _columnsTelmetiaSiteKey, _foreignKeysTelmetiaSiteKey, _indicesTelmetiaSiteKey);
        final TableInfo _existingTelmetiaSiteKey = TableInfo.read(_db, "telmetia_site_key");
        if (! _infoTelmetiaSiteKey.equals(_existingTelmetiaSiteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "telmetia_site_key(com.dallanex.kastlesdk.services.api.model.response.KSSiteKey).\n"
                  + " Expected:\n" + _infoTelmetiaSiteKey + "\n"
                  + " Found:\n" + _existingTelmetiaSiteKey);
        }
        // Reached only when all 34 comparisons pass; RoomOpenHelper then continues opening the
        // database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6a75fd33068eb1502aad1c2cd9a866f", "04f8fa33261f03b1ba6165956bfda89f");
    // The context and name come from the DatabaseConfiguration that the builder assembled. The
    // name is the database file name, and a null name gives an in-memory database, as with
    // SQLiteOpenHelper. The RoomOpenHelper above is installed as the callback, so its create,
    // upgrade and open hooks run when this helper first opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so the builder decides which SQLite
    // implementation backs the helper; this method only supplies the configuration. getOpenHelper
    // later returns this helper, and clearAllTables uses it to get its writable connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that watches the 34 tables for writes so that observers of queries can be
  // told to run again. The names must match the CREATE statements. A table left out of this list
  // is never reported as changed, however often it is written.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because there are no full-text tables, so no shadow table needs to be mapped to a
    // content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view has to be mapped to the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list follows the order of createAllTables. The tracker keys tables by their lowercased
    // names, so the camelCase readerCapabilities needs no special handling.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "readers","geofence","keys","elevator_building","elevator_floor","reader_inst_subscription","telmetia_credential_details","telmetia_lock_tour","encryption_guid","card_details","telmetia_security_token","elevator_reader_process_info","device_attribute","geofence_entry_exit","enterprise_configuration","enterprise_subscription","institution_subscription","telmetia_tour_acknowledgement","telmetia_cms","attest_health_status","ble_service_uuid","cardholder_app_info","cardholder_configuration","card_holder","cardholder_local_data","hands_free_enabled_inst","non_ble_readers","user_preference","telmetia_cipher","beacon_data","building_details","site_configuration_details","readerCapabilities","telmetia_site_key");
  }

  // Empties every table but keeps the schema and the room_master_table row, so the next open still
  // passes the identity and validation checks. It refuses to run on the main thread, runs all
  // deletes in one transaction and then compacts the file. AUTOINCREMENT counters in
  // sqlite_sequence are not reset: if keys last issued id 57, the first insert after clearing gets
  // 58, not 1.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes, the checkpoint and VACUUM below can take a long time on a large file.
    super.assertNotMainThread();
    // Getting the writable database may itself run the create, migrate and validate path above, if
    // this is the first access to the file.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The finally block runs even when a DELETE throws. The transaction is therefore always ended,
    // and the checkpoint and compaction are still attempted.
    try {
      // Uses the database's own beginTransaction rather than _db's, so the invalidation tracker
      // sees the deletions and can notify observers once the transaction ends.
      super.beginTransaction();
      // A DELETE with no WHERE removes every row. With no foreign keys between tables, the order
      // of these 34 statements does not matter.
      _db.execSQL("DELETE FROM `readers`");
      _db.execSQL("DELETE FROM `geofence`");
      _db.execSQL("DELETE FROM `keys`");
      _db.execSQL("DELETE FROM `elevator_building`");
      _db.execSQL("DELETE FROM `elevator_floor`");
      _db.execSQL("DELETE FROM `reader_inst_subscription`");
      _db.execSQL("DELETE FROM `telmetia_credential_details`");
      _db.execSQL("DELETE FROM `telmetia_lock_tour`");
      _db.execSQL("DELETE FROM `encryption_guid`");
      _db.execSQL("DELETE FROM `card_details`");
      _db.execSQL("DELETE FROM `telmetia_security_token`");
      _db.execSQL("DELETE FROM `elevator_reader_process_info`");
      _db.execSQL("DELETE FROM `device_attribute`");
      _db.execSQL("DELETE FROM `geofence_entry_exit`");
      _db.execSQL("DELETE FROM `enterprise_configuration`");
      _db.execSQL("DELETE FROM `enterprise_subscription`");
      _db.execSQL("DELETE FROM `institution_subscription`");
      _db.execSQL("DELETE FROM `telmetia_tour_acknowledgement`");
      _db.execSQL("DELETE FROM `telmetia_cms`");
      _db.execSQL("DELETE FROM `attest_health_status`");
      _db.execSQL("DELETE FROM `ble_service_uuid`");
      _db.execSQL("DELETE FROM `cardholder_app_info`");
      _db.execSQL("DELETE FROM `cardholder_configuration`");
      _db.execSQL("DELETE FROM `card_holder`");
      _db.execSQL("DELETE FROM `cardholder_local_data`");
      _db.execSQL("DELETE FROM `hands_free_enabled_inst`");
      _db.execSQL("DELETE FROM `non_ble_readers`");
      _db.execSQL("DELETE FROM `user_preference`");
      _db.execSQL("DELETE FROM `telmetia_cipher`");
      _db.execSQL("DELETE FROM `beacon_data`");
      _db.execSQL("DELETE FROM `building_details`");
      _db.execSQL("DELETE FROM `site_configuration_details`");
      _db.execSQL("DELETE FROM `readerCapabilities`");
      _db.execSQL("DELETE FROM `telmetia_site_key`");
      // Marks the transaction for commit. It is reached only after all 34 deletes succeed, so any
      // failure rolls them all back and leaves every table as it was.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so that the deletions are written into the main
      // file before VACUUM runs. The returned cursor is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction above ended only the inner one, inTransaction stays true, and
      // the compaction is skipped instead of throwing.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to release the pages freed by the deletes, which shrinks it
        // on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single DAO for this database and builds it on first use with double-checked
  // locking. The unsynchronized read serves every call after the first. The synchronized block
  // with a second null check ensures that two threads racing on first use still create only one
  // instance.
  @Override
  public KSReadersDao daoAccess() {
    if (_kSReadersDao != null) {
      return _kSReadersDao;
    } else {
      synchronized(this) {
        // Second check: another thread may have built the DAO while this one waited for the lock,
        // and that instance must be kept rather than replaced.
        if(_kSReadersDao == null) {
          // The DAO receives this database instance, which is the only argument it is given here.
          _kSReadersDao = new KSReadersDao_Impl(this);
        }
        // The field is read while the lock is still held, so the caller gets whichever instance
        // this thread or the winning thread stored.
        return _kSReadersDao;
      }
    }
  }
}
