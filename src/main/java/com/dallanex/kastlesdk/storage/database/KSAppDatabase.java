/*
 * Defines the SDK's Room database. The entity list fixes the version-15 schema, one abstract
 * method exposes the DAO, and one lazily built instance per process is handed out through three
 * static entry points. Each Migration constant moves an on-device file forward by exactly one
 * version. When these constants are registered with the Room builder, Room chains them from the
 * stored version up to 15, so a version-1 file runs every step in turn. The 12-to-13 step is the
 * large one: it rebuilds the core tables with a cardholderID column and creates the per-cardholder
 * tables that later entities map to.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dallanex.kastlesdk.DallanexManager;

import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.geofence.KSGeofenceEntryExitModel;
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
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSSiteKey;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;
import com.dallanex.kastlesdk.storage.database.model.KSAttestHealthStatusData;
import com.dallanex.kastlesdk.storage.database.model.KSBLEServiceUUID;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSCardholderLocalData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.database.model.KSHandsFreeEnabledInstData;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;

/**
 * Room builds its expected schema from these entity classes and compares each migrated table
 * against it, failing the open on any mismatch. Any table created in a migration must therefore
 * match one entity's table name, columns, types, NOT NULL flags and primary key exactly. The
 * version must equal the end version of the last migration step (15). With exportSchema false, no
 * schema JSON is written at build time, so the SQL strings below are the only record of how older
 * versions are upgraded.
 */
@Database(entities = {KSReaderNetworkData.class,
        KSBuildingLocationNetworkData.class, KSValidKeyNetworkData.class, KSElevatorBuildingData.class, KSElevatorFloorData.class,
        KSReaderInstSubscriptionNetworkData.class, KSTelmetiaCredentialData.class, KSTelmetiaLockTourData.class,
        KSEncryptionCredentialsGUID.class, KSCardDetailsNetworkData.class, KSTelmetiaSecurityTokenData.class,
        KSBLEElevatorReaderProcessInfo.class, KSDeviceAttribute.class, KSGeofenceEntryExitModel.class,
        KSEnterpriseConfigurationNetworkData.class, KSEnterpriseSubscriptionNetworkData.class,
        KSInstitutionSubscriptionsNetworkData.class, KSTelmetiaTourAcknowledgementModel.class,
        KSTelmetiaCMSData.class, KSAttestHealthStatusData.class, KSBLEServiceUUID.class, KSCardHolderAppInfo.class,
        KSCardHolderConfigurationData.class, KSCardHolderData.class, KSCardholderLocalData.class,
        KSHandsFreeEnabledInstData.class, KSNonBleReaderNetworkData.class, KSUserPreferenceDataModel.class,
        KSTelmetiaCipherData.class, KSBeaconNetworkData.class, KSBuildingDetailsNetworkData.class, KSSiteConfigurationDetailsNetworkData.class, KSReaderCapabilitiesNetworkModel.class,
        KSSiteKey.class}, version = 15, exportSchema = false)
public abstract class KSAppDatabase extends RoomDatabase {

    // Room generates the body of this method, so every query in the SDK goes through this single
    // DAO obtained from the shared instance.
    public abstract KSReadersDao daoAccess();

    // Marked volatile so that a thread reading this field outside the lock sees either null or a
    // fully built database, never a partly constructed object.
    private static volatile KSAppDatabase sInstance;

    /** The SDK's one open database, built by KSDatabaseUtil on first use. */
    public static KSAppDatabase getInstance(Context context) {
        // This first check, made without the lock, lets calls after the first return at once
        // without synchronising.
        if (sInstance == null) {
            // Only one thread at a time can enter here, so two threads racing on the first call
            // cannot both build a database.
            synchronized (KSAppDatabase.class) {
                // The second check is needed because another thread may have built the instance
                // while this one waited for the lock. Without it, a second database object would
                // be created and the first one's reference overwritten.
                if (sInstance == null) {
                    // The application context is passed instead of the caller's context, so the
                    // database held in this static field never keeps an Activity or Service alive.
                    sInstance = KSDatabaseUtil.getDatabaseInstance(context.getApplicationContext());
                }
            }
        }
        // After the first successful build, every later call returns this same object, whatever
        // context it is given.
        return sInstance;
    }

    // Takes its context from DallanexManager, so DallanexManager must already hold an app context
    // before the first call that reaches the builder.
    public static KSAppDatabase getInstance() {
        return getInstance(DallanexManager.getInstance().getAppContext());
    }

    // Only forwards to getInstance(), so both names return the same shared object.
    public static KSAppDatabase getAppDatabaseInstance() {
        return getInstance();
    }

    // Adds three TEXT columns to readers; they have no default, so existing rows read NULL in each
    // of them.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Each statement adds a single column because SQLite's ALTER TABLE ADD COLUMN accepts
            // only one column per statement.
            database.execSQL("ALTER TABLE readers  ADD COLUMN lockType TEXT ");
            database.execSQL("ALTER TABLE readers  ADD COLUMN  serialNumber TEXT ");
            database.execSQL("ALTER TABLE readers  ADD COLUMN  readerNumber TEXT ");
        }
    };

    // Both new columns are NOT NULL. SQLite rejects adding a NOT NULL column to an existing table
    // unless a non-null default is given, so DEFAULT (0) is required here, and every existing
    // reader row gets 0 in both columns.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE readers  ADD COLUMN  nonBLEReaderFlag INTEGER NOT NULL DEFAULT (0) ");
            database.execSQL("ALTER TABLE readers  ADD COLUMN  remoteUnlockSupport INTEGER NOT NULL DEFAULT (0) ");
        }
    };

    // Unlike the 0 defaults used elsewhere, existing reader rows receive 2 as their
    // remoteUnlockMode after this step.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE readers  ADD COLUMN  remoteUnlockMode INTEGER NOT NULL DEFAULT (2)");
        }
    };

    // Creates the elevator_building, elevator_floor and reader_inst_subscription tables and adds
    // floorId to readers. Existing readers get floorId 0.
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // In this version buildingId alone is the key of elevator_building, so two rows with
            // the same buildingId cannot both be stored.
            database.execSQL("CREATE TABLE elevator_building (buildingId INTEGER,  buildingNumber  TEXT, isDefaultBuilding INTEGER NOT NULL DEFAULT (0), PRIMARY KEY('buildingId'))");
            database.execSQL("CREATE TABLE elevator_floor (floorId INTEGER,  buildingId  INTEGER, floorCode TEXT, buttonLabel TEXT, floorNumber INTEGER, elevatorType INTEGER, isDefaultFloor INTEGER NOT NULL DEFAULT (0), PRIMARY KEY('floorId'))");
            // With AUTOINCREMENT, SQLite assigns each inserted row a fresh id and never reuses the
            // id of a deleted row.
            database.execSQL("CREATE TABLE reader_inst_subscription (id Integer PRIMARY KEY AUTOINCREMENT, instId INTEGER,  buildingId  INTEGER, moduleId INTEGER, moduleName TEXT)");
            database.execSQL("ALTER TABLE readers  ADD COLUMN  floorId INTEGER NOT NULL DEFAULT (0)");
        }
    };

    // The largest additive step. It creates the telmetia credential, lock tour, encryption_guid
    // and card_details tables, and adds reader security and configuration columns, each nullable
    // or backed by a default.
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // readerId is the primary key here, so each reader has at most one credential row at
            // this version.
            database.execSQL("CREATE TABLE telmetia_credential_details (readerId INTEGER NOT NULL,  lockSerialNumber  TEXT, tempKey TEXT, telmetiaSecurityToken TEXT, tempKeyExpire TEXT,PRIMARY KEY('readerId'))");
            database.execSQL("CREATE TABLE telmetia_lock_tour (usrID INTEGER PRIMARY KEY NOT NULL, readerId INTEGER NOT NULL DEFAULT (0),  adaEn INTEGER NOT NULL DEFAULT (0),  actDtTm TEXT, expDtTm TEXT, fnctn TEXT, crSch TEXT, primeCr TEXT, prCrTyp TEXT, scndCr TEXT, scndCrTyp TEXT,activeDtTM TEXT,expiryDtTM TEXT)");
            database.execSQL("ALTER TABLE readers  ADD COLUMN  ownerInstID INTEGER NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE readers  ADD COLUMN tamperCredential TEXT");
            database.execSQL("ALTER TABLE readers  ADD COLUMN doorCredential TEXT");
            database.execSQL("ALTER TABLE readers  ADD COLUMN readerPublicKey TEXT");
            database.execSQL("ALTER TABLE readers  ADD COLUMN readerConfigType INTEGER NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE readers  ADD COLUMN manufacturerNumber TEXT");
            database.execSQL("ALTER TABLE readers  ADD COLUMN wiegandCredentialBits INTEGER NOT NULL DEFAULT (0)");
            // Existing floor rows get -999 as their isDefaultDownFloor value, not the 0 used for
            // the other flag columns.
            database.execSQL("ALTER TABLE elevator_floor  ADD COLUMN isDefaultDownFloor INTEGER NOT NULL DEFAULT (-999)");
            database.execSQL("CREATE TABLE encryption_guid (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, enterpriseId INTEGER, sourceGuid TEXT, obfuscatedGuid TEXT)");
            // card_details is keyed on cardFormatId at this version. A second card sharing a
            // format id would conflict with the first one; the key moves to cardId in the 12-to-13
            // rebuild.
            database.execSQL("CREATE TABLE card_details (externalNumber TEXT, cardId TEXT, virtualCard TEXT, cardFormatId INTEGER, cityCode INTEGER, offlineCode INTEGER, cardNumber INTEGER, PRIMARY KEY('cardFormatId'))");
        }
    };

    // Adds a table for security tokens per reader, with an auto-assigned id, so one reader can
    // have several token rows.
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE telmetia_security_token (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, readerId INTEGER NOT NULL,  telmetiaSecurityToken  TEXT, accessTimeInMilliseconds INTEGER NOT NULL DEFAULT (0), accessTime TEXT)");
        }
    };

    // Creates a single-column value table keyed by an auto-assigned id.
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE telmetia_cipher (id Integer PRIMARY KEY AUTOINCREMENT NOT NULL, value TEXT)");
        }
    };

    // Creates beacon_data. Every INTEGER column except id is NOT NULL with default 0, so an insert
    // that omits one of these columns stores 0 instead of failing.
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE beacon_data (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, vObjectID INTEGER  NOT NULL DEFAULT (0), isBeacon INTEGER NOT NULL DEFAULT (0), floorNumber  INTEGER NOT NULL DEFAULT (0), description TEXT, floorLabel TEXT, buildingNumber TEXT, floorDescription TEXT, hotSpotId TEXT, instID INTEGER NOT NULL DEFAULT (0), beaconType INTEGER NOT NULL DEFAULT (0), floorId INTEGER NOT NULL DEFAULT (0), readerId INTEGER NOT NULL DEFAULT (0), buildingId INTEGER  NOT NULL DEFAULT (0))");
        }
    };
    // Creates building_details keyed on credentialSourceGuid. It also adds bitCount and sourceGuid
    // to card_details; both are nullable, so existing cards read NULL in them.
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE building_details (credentialSourceGuid TEXT PRIMARY KEY NOT NULL, institutionId INTEGER NOT NULL, institutionName TEXT, enterpriseName TEXT, buildingAddress TEXT, buildingNumber TEXT, buildingId INTEGER NOT NULL)");
            database.execSQL("ALTER TABLE card_details  ADD COLUMN bitCount INTEGER");
            database.execSQL("ALTER TABLE card_details  ADD COLUMN sourceGuid TEXT");
        }
    };

    // Adds two reader columns to beacon_data, with default 0, and two nullable columns to
    // reader_inst_subscription. The capitalised names ReaderFlag and ReaderConfig must keep that
    // spelling to match what Room expects.
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE beacon_data  ADD COLUMN ReaderFlag INTEGER NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE beacon_data  ADD COLUMN ReaderConfig INTEGER NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE reader_inst_subscription  ADD COLUMN moduleFlag INTEGER");
            database.execSQL("ALTER TABLE reader_inst_subscription  ADD COLUMN displayText TEXT");
        }
    };
    // Existing credential rows get 0 for isConfigurationRequired, because the column is NOT NULL
    // and needs a default.
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE telmetia_credential_details  ADD COLUMN isConfigurationRequired INTEGER NOT NULL DEFAULT (0)");
        }
    };
    // Rebuilds the existing tables in three phases: create each new_ table, drop the old table,
    // then rename the new_ table into its place. No INSERT ... SELECT runs between these phases,
    // so rows stored under version 12 are not carried into the rebuilt tables. The remaining
    // statements then create the tables that exist only from version 13 on.
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The rebuilt readers table is keyed on (cardholderID, readerId), so the same reader
            // can appear once for each cardholder. doorOpenTime and nonBLEReaderFlag are NOT NULL
            // with no default, so every insert must supply them.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_readers` (`cardholderID` TEXT NOT NULL, `readerId` INTEGER NOT NULL, `readerType` INTEGER, `companyID` INTEGER, `isAssigned` INTEGER, `presenceRssi` INTEGER, `fastScanRssi` INTEGER, `actionRssi` INTEGER, `bLEOfflineGuid` TEXT, `nCBLEIntentRequired` INTEGER, `sensitivity` INTEGER, `vObjectID` INTEGER, `buildingId` INTEGER, `description` TEXT, `readerDesignator` TEXT, `floorDescription` TEXT, `lockType` TEXT, `serialNumber` TEXT, `readerNumber` TEXT, `remoteUnlockMode` INTEGER, `floorId` INTEGER, `ownerInstID` INTEGER, `tamperCredential` TEXT, `doorCredential` TEXT, `wiegandCredentialBits` INTEGER, `readerPublicKey` TEXT, `readerConfigType` INTEGER, `manufacturerNumber` TEXT, `doorOpenTime` INTEGER NOT NULL, `nonBLEReaderFlag` INTEGER NOT NULL, `remoteUnlockSupport` INTEGER, PRIMARY KEY(`cardholderID`, `readerId`))");

            // geofence and keys were not created by any of the steps above; they must already
            // exist at version 12, since their DROP statements below do not use IF EXISTS.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_geofence` (`cardholderID` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `buildingAddress` TEXT, `buildingNumber` TEXT, `iosRadius` INTEGER, `androidRadius` INTEGER, `emergencyNumber` TEXT, PRIMARY KEY(`cardholderID`, `buildingId`))");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_keys` (`cardholderID` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bleKey` TEXT, `validDate` TEXT, `readerId` INTEGER)");

            // elevator_building moves from a buildingId key to an auto-assigned id. Duplicate
            // (cardholderID, buildingId) pairs are therefore no longer rejected by the key.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_elevator_building` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cardholderID` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `buildingNumber` TEXT, `isDefaultBuilding` INTEGER NOT NULL)");

            // The floor key becomes (floorId, cardholderID), allowing one row per floor for each
            // cardholder.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_elevator_floor` (`floorId` INTEGER NOT NULL, `buildingId` INTEGER, `floorCode` TEXT, `buttonLabel` TEXT, `floorNumber` INTEGER, `elevatorType` INTEGER, `isDefaultFloor` INTEGER NOT NULL, `isDefaultDownFloor` INTEGER NOT NULL, `cardholderID` TEXT NOT NULL, PRIMARY KEY(`floorId`, `cardholderID`))");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_reader_inst_subscription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `buildingId` INTEGER, `instId` INTEGER, `moduleId` INTEGER, `moduleName` TEXT, `cardholderID` TEXT, `moduleFlag` INTEGER, `displayText` TEXT)");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_telmetia_credential_details` (`readerId` INTEGER NOT NULL, `lockSerialNumber` TEXT, `tempKey` TEXT, `telmetiaSecurityToken` TEXT, `tempKeyExpire` TEXT, `isConfigurationRequired` INTEGER NOT NULL, PRIMARY KEY(`readerId`))");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_telmetia_lock_tour` (`usrID` INTEGER NOT NULL, `adaEn` INTEGER NOT NULL, `actDtTm` TEXT, `expDtTm` TEXT, `fnctn` TEXT, `crSch` TEXT, `primeCr` TEXT, `prCrTyp` TEXT, `scndCr` TEXT, `scndCrTyp` TEXT, `activeDtTM` TEXT, `expiryDtTM` TEXT, `readerId` INTEGER NOT NULL, PRIMARY KEY(`usrID`))");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_encryption_guid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceGuid` TEXT, `obfuscatedGuid` TEXT, `enterpriseId` INTEGER, `cardholderID` TEXT)");

            // card_details is now keyed on cardId rather than cardFormatId, and gains the
            // credential, flag and revocation columns.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_card_details` (`externalNumber` TEXT, `cardId` TEXT NOT NULL, `virtualCard` TEXT, `cardFormatId` INTEGER NOT NULL, `cardholderID` TEXT NOT NULL, `cityCode` INTEGER, `offlineCode` INTEGER, `cardNumber` INTEGER, `bitCount` INTEGER, `sourceGuid` TEXT, `hexCredential` TEXT, `flags` INTEGER, `provisioningCredentialIdentifier` TEXT, `lastUpdatedTime` TEXT, `cardFlag` INTEGER, `externalMapppingFlag` INTEGER, `isRevoked` INTEGER, `enterpriseName` TEXT, `buildingAddress` TEXT, `institutionName` TEXT, PRIMARY KEY(`cardId`))");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_telmetia_security_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessTime` TEXT, `telmetiaSecurityToken` TEXT, `accessTimeInMilliseconds` INTEGER NOT NULL, `readerId` INTEGER NOT NULL)");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_telmetia_cipher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT)");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_beacon_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vObjectID` INTEGER NOT NULL, `isBeacon` INTEGER NOT NULL, `floorNumber` INTEGER NOT NULL, `description` TEXT, `instID` INTEGER NOT NULL, `floorLabel` TEXT, `buildingNumber` TEXT, `beaconType` INTEGER NOT NULL, `floorDescription` TEXT, `floorId` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `hotSpotId` TEXT, `readerId` INTEGER NOT NULL, `ReaderFlag` INTEGER NOT NULL, `ReaderConfig` INTEGER NOT NULL)");

            // building_details switches from a credentialSourceGuid key to an auto-assigned id, so
            // several rows may share one credentialSourceGuid.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_building_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `credentialSourceGuid` TEXT NOT NULL, `institutionId` INTEGER NOT NULL, `cardHolderId` TEXT, `institutionName` TEXT, `enterpriseName` TEXT, `buildingId` INTEGER NOT NULL, `buildingAddress` TEXT, `buildingNumber` TEXT)");

            // The drops must come after the new_ tables are created and before the renames: a
            // rename fails while a table with the target name still exists. Each DROP also fails,
            // and aborts the migration, if its table is missing.
            database.execSQL("DROP TABLE readers");
            database.execSQL("DROP TABLE geofence");
            database.execSQL("DROP TABLE keys");
            database.execSQL("DROP TABLE elevator_building");
            database.execSQL("DROP TABLE elevator_floor");
            database.execSQL("DROP TABLE reader_inst_subscription");
            database.execSQL("DROP TABLE telmetia_credential_details");
            database.execSQL("DROP TABLE telmetia_lock_tour");
            database.execSQL("DROP TABLE encryption_guid");
            database.execSQL("DROP TABLE card_details");
            database.execSQL("DROP TABLE telmetia_security_token");
            database.execSQL("DROP TABLE telmetia_cipher");
            database.execSQL("DROP TABLE beacon_data");
            database.execSQL("DROP TABLE building_details");

            // Once renamed, each rebuilt table carries the name its entity class expects. This is
            // what lets Room's post-migration check find them.
            database.execSQL("ALTER TABLE new_readers RENAME TO readers");
            database.execSQL("ALTER TABLE new_geofence RENAME TO geofence");
            database.execSQL("ALTER TABLE new_keys RENAME TO keys");
            database.execSQL("ALTER TABLE new_elevator_building RENAME TO elevator_building");
            database.execSQL("ALTER TABLE new_elevator_floor RENAME TO elevator_floor");
            database.execSQL("ALTER TABLE new_reader_inst_subscription RENAME TO reader_inst_subscription");
            database.execSQL("ALTER TABLE new_telmetia_credential_details RENAME TO telmetia_credential_details");
            database.execSQL("ALTER TABLE new_telmetia_lock_tour RENAME TO telmetia_lock_tour");
            database.execSQL("ALTER TABLE new_encryption_guid RENAME TO encryption_guid");
            database.execSQL("ALTER TABLE new_card_details RENAME TO card_details");
            database.execSQL("ALTER TABLE new_telmetia_security_token RENAME TO telmetia_security_token");
            database.execSQL("ALTER TABLE new_telmetia_cipher RENAME TO telmetia_cipher");
            database.execSQL("ALTER TABLE new_beacon_data RENAME TO beacon_data");
            database.execSQL("ALTER TABLE new_building_details RENAME TO building_details");

            // Create card_holder table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `card_holder` (`cardholderID` TEXT NOT NULL, `userType` INTEGER NOT NULL, `userFlag` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `emailId` TEXT, `mobileNumber` TEXT, `countryCode` TEXT, `buildingNumber` TEXT, `ProfileImageUrl` TEXT, `instID` INTEGER NOT NULL, `cardID` TEXT, `externalNumber` TEXT, `virtualCard` TEXT, `enterpriseFlag` INTEGER NOT NULL, `isRegisteredUser` INTEGER NOT NULL, `isPinSet` INTEGER NOT NULL, `pin` TEXT, `isPKOCKeySyncPending` INTEGER NOT NULL, `securityToken` TEXT, `enterpriseName` TEXT, `enterpriseID` INTEGER, `mobileVerificationFlag` INTEGER NOT NULL, `isICUser` INTEGER NOT NULL, `userEnterpriseFlag` INTEGER NOT NULL, `readerMajor` INTEGER NOT NULL, `readerMinor` INTEGER NOT NULL, `readerRSSI` INTEGER NOT NULL, `appLatestVersion` TEXT, `instAlertEnabled` INTEGER NOT NULL, `cardholderInstId` INTEGER NOT NULL, PRIMARY KEY(`cardholderID`))");

            // Create elevator_reader_process_info table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `elevator_reader_process_info` (`cardholderID` TEXT, `buildingId` INTEGER NOT NULL, `floorId` INTEGER, `readerId` INTEGER, `processTime` INTEGER NOT NULL, `floorButtonLabel` TEXT, PRIMARY KEY(`buildingId`))");

            // Create device_attribute table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `device_attribute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `AttributeValue` TEXT, `AttributeID` INTEGER NOT NULL)");

            // Create geofence_entry_exit table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `geofence_entry_exit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `mMinor` INTEGER NOT NULL, `mMajor` INTEGER NOT NULL, `mDeviceTime` TEXT, `mRSSI` INTEGER NOT NULL, `mTimeOffset` INTEGER NOT NULL, `mLockoutCode` INTEGER NOT NULL, `mBuildingNumber` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `time` INTEGER NOT NULL)");

            // Create enterprise_configuration table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `enterprise_configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `propertyId` INTEGER, `propertyValue` TEXT)");

            // Create enterprise_subscription table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `enterprise_subscription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `enterpriseId` INTEGER, `moduleId` INTEGER, `moduleName` TEXT, `displayText` TEXT, `moduleFlag` INTEGER)");

            // Create institution_subscription table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `institution_subscription` (`moduleId` INTEGER, `instId` INTEGER, `moduleFlag` INTEGER, `moduleName` TEXT, `displayText` TEXT, `buildingId` INTEGER, PRIMARY KEY(`moduleId`))");

            // Create telmetia_tour_acknowledgement table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `telmetia_tour_acknowledgement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `lockSerialNumber` TEXT, `instId` INTEGER NOT NULL, `isConfigurationDone` INTEGER NOT NULL, `NCLastLockConfigurationDate` TEXT, `lastAccessTime` INTEGER NOT NULL)");

            // Create telmetia_cms table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `telmetia_cms` (`cardholderID` TEXT NOT NULL, `credentialId` TEXT, `integrationId` TEXT, `subscriptionKey` TEXT, `telmetiaAccessToken` TEXT, `telmetiaIdToken` TEXT, `isTelmetiaCMSRegisterd` INTEGER NOT NULL, `failureMessage` TEXT, `isTelmetiaEnrollmentCompleted` INTEGER NOT NULL, `isTelmetiaPayloadFetched` INTEGER NOT NULL, PRIMARY KEY(`cardholderID`))");

            // Create attest_health_status table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `attest_health_status` (`cardholderID` TEXT NOT NULL, `lastAttestHealthStatusTime` TEXT, `isUserConsent` INTEGER NOT NULL, PRIMARY KEY(`cardholderID`))");

            // Create ble_service_uuid table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ble_service_uuid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `serviceUUID` TEXT)");

            // Create cardholder_app_info table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cardholder_app_info` (`cardholderID` TEXT NOT NULL, `appVersion` TEXT, `deviceOSVersion` TEXT, `sdkVersion` TEXT, PRIMARY KEY(`cardholderID`))");

            // Create cardholder_configuration table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cardholder_configuration` (`cardholderID` TEXT NOT NULL, `isTelmetia2LocksSupported` INTEGER NOT NULL, `defaultBuildingId` INTEGER NOT NULL, `isInstAlertEnabled` INTEGER NOT NULL, `isEMCEnabled` INTEGER NOT NULL, `isRemoteUnlockWithGeofenceSupported` INTEGER NOT NULL, `isTouchLessElevatorSubscriptionExists` INTEGER NOT NULL, `isRemoteUnlockWithoutGeofenceSupported` INTEGER NOT NULL, `enterpriseModeOfOperation` INTEGER NOT NULL, `userModeOfOperation` INTEGER NOT NULL, `isEnterpriseTypeResidential` INTEGER NOT NULL, `isHandsFreeSupportedForResidential` INTEGER NOT NULL, `isGeofenceBasedRemoteUnlockSupportedOnReaderGroup` INTEGER NOT NULL, `isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup` INTEGER NOT NULL, `isGlimpseEnabled` INTEGER NOT NULL, `deviceCalibration` INTEGER, PRIMARY KEY(`cardholderID`))");

            // Create cardholder_local_data table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cardholder_local_data` (`cardholderID` TEXT NOT NULL, `lastReaderRefreshTime` INTEGER NOT NULL, `lastTourSyncingTime` INTEGER, PRIMARY KEY(`cardholderID`))");

            // Create hands_free_enabled_inst table
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `hands_free_enabled_inst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardholderID` TEXT, `handsFreeInstID` INTEGER)");

            // Created with the same column set as the rebuilt readers table, including the
            // composite key, so rows for non-BLE readers share one layout with BLE readers.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `non_ble_readers` (`cardholderID` TEXT NOT NULL, `readerId` INTEGER NOT NULL, `readerType` INTEGER, `companyID` INTEGER, `isAssigned` INTEGER, `presenceRssi` INTEGER, `fastScanRssi` INTEGER, `actionRssi` INTEGER, `bLEOfflineGuid` TEXT, `nCBLEIntentRequired` INTEGER, `sensitivity` INTEGER, `vObjectID` INTEGER, `buildingId` INTEGER, `description` TEXT, `readerDesignator` TEXT, `floorDescription` TEXT, `lockType` TEXT, `serialNumber` TEXT, `readerNumber` TEXT, `remoteUnlockMode` INTEGER, `floorId` INTEGER, `ownerInstID` INTEGER, `tamperCredential` TEXT, `doorCredential` TEXT, `wiegandCredentialBits` INTEGER, `readerPublicKey` TEXT, `readerConfigType` INTEGER, `manufacturerNumber` TEXT, `doorOpenTime` INTEGER NOT NULL, `nonBLEReaderFlag` INTEGER NOT NULL, `remoteUnlockSupport` INTEGER, PRIMARY KEY(`cardholderID`, `readerId`))");

            // All preference columns are NOT NULL with no default, so each insert must supply
            // every value.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_preference` (`cardholderID` TEXT NOT NULL, `workingDays` INTEGER NOT NULL, `isSoundEnable` INTEGER NOT NULL, `isVibrateEnable` INTEGER NOT NULL, `modeOfOperation` INTEGER NOT NULL, `officeInTimeValue` INTEGER NOT NULL, `officeOutTimeValue` INTEGER NOT NULL, `unlockDoorDistance` INTEGER NOT NULL, `isPreferenceDirtyState` INTEGER NOT NULL, PRIMARY KEY(`cardholderID`))");

            // The id key has no AUTOINCREMENT and allows NULL, so SQLite assigns a rowid when an
            // insert leaves id empty.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `site_configuration_details` (`id` INTEGER, `cardHolderId` TEXT, `publicKey` TEXT, `publicKeyIdentifier` TEXT, `dallanexKey` TEXT, `dallanexKeyIdentifier` TEXT, PRIMARY KEY(`id`))");

            // Keyed on (readerId, cardholderId), giving one capability row per reader for each
            // cardholder. The column here is spelled cardholderId, unlike the cardholderID used in
            // the other tables.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `readerCapabilities` (`readerModelId` INTEGER NOT NULL, `readerModelDesc` TEXT, `capabilities` INTEGER NOT NULL, `commsType` INTEGER NOT NULL, `readerId` INTEGER NOT NULL, `cardholderId` TEXT NOT NULL,`readerPlatformId` INTEGER NOT NULL, PRIMARY KEY(`readerId`, `cardholderId`))");

        }
    };

    // Runs no SQL. Room only records version 14, so the schema after this step must already match
    // what Room expects for version 14.
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    // Adds the site key table and the startDate and endDate columns on readers, then rebuilds
    // non_ble_readers so that it gains the same two columns.
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Keyed on instId, so each institution holds at most one site key row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `telmetia_site_key` (`siteKey` TEXT, `instId` INTEGER NOT NULL, PRIMARY KEY(`instId`))");

            // Both date columns are nullable TEXT with no default, so existing readers read NULL
            // until they are rewritten.
            database.execSQL("ALTER TABLE readers  ADD COLUMN `startDate` TEXT");
            database.execSQL("ALTER TABLE readers  ADD COLUMN `endDate` TEXT");
            // In this table startDate and endDate come before doorOpenTime, while ALTER TABLE on
            // readers appends them at the end. Room's check compares columns by name, not
            // position, so both layouts pass.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `new_non_ble_readers` (`cardholderID` TEXT NOT NULL, " +
                            "`readerId` INTEGER NOT NULL, `readerType` INTEGER, `companyID` INTEGER, " +
                            "`isAssigned` INTEGER, `presenceRssi` INTEGER, `fastScanRssi` INTEGER, " +
                            "`actionRssi` INTEGER, `bLEOfflineGuid` TEXT, `nCBLEIntentRequired` INTEGER," +
                            " `sensitivity` INTEGER, `vObjectID` INTEGER, `buildingId` INTEGER," +
                            " `description` TEXT, `readerDesignator` TEXT, `floorDescription` TEXT," +
                            " `lockType` TEXT, `serialNumber` TEXT, `readerNumber` TEXT, `remoteUnlockMode` INTEGER," +
                            " `floorId` INTEGER, `ownerInstID` INTEGER, `tamperCredential` TEXT, " +
                            "`doorCredential` TEXT, `wiegandCredentialBits` INTEGER, " +
                            "`readerPublicKey` TEXT, `readerConfigType` INTEGER, `manufacturerNumber` TEXT," +
                            "`startDate` TEXT,`endDate` TEXT," +
                            " `doorOpenTime` INTEGER NOT NULL, `nonBLEReaderFlag` INTEGER NOT NULL," +
                            " `remoteUnlockSupport` INTEGER, PRIMARY KEY(`cardholderID`, `readerId`))");
            // The drop comes after the new table is created and before the rename, so the name
            // non_ble_readers is free when the rename runs. Rows already in non_ble_readers are
            // not copied into the new table.
            database.execSQL("DROP TABLE non_ble_readers");
            // After the rename, non_ble_readers includes the two date columns that the entity for
            // version 15 expects.
            database.execSQL("ALTER TABLE new_non_ble_readers RENAME TO non_ble_readers");
        }
    };
}
