/*
 * Declares the concrete database the app's DAOs run against. It builds the schema on a fresh file,
 * checks table shapes against expectations when RoomOpenHelper asks, empties the entity tables on
 * request and hands out DAO objects. RoomOpenHelper drives the file's lifecycle through the
 * delegate built in createOpenHelper. It calls createAllTables and then onCreate for a new file,
 * onPreMigrate and onValidateSchema around migrations, and onOpen once the connection is ready. In
 * onOpen foreign keys are switched on and the invalidation tracker is wired to the connection. DAO
 * objects are built on first request under a lock on this database object and cached in volatile
 * fields, and each one receives this database in its constructor.
 */
package com.sollarix.core.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.accessoption.BuildingAccessOptionDao;
import app.accessoption.BuildingAccessOptionDao_Impl;
import app.accessoption.VirtualKeyAccessOptionDao;
import app.accessoption.VirtualKeyAccessOptionDao_Impl;
import account.AccountDao;
import account.AccountDaoImpl;
import app.action.RoutineActionDao;
import app.action.RoutineActionDao_Impl;
import app.action.SceneActionDao;
import app.action.SceneActionDao_Impl;
import app.alexa.AlexaResidentLinkDao;
import app.alexa.AlexaResidentLinkDao_Impl;
import db.amenity.AmenityAvailableScheduleDao;
import amenity.AmenityAvailableScheduleDaoImpl;
import db.amenity.AmenityDao;
import db.amenity.AmenityDaoImpl;
import db.amenity.AmenityReservationDao;
import db.amenity.AmenityReservationDaoImpl;
import db.amenity.AmenityScheduleDao;
import db.amenity.AmenityScheduleDaoImpl;
import db.assortment.AssortmentDao;
import db.assortment.AssortmentDao_Impl;
import auth.AuthPairDao;
import auth.AuthPairDaoImpl;
import app.building.BuildingConfigurationDao;
import app.building.BuildingConfigurationDaoImpl;
import app.building.BuildingDao;
import app.building.BuildingDao_Impl;
import app.device.DeviceDao;
import app.device.DeviceDao_Impl;
import app.device.UnlockDeviceDao;
import app.device.UnlockDevicesDaoImpl;
import app.doorcode.DoorCodeDetailDao;
import app.doorcode.DoorCodeDetailDao_Impl;
import app.eventtype.EventTypeDao;
import app.eventtype.EventTypeDao_Impl;
import app.feature.dao.FeatureDao;
import app.feature.dao.FeatureDaoImpl;
import app.guest.GuestDao;
import app.guest.GuestDaoImpl;
import app.hub.dao.HubDao;
import app.hub.dao.HubDao_Impl;
import app.integration.dao.IntegrationDao;
import app.integration.dao.IntegrationDao_Impl;
import app.notification.dao.NotificationDao;
import app.notification.dao.NotificationDao_Impl;
import app.notification.dao.NotificationPreferenceDao;
import app.notification.dao.NotificationPreferenceStore;
import app.oauth.OAuthCredentialsDao;
import app.oauth.OAuthCredentialsStore;
import recent.RecentDao;
import recent.RecentDaoImpl;
import app.residency.ResidencyDao;
import app.residency.ResidencyDaoImpl;
import app.retention.DataRetentionPeriodDao;
import app.retention.DataRetentionPeriodDao_Impl;
import app.retention.UnitDataRetentionDao;
import app.retention.UnitDataRetentionDao_Impl;
import app.room.RoomDao;
import room.RoomDaoImpl;
import app.routine.RecentRoutineDao;
import app.routine.RecentRoutineDaoImpl;
import app.routine.RoutineDao;
import app.routine.RoutineDao_Impl;
import app.scene.data.SceneDao;
import app.scene.data.SceneDaoImpl;
import app.trigger.FeatureTypeTriggerDao;
import app.trigger.FeatureTypeTriggerDao_Impl;
import app.trigger.RoutineTriggerDao;
import app.trigger.RoutineTriggerDao_Impl;
import app.unit.UnitDao;
import app.unit.UnitDaoImpl;
import app.virtualkey.VirtualKeyDao;
import virtualkey.VirtualKeyDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind SollarixDatabase. It declares schema version 55 with 37 entity tables,
 * builds them on a fresh file, checks an existing file against the same shape on open, and hands
 * out one lazily created DAO per interface. The table list appears in five places: clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema. A table added to
 * or removed from one of them must change in all five.
 */
public final class SollarixDatabase_Impl extends SollarixDatabase {
  /**
   * Cache behind accountDao(); null until that accessor first runs. Volatile, so a thread that
   * reads a non-null value on the accessor's lock-free path also sees the fully built
   * AccountDaoImpl.
   */
  public volatile AccountDaoImpl accountDao;

  /**
   * Cache for the resident link DAO, filled on the first call of its accessor and returned by
   * every later call that finds it non-null.
   */
  public volatile AlexaResidentLinkDao_Impl alexaResidentLinkDao;

  /**
   * Holds the AssortmentDao_Impl created by assortmentDao(); the field is typed as the concrete
   * class while the accessor hands it out as the AssortmentDao interface.
   */
  public volatile AssortmentDao_Impl assortmentDao;

  /**
   * Lazily filled by amenityDao(); stays null until the first request, so no amenity DAO exists
   * for callers that never ask.
   */
  public volatile AmenityDaoImpl amenityDao;

  /**
   * Cache for amenityReservationDao(); volatile so the unsynchronized null check in the accessor
   * is a valid fast path.
   */
  public volatile AmenityReservationDaoImpl amenityReservationDao;

  /**
   * Backs amenityScheduleDao(); set inside the synchronized block of that accessor only after a
   * second null check.
   */
  public volatile AmenityScheduleDaoImpl amenityScheduleDao;

  /**
   * Cache for authPairDao(), null until first use and then reused by the accessor's fast path.
   */
  public volatile AuthPairDaoImpl authPairDao;

  /**
   * Holds the building access option DAO once buildingAccessOptionDao() has built it with this
   * database as its argument.
   */
  public volatile BuildingAccessOptionDao_Impl buildingAccessOptionDao;

  /**
   * Cache for buildingConfigurationDao(); typed as the implementation class, returned through the
   * BuildingConfigurationDao interface.
   */
  public volatile BuildingConfigurationDaoImpl buildingConfigurationDao;

  /**
   * Lazily set by buildingDao(); volatile so the object published inside the lock is seen whole by
   * readers outside it.
   */
  public volatile BuildingDao_Impl buildingDao;

  /**
   * Cache for dataRetentionPeriodDao(), null until the first call.
   */
  public volatile DataRetentionPeriodDao_Impl dataRetentionPeriodDao;

  /**
   * Holds the DeviceDao_Impl created by deviceDao(); later calls return this same reference
   * without locking.
   */
  public volatile DeviceDao_Impl deviceDao;

  /**
   * Cache for doorCodeDetailDao(); written only inside the accessor's synchronized block.
   */
  public volatile DoorCodeDetailDao_Impl doorCodeDetailDao;

  /**
   * Backs eventTypeDao(), starting null and filled on first request.
   */
  public volatile EventTypeDao_Impl eventTypeDao;

  /**
   * Cache for featureDao(); the FeatureDaoImpl stored here is built with this database object.
   */
  public volatile FeatureDaoImpl featureDao;

  /**
   * Lazily filled by featureTypeTriggerDao(); volatile for the same double-checked read as the
   * other DAO fields.
   */
  public volatile FeatureTypeTriggerDao_Impl featureTypeTriggerDao;

  /**
   * Cache for guestDao(), null until the accessor first runs.
   */
  public volatile GuestDaoImpl guestDao;

  /**
   * Holds the integration DAO created by integrationDao() and returned on every later fast-path
   * read.
   */
  public volatile IntegrationDao_Impl integrationDao;

  /**
   * Cache for notificationDao(); set under the database lock after a second null check.
   */
  public volatile NotificationDao_Impl notificationDao;

  /**
   * Cache for notificationPreferenceDao(); its type is NotificationPreferenceStore, the class that
   * accessor instantiates and returns as NotificationPreferenceDao.
   */
  public volatile NotificationPreferenceStore notificationPreferenceDao;

  /**
   * Cache for oauthCredentialsDao(), typed as OAuthCredentialsStore, which the accessor builds and
   * hands out as OAuthCredentialsDao.
   */
  public volatile OAuthCredentialsStore oauthCredentialsDao;

  /**
   * Backs hubDao(); null until the first request builds a HubDao_Impl.
   */
  public volatile HubDao_Impl hubDao;

  /**
   * Cache for recentDao(); volatile so readers skipping the lock see a complete object.
   */
  public volatile RecentDaoImpl recentDao;

  /**
   * Holds the RecentRoutineDaoImpl created by recentRoutineDao() on its first call.
   */
  public volatile RecentRoutineDaoImpl recentRoutineDao;

  /**
   * Cache for residencyDao(), set once inside the synchronized block of that accessor.
   */
  public volatile ResidencyDaoImpl residencyDao;

  /**
   * Cache for roomDao(); the DAO serves the Room table of this schema, not the persistence library
   * of the same name.
   */
  public volatile RoomDaoImpl roomDao;

  /**
   * Backs routineActionDao(), starting null and filled lazily with this database as constructor
   * argument.
   */
  public volatile RoutineActionDao_Impl routineActionDao;

  /**
   * Cache for routineDao(); volatile to make the accessor's unsynchronized first read safe to
   * trust when non-null.
   */
  public volatile RoutineDao_Impl routineDao;

  /**
   * Holds the routine trigger DAO once routineTriggerDao() has built it.
   */
  public volatile RoutineTriggerDao_Impl routineTriggerDao;

  /**
   * Cache for sceneActionDao(), null until first use.
   */
  public volatile SceneActionDao_Impl sceneActionDao;

  /**
   * Backs sceneDao(); typed as SceneDaoImpl but handed out as SceneDao.
   */
  public volatile SceneDaoImpl sceneDao;

  /**
   * Cache for unitDao(), written only after the accessor's second null check under the lock.
   */
  public volatile UnitDaoImpl unitDao;

  /**
   * Cache for unitDataRetentionDao(); null until the first call creates the implementation.
   */
  public volatile UnitDataRetentionDao_Impl unitDataRetentionDao;

  /**
   * Holds the virtual key access option DAO created by virtualKeyAccessOptionDao().
   */
  public volatile VirtualKeyAccessOptionDao_Impl virtualKeyAccessOptionDao;

  /**
   * Cache for virtualKeyDao(), filled lazily like the fields above.
   */
  public volatile VirtualKeyDaoImpl virtualKeyDao;

  /**
   * Cache for unlockDevicesDao(); note the interface it is returned as is UnlockDeviceDao while
   * the implementation is UnlockDevicesDaoImpl.
   */
  public volatile UnlockDevicesDaoImpl unlockDevicesDao;

  /**
   * Deletes every row from the entity tables in one transaction, then flushes the write-ahead log
   * and compacts the file. The schema, indexes and room_master_table survive, so the next open
   * still passes the identity check and no table has to be recreated. Either all deletes commit
   * or, if one throws, all roll back; the checkpoint in the finally block runs in both cases.
   */
  @Override
  public void clearAllTables() {
    // Room's check throws IllegalStateException when this runs on the main thread unless the
    // builder allowed main-thread queries, since the deletes and the VACUUM below can block for a
    // long time.
    super.assertNotMainThread();
    // Asking for the writable database may itself open the file and run creation, migration and
    // onOpen if no connection exists yet, so foreign keys are on before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the RoomDatabase wrapper rather than on _db keeps Room's
      // own transaction bookkeeping, including the invalidation tracker, in step with these
      // deletes.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting Account rows cascades into Residency through its accountId foreign key, so
      // Residency is already empty by the time its own DELETE runs below.
      _db.execSQL("DELETE FROM `Account`");
      // Rows here also cascade from Unit; deleting them first is harmless because deferred checks
      // wait for commit.
      _db.execSQL("DELETE FROM `AlexaForResidentialResidentLink`");
      _db.execSQL("DELETE FROM `Assortment`");
      _db.execSQL("DELETE FROM `Amenity`");
      _db.execSQL("DELETE FROM `AmenityReservation`");
      _db.execSQL("DELETE FROM `AmenitySchedule`");
      _db.execSQL("DELETE FROM `AuthPair`");
      // Building is referenced by no foreign key in this schema, so this delete cascades nowhere.
      _db.execSQL("DELETE FROM `Building`");
      _db.execSQL("DELETE FROM `BuildingAccessOption`");
      _db.execSQL("DELETE FROM `BuildingConfiguration`");
      _db.execSQL("DELETE FROM `DataRetentionPeriod`");
      // Deleting Device rows cascades into Feature and DoorCodeDetail, so their DELETE statements
      // below may find nothing left.
      _db.execSQL("DELETE FROM `Device`");
      _db.execSQL("DELETE FROM `DoorCodeDetail`");
      _db.execSQL("DELETE FROM `EventType`");
      _db.execSQL("DELETE FROM `Feature`");
      _db.execSQL("DELETE FROM `FeatureTypeTrigger`");
      _db.execSQL("DELETE FROM `Guest`");
      // Hub rows depend on Unit; order relative to the Unit delete does not matter with checks
      // deferred.
      _db.execSQL("DELETE FROM `Hub`");
      _db.execSQL("DELETE FROM `Integration`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `NotificationPreference`");
      _db.execSQL("DELETE FROM `OAuthCredentials`");
      _db.execSQL("DELETE FROM `Recent`");
      _db.execSQL("DELETE FROM `RecentRoutine`");
      // Residency rows were most likely removed already by the Account cascade; this DELETE
      // catches any that remain.
      _db.execSQL("DELETE FROM `Residency`");
      // Room is the parent of Device, so had Device not been cleared above, this delete would
      // cascade into it and onward to Feature and DoorCodeDetail.
      _db.execSQL("DELETE FROM `Room`");
      // Deleting Routine rows cascades into RoutineAction, RoutineTrigger and FeatureTypeTrigger.
      _db.execSQL("DELETE FROM `Routine`");
      _db.execSQL("DELETE FROM `RoutineAction`");
      _db.execSQL("DELETE FROM `RoutineTrigger`");
      // Scene is the parent of SceneAction, whose cascading rows go with it.
      _db.execSQL("DELETE FROM `Scene`");
      _db.execSQL("DELETE FROM `SceneAction`");
      // Unit is the parent of the resident link table, DoorCodeDetail and Hub; any of their rows
      // still present would be removed by cascade here.
      _db.execSQL("DELETE FROM `Unit`");
      _db.execSQL("DELETE FROM `UnitDataRetention`");
      // VirtualKey rows cascade into VirtualKeyAccessOption; Guest rows above already cascaded
      // into VirtualKey.
      _db.execSQL("DELETE FROM `VirtualKey`");
      _db.execSQL("DELETE FROM `VirtualKeyAccessOption`");
      _db.execSQL("DELETE FROM `UnlockDevicesList`");
      _db.execSQL("DELETE FROM `AmenityAvailableSchedule`");
      // Marks the transaction for commit; if any DELETE throws, this line is skipped and
      // endTransaction rolls every delete back, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction either way; the deferred foreign key checks run now, at commit.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file so the deletions reach
      // it before VACUUM; the cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, for instance when the caller wrapped clearAllTables in one
      // of its own.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are returned to the file
        // system and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the change tracker that tells observers which tables a write touched. The varargs list
   * names every entity table; a table left out of it would have its writes go unreported.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty: no table here is mapped onto another table's changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database view is declared in this schema; a view would map to the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE TABLE names exactly, since the tracker matches writes to tables
    // by these strings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","AlexaForResidentialResidentLink","Assortment","Amenity","AmenityReservation","AmenitySchedule","AuthPair","Building","BuildingAccessOption","BuildingConfiguration","DataRetentionPeriod","Device","DoorCodeDetail","EventType","Feature","FeatureTypeTrigger","Guest","Hub","Integration","Notification","NotificationPreference","OAuthCredentials","Recent","RecentRoutine","Residency","Room","Routine","RoutineAction","RoutineTrigger","Scene","SceneAction","Unit","UnitDataRetention","VirtualKey","VirtualKeyAccessOption","UnlockDevicesList","AmenityAvailableSchedule");
  }

  /**
   * Builds the SQLite open helper for this database. The RoomOpenHelper callback ties each
   * lifecycle event to the delegate methods below, and the two strings after the delegate are the
   * hashes RoomOpenHelper checks against room_master_table.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to Delegate is the schema version RoomOpenHelper compares with the version
    // stored in the file to choose between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(55) {
      // Creates every entity table and the index behind each foreign key column, then records the
      // identity string. IF NOT EXISTS turns each statement into a no-op for a table already
      // present, so running this over a partly built file only adds what is absent. Foreign keys
      // may name tables created later in the list, such as Unit, because SQLite resolves
      // references only when rows are written.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Account is keyed by a supplied id and is the parent of Residency, so deleting an account
        // removes its residencies once foreign keys are enabled.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `email` TEXT, `hasPassword` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `phoneNumber` TEXT, `onboardingComplete` INTEGER NOT NULL, `soSecureRegistered` INTEGER NOT NULL, `phoneNumberVerified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by unitId, which is also a foreign key to Unit, so each unit has at most one row
        // and deleting or renumbering a unit deletes or updates it. The linkedResident_ columns
        // repeat Residency's column set, all nullable, so the whole group can be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlexaForResidentialResidentLink` (`unitId` INTEGER NOT NULL, `status` TEXT NOT NULL, `linkUrl` TEXT, `linkedResident_id` INTEGER, `linkedResident_accountId` INTEGER, `linkedResident_unit` INTEGER, `linkedResident_buildingId` INTEGER, `linkedResident_unitName` TEXT, `linkedResident_dateFrom` TEXT, `linkedResident_dateTo` TEXT, `linkedResident_tenant` INTEGER, `linkedResident_suspended` INTEGER, `linkedResident_email` TEXT, `linkedResident_firstName` TEXT, `linkedResident_lastName` TEXT, PRIMARY KEY(`unitId`), FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the foreign key column so SQLite can find child rows quickly when a Unit row
        // changes; onValidateSchema expects this exact name and column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AlexaForResidentialResidentLink_unitId` ON `AlexaForResidentialResidentLink` (`unitId`)");
        // tableId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns increasing ids and never
        // reuses one, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assortment` (`parentId` TEXT, `parentType` TEXT, `entityType` TEXT NOT NULL, `sortedIds` TEXT NOT NULL, `children` TEXT, `tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // buildingId and unitId are plain integers with no foreign keys, so removing a Building or
        // Unit leaves amenity rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Amenity` (`id` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `name` TEXT NOT NULL, `accessDescription` TEXT NOT NULL, `exitMessage` TEXT NOT NULL, `welcomeMessage` TEXT NOT NULL, `termsUrl` TEXT NOT NULL, `type` TEXT NOT NULL, `occupancyLimit` INTEGER, `rules` TEXT, `description` TEXT, `requireApproval` INTEGER, `lockType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // guestVirtualKeyId defaults to -1 when an insert omits it; the validation block declares
        // the same "-1" default and the two must stay identical or a file built from this
        // statement fails validation. guestCount is stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AmenityReservation` (`id` INTEGER NOT NULL, `amenityId` INTEGER NOT NULL, `residentId` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `date` TEXT NOT NULL, `guestCount` TEXT NOT NULL, `reservationName` TEXT NOT NULL, `amenityName` TEXT NOT NULL, `guestVirtualKeyId` INTEGER NOT NULL DEFAULT -1, `status` TEXT NOT NULL, `statusUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Auto-incrementing id; date, startTime and endTime may be NULL, while daysOfWeek and type
        // may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AmenitySchedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amenityId` INTEGER NOT NULL, `date` TEXT, `startTime` TEXT, `endTime` TEXT, `daysOfWeek` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // Rows get an AUTOINCREMENT id, so nothing in the schema prevents two rows with the same
        // username.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthPair` (`username` TEXT NOT NULL, `jwt` TEXT NOT NULL, `refresh` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Building has no foreign keys either way; facilityName and unitCount are its only
        // nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Building` (`id` INTEGER NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `facilityName` TEXT, `unitCount` INTEGER, `timezoneName` TEXT NOT NULL, `temperatureUnits` TEXT NOT NULL, `managerFirstName` TEXT NOT NULL, `managerLastName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // buildingId is a required plain column with no foreign key to Building.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuildingAccessOption` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Has its own id plus a buildingId with no unique constraint, so several configuration
        // rows may name the same building.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuildingConfiguration` (`id` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `butterflyMxVisitorCalling` INTEGER NOT NULL, `guestAccess` INTEGER NOT NULL, `soSecure` INTEGER NOT NULL, `reservations` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Stores id, name and a day count; UnitDataRetention copies these three values into its
        // own columns rather than pointing at this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataRetentionPeriod` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `days` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room is a nullable foreign key to Room; a NULL room passes the foreign key check, so a
        // device can belong to no room. Deleting a Room deletes its devices, which in turn deletes
        // their Feature and DoorCodeDetail rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `room` INTEGER, `name` TEXT, `active` INTEGER NOT NULL, `icon` TEXT, `category` TEXT, `movable` INTEGER NOT NULL, `triggerTags` TEXT NOT NULL, `thirdPartyUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index behind Device's foreign key column, with the name onValidateSchema looks for.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Device_room` ON `Device` (`room`)");
        // Two required cascading foreign keys, to Device and to Unit, so a row goes away when
        // either its device or its unit is deleted; pinCode may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DoorCodeDetail` (`id` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `pinCode` TEXT, `isCodeSet` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for the deviceId foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_deviceId` ON `DoorCodeDetail` (`deviceId`)");
        // Index for the unitId foreign key; validation expects both DoorCodeDetail indexes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_unitId` ON `DoorCodeDetail` (`unitId`)");
        // minValue and maxValue are required REAL columns; nothing in the schema enforces minValue
        // not exceeding maxValue.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `units` TEXT NOT NULL, `minValue` REAL NOT NULL, `maxValue` REAL NOT NULL, PRIMARY KEY(`id`))");
        // device is a nullable foreign key to Device; the column named values is always written in
        // backticks because VALUES is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feature` (`id` INTEGER NOT NULL, `physical` INTEGER, `device` INTEGER, `value` REAL, `valuePending` INTEGER NOT NULL, `values` TEXT, `featureTypeName` TEXT, `eventTypeName` TEXT, `featureTypeSettable` INTEGER, `isLight` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`device`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for Feature's device foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Feature_device` ON `Feature` (`device`)");
        // routine is a required foreign key to Routine, so every row belongs to a routine and is
        // deleted along with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureTypeTrigger` (`id` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `featureTypeCategory` TEXT NOT NULL, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for FeatureTypeTrigger's routine foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeatureTypeTrigger_routine` ON `FeatureTypeTrigger` (`routine`)");
        // Guest is the parent of VirtualKey; hostResidencyId and hostUnitId are plain integers
        // without foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Guest` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT, `hostResidencyId` INTEGER NOT NULL, `hostUnitId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // unit is a required foreign key to Unit, so deleting a unit removes its hubs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hub` (`id` INTEGER NOT NULL, `serialNumber` TEXT NOT NULL, `unit` INTEGER NOT NULL, `online` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`unit`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for Hub's unit foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Hub_unit` ON `Hub` (`unit`)");
        // Integration stands alone: supplied id, two required text columns, no keys to or from
        // other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Integration` (`id` INTEGER NOT NULL, `clientId` TEXT NOT NULL, `clientName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Notification ids are supplied rather than generated; sentAt is kept as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `sentAt` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // residentId is a plain integer, not a foreign key to Residency.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationPreference` (`id` INTEGER NOT NULL, `residentId` INTEGER NOT NULL, `notifyType` TEXT NOT NULL, `email` INTEGER NOT NULL, `push` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is the TEXT column clientId, the only text key in this schema, so a
        // second row with the same clientId conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OAuthCredentials` (`accessToken` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `clientId` TEXT NOT NULL, PRIMARY KEY(`clientId`))");
        // AUTOINCREMENT tableId; buildingId and unitId are nullable and carry no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Recent` (`recentType` TEXT NOT NULL, `buildingId` INTEGER, `unitId` INTEGER, `tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // routineId copies a Routine id without a foreign key, so deleting a routine leaves these
        // rows, which keep their own routineName and routineActive values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentRoutine` (`timestamp` TEXT NOT NULL, `routineId` INTEGER NOT NULL, `routineName` TEXT NOT NULL, `routineActive` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // accountId is a required foreign key to Account; unit and buildingId are plain integers
        // with no link to Unit or Building.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Residency` (`id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `unitName` TEXT NOT NULL, `dateFrom` TEXT NOT NULL, `dateTo` TEXT, `tenant` INTEGER NOT NULL, `suspended` INTEGER NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for Residency's accountId foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Residency_accountId` ON `Residency` (`accountId`)");
        // unit is a plain integer, not a foreign key, so deleting a Unit leaves its rooms in place
        // even though rooms cascade to devices.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Room` (`id` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `defaultName` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Routine is the parent of RoutineAction, RoutineTrigger and FeatureTypeTrigger;
        // sceneActionId is a nullable plain integer with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Routine` (`id` INTEGER NOT NULL, `unit` INTEGER, `name` TEXT NOT NULL, `description` TEXT, `active` INTEGER NOT NULL, `anyTrigger` INTEGER NOT NULL, `daysOfWeek` TEXT NOT NULL, `startTime` TEXT, `endTime` TEXT, `email` INTEGER NOT NULL, `notify` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `sceneActionId` INTEGER, `routineTriggerType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only routine is a foreign key, and it is nullable; device, room and feature are plain
        // nullable integers, so deleting a device does not remove actions that name it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoutineAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `routine` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for RoutineAction's routine foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoutineAction_routine` ON `RoutineAction` (`routine`)");
        // Every reference column here is NOT NULL, yet only routine is declared as a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoutineTrigger` (`id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `room` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `feature` INTEGER NOT NULL, `featureTypeCategory` TEXT NOT NULL, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for RoutineTrigger's routine foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoutineTrigger_routine` ON `RoutineTrigger` (`routine`)");
        // unit is nullable and not a foreign key; Scene is the parent of SceneAction.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Scene` (`id` INTEGER NOT NULL, `unit` INTEGER, `name` TEXT NOT NULL, `backgroundPhoto` TEXT, `isInARoutine` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same column shape as RoutineAction with scene in place of routine; the nullable scene
        // column cascades from Scene.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SceneAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `scene` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`scene`) REFERENCES `Scene`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for SceneAction's scene foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SceneAction_scene` ON `SceneAction` (`scene`)");
        // Unit is the parent of the resident link table, DoorCodeDetail and Hub; its building
        // column is a plain integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER NOT NULL, `building` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The retentionPeriod_ columns hold DataRetentionPeriod's id, name and days as required
        // values inside each row, so changes to that table do not reach them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitDataRetention` (`id` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `retentionPeriod_id` INTEGER NOT NULL, `retentionPeriod_name` TEXT NOT NULL, `retentionPeriod_days` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // guestId is a required foreign key to Guest; deleting a guest removes its keys and,
        // through VirtualKeyAccessOption's foreign key, their access options.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VirtualKey` (`id` INTEGER NOT NULL, `guestId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `daysOfWeek` TEXT NOT NULL, `continuous` INTEGER NOT NULL, `expired` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`guestId`) REFERENCES `Guest`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for VirtualKey's guestId foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VirtualKey_guestId` ON `VirtualKey` (`guestId`)");
        // Has its own AUTOINCREMENT id with accessOptionId as a plain column, so the same access
        // option can appear in many rows, one per virtual key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VirtualKeyAccessOption` (`accessOptionId` INTEGER NOT NULL, `virtualKeyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`virtualKeyId`) REFERENCES `VirtualKey`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for the virtualKeyId foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VirtualKeyAccessOption_virtualKeyId` ON `VirtualKeyAccessOption` (`virtualKeyId`)");
        // Supplied id as key; name, controlPanelId and twoFactorEnabled are required, every other
        // column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnlockDevicesList` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `controlPanelId` INTEGER NOT NULL, `siteId` TEXT, `siteName` TEXT, `type` TEXT, `twoFactorEnabled` INTEGER NOT NULL, `activationEnabled` INTEGER, `accessPointState` TEXT, `isLoading` INTEGER, `isFavorite` INTEGER, `isRecent` INTEGER, PRIMARY KEY(`id`))");
        // Supplied id; amenityId is a plain integer with no foreign key to Amenity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AmenityAvailableSchedule` (`id` INTEGER NOT NULL, `amenityId` INTEGER NOT NULL, `timeSlotMinutes` INTEGER NOT NULL, `type` TEXT NOT NULL, `startTime` TEXT, `endTime` TEXT, `dayOfWeek` TEXT NOT NULL, `startDate` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table; it is absent from the entity lists, so
        // clearAllTables and dropAllTables leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity string, which equals the first hash passed to RoomOpenHelper below;
        // INSERT OR REPLACE overwrites the single row so rerunning does not add another. On later
        // opens RoomOpenHelper compares the stored string with that argument, so a table shape
        // change without updating both strings makes the open fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a08d150339cc745f7dd764ef4b25268')");
      }

      // Drops every entity table and then tells each builder callback about the destructive
      // migration. RoomOpenHelper uses this when the schema must be rebuilt from scratch, running
      // createAllTables afterward.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE removes the table's indexes too, so no DROP INDEX is needed; IF EXISTS lets a
        // partly built file be dropped without error.
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `AlexaForResidentialResidentLink`");
        _db.execSQL("DROP TABLE IF EXISTS `Assortment`");
        _db.execSQL("DROP TABLE IF EXISTS `Amenity`");
        _db.execSQL("DROP TABLE IF EXISTS `AmenityReservation`");
        _db.execSQL("DROP TABLE IF EXISTS `AmenitySchedule`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthPair`");
        _db.execSQL("DROP TABLE IF EXISTS `Building`");
        _db.execSQL("DROP TABLE IF EXISTS `BuildingAccessOption`");
        _db.execSQL("DROP TABLE IF EXISTS `BuildingConfiguration`");
        _db.execSQL("DROP TABLE IF EXISTS `DataRetentionPeriod`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        _db.execSQL("DROP TABLE IF EXISTS `DoorCodeDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `EventType`");
        _db.execSQL("DROP TABLE IF EXISTS `Feature`");
        _db.execSQL("DROP TABLE IF EXISTS `FeatureTypeTrigger`");
        _db.execSQL("DROP TABLE IF EXISTS `Guest`");
        _db.execSQL("DROP TABLE IF EXISTS `Hub`");
        _db.execSQL("DROP TABLE IF EXISTS `Integration`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationPreference`");
        _db.execSQL("DROP TABLE IF EXISTS `OAuthCredentials`");
        _db.execSQL("DROP TABLE IF EXISTS `Recent`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentRoutine`");
        _db.execSQL("DROP TABLE IF EXISTS `Residency`");
        _db.execSQL("DROP TABLE IF EXISTS `Room`");
        _db.execSQL("DROP TABLE IF EXISTS `Routine`");
        _db.execSQL("DROP TABLE IF EXISTS `RoutineAction`");
        _db.execSQL("DROP TABLE IF EXISTS `RoutineTrigger`");
        _db.execSQL("DROP TABLE IF EXISTS `Scene`");
        _db.execSQL("DROP TABLE IF EXISTS `SceneAction`");
        _db.execSQL("DROP TABLE IF EXISTS `Unit`");
        _db.execSQL("DROP TABLE IF EXISTS `UnitDataRetention`");
        _db.execSQL("DROP TABLE IF EXISTS `VirtualKey`");
        _db.execSQL("DROP TABLE IF EXISTS `VirtualKeyAccessOption`");
        _db.execSQL("DROP TABLE IF EXISTS `UnlockDevicesList`");
        _db.execSQL("DROP TABLE IF EXISTS `AmenityAvailableSchedule`");
        // mCallbacks holds the callbacks given to the builder and is null when none were added,
        // hence the check before the loop.
        if (mCallbacks != null) {
          // Indexed loop with the size read once; callbacks run in registration order on the same
          // connection.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called for a brand-new file after createAllTables, so builder callbacks can seed data into
      // tables that already exist.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // Skipped when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open after any creation or migration. The order matters: the connection is
      // stored, foreign keys are enabled, the tracker is set up, and only then do callbacks run,
      // so their writes are both constrained and observed.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the connection the base class uses for its later work.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Lets the tracker create its temporary table and triggers on this connection; writes made
        // before this call are not reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks see a connection with foreign keys on and the tracker ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps; drops any trigger whose name starts with Room's FTS
      // content-sync prefix so migrations can alter tables freely.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty, so after migration steps this delegate does nothing further; the shape check
      // happens in onValidateSchema.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, declared type, not-null flag, primary key position (1 for
        // the key column, 0 for the rest), default value and origin; the map's initial size equals
        // the column count, nine here.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(9);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("hasPassword", new TableInfo.Column("hasPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("onboardingComplete", new TableInfo.Column("onboardingComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("soSecureRegistered", new TableInfo.Column("soSecureRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("phoneNumberVerified", new TableInfo.Column("phoneNumberVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean Account must have no foreign keys and no indexes on disk; an extra index
        // there would fail the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // Reads the file's real shape; a table absent from the file reads back with no columns and
        // so fails the comparison.
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        // Equality covers columns, foreign keys and indexes. For example, an Account table lacking
        // phoneNumberVerified reads back with eight columns against the expected nine and returns
        // a failure here.
        if (!_infoAccount.equals(_existingAccount)) {
          // The message names the table and its model class, then prints the expected and found
          // shapes in turn.
          return new RoomOpenHelper.ValidationResult(false, "Account(com.sollarix.core.model.account.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Fifteen columns, matching the CREATE statement; only unitId and status are expected NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsAlexaForResidentialResidentLink = new HashMap<String, TableInfo.Column>(15);
        _columnsAlexaForResidentialResidentLink.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_id", new TableInfo.Column("linkedResident_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_accountId", new TableInfo.Column("linkedResident_accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_unit", new TableInfo.Column("linkedResident_unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_buildingId", new TableInfo.Column("linkedResident_buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_unitName", new TableInfo.Column("linkedResident_unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_dateFrom", new TableInfo.Column("linkedResident_dateFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_dateTo", new TableInfo.Column("linkedResident_dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_tenant", new TableInfo.Column("linkedResident_tenant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_suspended", new TableInfo.Column("linkedResident_suspended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_email", new TableInfo.Column("linkedResident_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_firstName", new TableInfo.Column("linkedResident_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_lastName", new TableInfo.Column("linkedResident_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlexaForResidentialResidentLink = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns; both actions must read CASCADE to match the DDL.
        _foreignKeysAlexaForResidentialResidentLink.add(new TableInfo.ForeignKey("Unit", "CASCADE", "CASCADE", Arrays.asList("unitId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAlexaForResidentialResidentLink = new HashSet<TableInfo.Index>(1);
        // Index entry: name, unique flag false, indexed column, and sort order ASC, matching the
        // CREATE INDEX statement.
        _indicesAlexaForResidentialResidentLink.add(new TableInfo.Index("index_AlexaForResidentialResidentLink_unitId", false, Arrays.asList("unitId"), Arrays.asList("ASC")));
        final TableInfo _infoAlexaForResidentialResidentLink = new TableInfo("AlexaForResidentialResidentLink", _columnsAlexaForResidentialResidentLink, _foreignKeysAlexaForResidentialResidentLink, _indicesAlexaForResidentialResidentLink);
        final TableInfo _existingAlexaForResidentialResidentLink = TableInfo.read(_db, "AlexaForResidentialResidentLink");
        if (!_infoAlexaForResidentialResidentLink.equals(_existingAlexaForResidentialResidentLink)) {
          return new RoomOpenHelper.ValidationResult(false, "AlexaForResidentialResidentLink(com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink).\n"
                  + " Expected:\n" + _infoAlexaForResidentialResidentLink + "\n"
                  + " Found:\n" + _existingAlexaForResidentialResidentLink);
        }
        final HashMap<String, TableInfo.Column> _columnsAssortment = new HashMap<String, TableInfo.Column>(6);
        _columnsAssortment.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("parentType", new TableInfo.Column("parentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("sortedIds", new TableInfo.Column("sortedIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssortment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssortment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssortment = new TableInfo("Assortment", _columnsAssortment, _foreignKeysAssortment, _indicesAssortment);
        final TableInfo _existingAssortment = TableInfo.read(_db, "Assortment");
        if (!_infoAssortment.equals(_existingAssortment)) {
          return new RoomOpenHelper.ValidationResult(false, "Assortment(com.sollarix.core.model.assortment.Assortment).\n"
                  + " Expected:\n" + _infoAssortment + "\n"
                  + " Found:\n" + _existingAssortment);
        }
        // Fourteen columns with no defaults; occupancyLimit, rules, description and
        // requireApproval are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsAmenity = new HashMap<String, TableInfo.Column>(14);
        _columnsAmenity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("accessDescription", new TableInfo.Column("accessDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("exitMessage", new TableInfo.Column("exitMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("welcomeMessage", new TableInfo.Column("welcomeMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("termsUrl", new TableInfo.Column("termsUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("occupancyLimit", new TableInfo.Column("occupancyLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("rules", new TableInfo.Column("rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("requireApproval", new TableInfo.Column("requireApproval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenity.put("lockType", new TableInfo.Column("lockType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmenity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenity = new TableInfo("Amenity", _columnsAmenity, _foreignKeysAmenity, _indicesAmenity);
        final TableInfo _existingAmenity = TableInfo.read(_db, "Amenity");
        if (!_infoAmenity.equals(_existingAmenity)) {
          return new RoomOpenHelper.ValidationResult(false, "Amenity(com.sollarix.core.model.amenity.Amenity).\n"
                  + " Expected:\n" + _infoAmenity + "\n"
                  + " Found:\n" + _existingAmenity);
        }
        // Twelve columns, all NOT NULL, with the one default declared further down.
        final HashMap<String, TableInfo.Column> _columnsAmenityReservation = new HashMap<String, TableInfo.Column>(12);
        _columnsAmenityReservation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("amenityId", new TableInfo.Column("amenityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("residentId", new TableInfo.Column("residentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("guestCount", new TableInfo.Column("guestCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("reservationName", new TableInfo.Column("reservationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("amenityName", new TableInfo.Column("amenityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column in this schema with a default: the "-1" here is compared against the
        // default read from the file, so it must match the DEFAULT -1 text in the CREATE
        // statement.
        _columnsAmenityReservation.put("guestVirtualKeyId", new TableInfo.Column("guestVirtualKeyId", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityReservation.put("statusUpdatedAt", new TableInfo.Column("statusUpdatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenityReservation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmenityReservation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenityReservation = new TableInfo("AmenityReservation", _columnsAmenityReservation, _foreignKeysAmenityReservation, _indicesAmenityReservation);
        final TableInfo _existingAmenityReservation = TableInfo.read(_db, "AmenityReservation");
        if (!_infoAmenityReservation.equals(_existingAmenityReservation)) {
          return new RoomOpenHelper.ValidationResult(false, "AmenityReservation(com.sollarix.core.model.amenity.AmenityReservation).\n"
                  + " Expected:\n" + _infoAmenityReservation + "\n"
                  + " Found:\n" + _existingAmenityReservation);
        }
        // Seven columns; id is the key at position 1 even though SQLite assigns its values.
        final HashMap<String, TableInfo.Column> _columnsAmenitySchedule = new HashMap<String, TableInfo.Column>(7);
        _columnsAmenitySchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitySchedule.put("amenityId", new TableInfo.Column("amenityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitySchedule.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitySchedule.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitySchedule.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitySchedule.put("daysOfWeek", new TableInfo.Column("daysOfWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitySchedule.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenitySchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmenitySchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenitySchedule = new TableInfo("AmenitySchedule", _columnsAmenitySchedule, _foreignKeysAmenitySchedule, _indicesAmenitySchedule);
        final TableInfo _existingAmenitySchedule = TableInfo.read(_db, "AmenitySchedule");
        if (!_infoAmenitySchedule.equals(_existingAmenitySchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "AmenitySchedule(com.sollarix.core.model.amenity.AmenitySchedule).\n"
                  + " Expected:\n" + _infoAmenitySchedule + "\n"
                  + " Found:\n" + _existingAmenitySchedule);
        }
        // id comes last in the map but position 1 marks it as the key; the map's order has no
        // effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsAuthPair = new HashMap<String, TableInfo.Column>(4);
        _columnsAuthPair.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthPair.put("jwt", new TableInfo.Column("jwt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthPair.put("refresh", new TableInfo.Column("refresh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthPair.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthPair = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthPair = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthPair = new TableInfo("AuthPair", _columnsAuthPair, _foreignKeysAuthPair, _indicesAuthPair);
        final TableInfo _existingAuthPair = TableInfo.read(_db, "AuthPair");
        if (!_infoAuthPair.equals(_existingAuthPair)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthPair(com.sollarix.core.model.auth.AuthPair).\n"
                  + " Expected:\n" + _infoAuthPair + "\n"
                  + " Found:\n" + _existingAuthPair);
        }
        // Nine columns; facilityName and unitCount are the only ones expected nullable.
        final HashMap<String, TableInfo.Column> _columnsBuilding = new HashMap<String, TableInfo.Column>(9);
        _columnsBuilding.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("facilityName", new TableInfo.Column("facilityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("unitCount", new TableInfo.Column("unitCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("timezoneName", new TableInfo.Column("timezoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("temperatureUnits", new TableInfo.Column("temperatureUnits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("managerFirstName", new TableInfo.Column("managerFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("managerLastName", new TableInfo.Column("managerLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuilding = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuilding = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuilding = new TableInfo("Building", _columnsBuilding, _foreignKeysBuilding, _indicesBuilding);
        final TableInfo _existingBuilding = TableInfo.read(_db, "Building");
        if (!_infoBuilding.equals(_existingBuilding)) {
          return new RoomOpenHelper.ValidationResult(false, "Building(com.sollarix.core.model.building.Building).\n"
                  + " Expected:\n" + _infoBuilding + "\n"
                  + " Found:\n" + _existingBuilding);
        }
        // Four required columns and no foreign keys, matching the DDL's plain buildingId.
        final HashMap<String, TableInfo.Column> _columnsBuildingAccessOption = new HashMap<String, TableInfo.Column>(4);
        _columnsBuildingAccessOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingAccessOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingAccessOption.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingAccessOption.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingAccessOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingAccessOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingAccessOption = new TableInfo("BuildingAccessOption", _columnsBuildingAccessOption, _foreignKeysBuildingAccessOption, _indicesBuildingAccessOption);
        final TableInfo _existingBuildingAccessOption = TableInfo.read(_db, "BuildingAccessOption");
        if (!_infoBuildingAccessOption.equals(_existingBuildingAccessOption)) {
          return new RoomOpenHelper.ValidationResult(false, "BuildingAccessOption(com.sollarix.core.model.accessoption.BuildingAccessOption).\n"
                  + " Expected:\n" + _infoBuildingAccessOption + "\n"
                  + " Found:\n" + _existingBuildingAccessOption);
        }
        // Six required columns, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsBuildingConfiguration = new HashMap<String, TableInfo.Column>(6);
        _columnsBuildingConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingConfiguration.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingConfiguration.put("butterflyMxVisitorCalling", new TableInfo.Column("butterflyMxVisitorCalling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingConfiguration.put("guestAccess", new TableInfo.Column("guestAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingConfiguration.put("soSecure", new TableInfo.Column("soSecure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingConfiguration.put("reservations", new TableInfo.Column("reservations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingConfiguration = new TableInfo("BuildingConfiguration", _columnsBuildingConfiguration, _foreignKeysBuildingConfiguration, _indicesBuildingConfiguration);
        final TableInfo _existingBuildingConfiguration = TableInfo.read(_db, "BuildingConfiguration");
        if (!_infoBuildingConfiguration.equals(_existingBuildingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "BuildingConfiguration(com.sollarix.core.model.building.BuildingConfiguration).\n"
                  + " Expected:\n" + _infoBuildingConfiguration + "\n"
                  + " Found:\n" + _existingBuildingConfiguration);
        }
        // Three required columns; their names and types match the retentionPeriod_ columns copied
        // into UnitDataRetention.
        final HashMap<String, TableInfo.Column> _columnsDataRetentionPeriod = new HashMap<String, TableInfo.Column>(3);
        _columnsDataRetentionPeriod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataRetentionPeriod.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataRetentionPeriod.put("days", new TableInfo.Column("days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataRetentionPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataRetentionPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataRetentionPeriod = new TableInfo("DataRetentionPeriod", _columnsDataRetentionPeriod, _foreignKeysDataRetentionPeriod, _indicesDataRetentionPeriod);
        final TableInfo _existingDataRetentionPeriod = TableInfo.read(_db, "DataRetentionPeriod");
        if (!_infoDataRetentionPeriod.equals(_existingDataRetentionPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "DataRetentionPeriod(com.sollarix.core.repository.retention.DataRetentionPeriod).\n"
                  + " Expected:\n" + _infoDataRetentionPeriod + "\n"
                  + " Found:\n" + _existingDataRetentionPeriod);
        }
        // Nine columns; room must read back as nullable for the DDL's optional foreign key to
        // match.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(9);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("room", new TableInfo.Column("room", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("movable", new TableInfo.Column("movable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("triggerTags", new TableInfo.Column("triggerTags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("thirdPartyUrl", new TableInfo.Column("thirdPartyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(1);
        // One cascading foreign key from room to Room.id.
        _foreignKeysDevice.add(new TableInfo.ForeignKey("Room", "CASCADE", "CASCADE", Arrays.asList("room"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(1);
        // The single expected index, on room.
        _indicesDevice.add(new TableInfo.Index("index_Device_room", false, Arrays.asList("room"), Arrays.asList("ASC")));
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "Device(com.sollarix.core.model.device.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Two foreign keys and two indexes; the sets compare by value, so the order of the add
        // calls does not matter.
        final HashMap<String, TableInfo.Column> _columnsDoorCodeDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsDoorCodeDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("isCodeSet", new TableInfo.Column("isCodeSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoorCodeDetail = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDoorCodeDetail.add(new TableInfo.ForeignKey("Device", "CASCADE", "CASCADE", Arrays.asList("deviceId"), Arrays.asList("id")));
        _foreignKeysDoorCodeDetail.add(new TableInfo.ForeignKey("Unit", "CASCADE", "CASCADE", Arrays.asList("unitId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDoorCodeDetail = new HashSet<TableInfo.Index>(2);
        _indicesDoorCodeDetail.add(new TableInfo.Index("index_DoorCodeDetail_deviceId", false, Arrays.asList("deviceId"), Arrays.asList("ASC")));
        _indicesDoorCodeDetail.add(new TableInfo.Index("index_DoorCodeDetail_unitId", false, Arrays.asList("unitId"), Arrays.asList("ASC")));
        final TableInfo _infoDoorCodeDetail = new TableInfo("DoorCodeDetail", _columnsDoorCodeDetail, _foreignKeysDoorCodeDetail, _indicesDoorCodeDetail);
        final TableInfo _existingDoorCodeDetail = TableInfo.read(_db, "DoorCodeDetail");
        if (!_infoDoorCodeDetail.equals(_existingDoorCodeDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "DoorCodeDetail(com.sollarix.core.model.doorcode.DoorCodeDetail).\n"
                  + " Expected:\n" + _infoDoorCodeDetail + "\n"
                  + " Found:\n" + _existingDoorCodeDetail);
        }
        // minValue and maxValue must read back as REAL and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEventType = new HashMap<String, TableInfo.Column>(5);
        _columnsEventType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("units", new TableInfo.Column("units", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("minValue", new TableInfo.Column("minValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("maxValue", new TableInfo.Column("maxValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventType = new TableInfo("EventType", _columnsEventType, _foreignKeysEventType, _indicesEventType);
        final TableInfo _existingEventType = TableInfo.read(_db, "EventType");
        if (!_infoEventType.equals(_existingEventType)) {
          return new RoomOpenHelper.ValidationResult(false, "EventType(com.sollarix.core.model.eventtype.EventType).\n"
                  + " Expected:\n" + _infoEventType + "\n"
                  + " Found:\n" + _existingEventType);
        }
        // Ten columns; only id, valuePending and isLight are required.
        final HashMap<String, TableInfo.Column> _columnsFeature = new HashMap<String, TableInfo.Column>(10);
        _columnsFeature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("physical", new TableInfo.Column("physical", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("device", new TableInfo.Column("device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("valuePending", new TableInfo.Column("valuePending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("featureTypeName", new TableInfo.Column("featureTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("eventTypeName", new TableInfo.Column("eventTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("featureTypeSettable", new TableInfo.Column("featureTypeSettable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("isLight", new TableInfo.Column("isLight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeature = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading foreign key from device to Device.id.
        _foreignKeysFeature.add(new TableInfo.ForeignKey("Device", "CASCADE", "CASCADE", Arrays.asList("device"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFeature = new HashSet<TableInfo.Index>(1);
        _indicesFeature.add(new TableInfo.Index("index_Feature_device", false, Arrays.asList("device"), Arrays.asList("ASC")));
        final TableInfo _infoFeature = new TableInfo("Feature", _columnsFeature, _foreignKeysFeature, _indicesFeature);
        final TableInfo _existingFeature = TableInfo.read(_db, "Feature");
        if (!_infoFeature.equals(_existingFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "Feature(com.sollarix.core.model.feature.Feature).\n"
                  + " Expected:\n" + _infoFeature + "\n"
                  + " Found:\n" + _existingFeature);
        }
        // Six required columns, including the routine foreign key column.
        final HashMap<String, TableInfo.Column> _columnsFeatureTypeTrigger = new HashMap<String, TableInfo.Column>(6);
        _columnsFeatureTypeTrigger.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("routine", new TableInfo.Column("routine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("featureTypeCategory", new TableInfo.Column("featureTypeCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("condition", new TableInfo.Column("condition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureTypeTrigger = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading foreign key from routine to Routine.id.
        _foreignKeysFeatureTypeTrigger.add(new TableInfo.ForeignKey("Routine", "CASCADE", "CASCADE", Arrays.asList("routine"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFeatureTypeTrigger = new HashSet<TableInfo.Index>(1);
        _indicesFeatureTypeTrigger.add(new TableInfo.Index("index_FeatureTypeTrigger_routine", false, Arrays.asList("routine"), Arrays.asList("ASC")));
        final TableInfo _infoFeatureTypeTrigger = new TableInfo("FeatureTypeTrigger", _columnsFeatureTypeTrigger, _foreignKeysFeatureTypeTrigger, _indicesFeatureTypeTrigger);
        final TableInfo _existingFeatureTypeTrigger = TableInfo.read(_db, "FeatureTypeTrigger");
        if (!_infoFeatureTypeTrigger.equals(_existingFeatureTypeTrigger)) {
          return new RoomOpenHelper.ValidationResult(false, "FeatureTypeTrigger(com.sollarix.core.model.trigger.FeatureTypeTrigger).\n"
                  + " Expected:\n" + _infoFeatureTypeTrigger + "\n"
                  + " Found:\n" + _existingFeatureTypeTrigger);
        }
        // Seven columns with phone the only nullable one; no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsGuest = new HashMap<String, TableInfo.Column>(7);
        _columnsGuest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("hostResidencyId", new TableInfo.Column("hostResidencyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("hostUnitId", new TableInfo.Column("hostUnitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuest = new TableInfo("Guest", _columnsGuest, _foreignKeysGuest, _indicesGuest);
        final TableInfo _existingGuest = TableInfo.read(_db, "Guest");
        if (!_infoGuest.equals(_existingGuest)) {
          return new RoomOpenHelper.ValidationResult(false, "Guest(com.sollarix.core.model.guest.Guest).\n"
                  + " Expected:\n" + _infoGuest + "\n"
                  + " Found:\n" + _existingGuest);
        }
        // Four required columns, one cascading foreign key and its index.
        final HashMap<String, TableInfo.Column> _columnsHub = new HashMap<String, TableInfo.Column>(4);
        _columnsHub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHub.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHub.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHub.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHub = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysHub.add(new TableInfo.ForeignKey("Unit", "CASCADE", "CASCADE", Arrays.asList("unit"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHub = new HashSet<TableInfo.Index>(1);
        _indicesHub.add(new TableInfo.Index("index_Hub_unit", false, Arrays.asList("unit"), Arrays.asList("ASC")));
        final TableInfo _infoHub = new TableInfo("Hub", _columnsHub, _foreignKeysHub, _indicesHub);
        final TableInfo _existingHub = TableInfo.read(_db, "Hub");
        if (!_infoHub.equals(_existingHub)) {
          return new RoomOpenHelper.ValidationResult(false, "Hub(com.sollarix.core.model.hub.Hub).\n"
                  + " Expected:\n" + _infoHub + "\n"
                  + " Found:\n" + _existingHub);
        }
        // Three required columns with no links.
        final HashMap<String, TableInfo.Column> _columnsIntegration = new HashMap<String, TableInfo.Column>(3);
        _columnsIntegration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntegration.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntegration.put("clientName", new TableInfo.Column("clientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntegration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntegration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntegration = new TableInfo("Integration", _columnsIntegration, _foreignKeysIntegration, _indicesIntegration);
        final TableInfo _existingIntegration = TableInfo.read(_db, "Integration");
        if (!_infoIntegration.equals(_existingIntegration)) {
          return new RoomOpenHelper.ValidationResult(false, "Integration(com.sollarix.core.model.integration.Integration).\n"
                  + " Expected:\n" + _infoIntegration + "\n"
                  + " Found:\n" + _existingIntegration);
        }
        // Six required columns keyed by a supplied id.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(6);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("sentAt", new TableInfo.Column("sentAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.sollarix.core.model.notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Five required columns with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsNotificationPreference = new HashMap<String, TableInfo.Column>(5);
        _columnsNotificationPreference.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationPreference.put("residentId", new TableInfo.Column("residentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationPreference.put("notifyType", new TableInfo.Column("notifyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationPreference.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationPreference.put("push", new TableInfo.Column("push", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationPreference = new TableInfo("NotificationPreference", _columnsNotificationPreference, _foreignKeysNotificationPreference, _indicesNotificationPreference);
        final TableInfo _existingNotificationPreference = TableInfo.read(_db, "NotificationPreference");
        if (!_infoNotificationPreference.equals(_existingNotificationPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationPreference(com.sollarix.core.model.notification.NotificationPreference).\n"
                  + " Expected:\n" + _infoNotificationPreference + "\n"
                  + " Found:\n" + _existingNotificationPreference);
        }
        // clientId is TEXT with primary key position 1, the only text key in the schema.
        final HashMap<String, TableInfo.Column> _columnsOAuthCredentials = new HashMap<String, TableInfo.Column>(4);
        _columnsOAuthCredentials.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuthCredentials.put("clientSecret", new TableInfo.Column("clientSecret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuthCredentials.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuthCredentials.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOAuthCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOAuthCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOAuthCredentials = new TableInfo("OAuthCredentials", _columnsOAuthCredentials, _foreignKeysOAuthCredentials, _indicesOAuthCredentials);
        final TableInfo _existingOAuthCredentials = TableInfo.read(_db, "OAuthCredentials");
        if (!_infoOAuthCredentials.equals(_existingOAuthCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "OAuthCredentials(com.sollarix.core.model.oauth.OAuthCredentials).\n"
                  + " Expected:\n" + _infoOAuthCredentials + "\n"
                  + " Found:\n" + _existingOAuthCredentials);
        }
        // Four columns; tableId is the key and buildingId and unitId are nullable.
        final HashMap<String, TableInfo.Column> _columnsRecent = new HashMap<String, TableInfo.Column>(4);
        _columnsRecent.put("recentType", new TableInfo.Column("recentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent.put("unitId", new TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecent = new TableInfo("Recent", _columnsRecent, _foreignKeysRecent, _indicesRecent);
        final TableInfo _existingRecent = TableInfo.read(_db, "Recent");
        if (!_infoRecent.equals(_existingRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "Recent(com.sollarix.core.model.recent.Recent).\n"
                  + " Expected:\n" + _infoRecent + "\n"
                  + " Found:\n" + _existingRecent);
        }
        // Five columns; id is the key at position 1 and routineId is a plain required integer.
        final HashMap<String, TableInfo.Column> _columnsRecentRoutine = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentRoutine.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRoutine.put("routineId", new TableInfo.Column("routineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRoutine.put("routineName", new TableInfo.Column("routineName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRoutine.put("routineActive", new TableInfo.Column("routineActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRoutine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentRoutine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentRoutine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentRoutine = new TableInfo("RecentRoutine", _columnsRecentRoutine, _foreignKeysRecentRoutine, _indicesRecentRoutine);
        final TableInfo _existingRecentRoutine = TableInfo.read(_db, "RecentRoutine");
        if (!_infoRecentRoutine.equals(_existingRecentRoutine)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentRoutine(com.sollarix.core.model.routine.RecentRoutine).\n"
                  + " Expected:\n" + _infoRecentRoutine + "\n"
                  + " Found:\n" + _existingRecentRoutine);
        }
        // Twelve columns; dateTo, firstName and lastName are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsResidency = new HashMap<String, TableInfo.Column>(12);
        _columnsResidency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("dateTo", new TableInfo.Column("dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("tenant", new TableInfo.Column("tenant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("suspended", new TableInfo.Column("suspended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidency = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading foreign key from accountId to Account.id.
        _foreignKeysResidency.add(new TableInfo.ForeignKey("Account", "CASCADE", "CASCADE", Arrays.asList("accountId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesResidency = new HashSet<TableInfo.Index>(1);
        _indicesResidency.add(new TableInfo.Index("index_Residency_accountId", false, Arrays.asList("accountId"), Arrays.asList("ASC")));
        final TableInfo _infoResidency = new TableInfo("Residency", _columnsResidency, _foreignKeysResidency, _indicesResidency);
        final TableInfo _existingResidency = TableInfo.read(_db, "Residency");
        if (!_infoResidency.equals(_existingResidency)) {
          return new RoomOpenHelper.ValidationResult(false, "Residency(com.sollarix.core.model.residency.Residency).\n"
                  + " Expected:\n" + _infoResidency + "\n"
                  + " Found:\n" + _existingResidency);
        }
        // Four required columns and no foreign keys, so unit is a plain integer here too.
        final HashMap<String, TableInfo.Column> _columnsRoom = new HashMap<String, TableInfo.Column>(4);
        _columnsRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("defaultName", new TableInfo.Column("defaultName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoom = new TableInfo("Room", _columnsRoom, _foreignKeysRoom, _indicesRoom);
        final TableInfo _existingRoom = TableInfo.read(_db, "Room");
        if (!_infoRoom.equals(_existingRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "Room(com.sollarix.core.model.room.Room).\n"
                  + " Expected:\n" + _infoRoom + "\n"
                  + " Found:\n" + _existingRoom);
        }
        // Fourteen columns; unit, description, startTime, endTime and sceneActionId are the
        // nullable ones.
        final HashMap<String, TableInfo.Column> _columnsRoutine = new HashMap<String, TableInfo.Column>(14);
        _columnsRoutine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("unit", new TableInfo.Column("unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("anyTrigger", new TableInfo.Column("anyTrigger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("daysOfWeek", new TableInfo.Column("daysOfWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("notify", new TableInfo.Column("notify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("allDay", new TableInfo.Column("allDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("sceneActionId", new TableInfo.Column("sceneActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("routineTriggerType", new TableInfo.Column("routineTriggerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutine = new TableInfo("Routine", _columnsRoutine, _foreignKeysRoutine, _indicesRoutine);
        final TableInfo _existingRoutine = TableInfo.read(_db, "Routine");
        if (!_infoRoutine.equals(_existingRoutine)) {
          return new RoomOpenHelper.ValidationResult(false, "Routine(com.sollarix.core.model.routine.Routine).\n"
                  + " Expected:\n" + _infoRoutine + "\n"
                  + " Found:\n" + _existingRoutine);
        }
        // Eight columns; only id, active, value and canDelete are required.
        final HashMap<String, TableInfo.Column> _columnsRoutineAction = new HashMap<String, TableInfo.Column>(8);
        _columnsRoutineAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("device", new TableInfo.Column("device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("room", new TableInfo.Column("room", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("routine", new TableInfo.Column("routine", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("feature", new TableInfo.Column("feature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutineAction = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading foreign key from routine to Routine.id.
        _foreignKeysRoutineAction.add(new TableInfo.ForeignKey("Routine", "CASCADE", "CASCADE", Arrays.asList("routine"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoutineAction = new HashSet<TableInfo.Index>(1);
        _indicesRoutineAction.add(new TableInfo.Index("index_RoutineAction_routine", false, Arrays.asList("routine"), Arrays.asList("ASC")));
        final TableInfo _infoRoutineAction = new TableInfo("RoutineAction", _columnsRoutineAction, _foreignKeysRoutineAction, _indicesRoutineAction);
        final TableInfo _existingRoutineAction = TableInfo.read(_db, "RoutineAction");
        if (!_infoRoutineAction.equals(_existingRoutineAction)) {
          return new RoomOpenHelper.ValidationResult(false, "RoutineAction(com.sollarix.core.model.action.RoutineAction).\n"
                  + " Expected:\n" + _infoRoutineAction + "\n"
                  + " Found:\n" + _existingRoutineAction);
        }
        // Nine columns, all required, with one foreign key.
        final HashMap<String, TableInfo.Column> _columnsRoutineTrigger = new HashMap<String, TableInfo.Column>(9);
        _columnsRoutineTrigger.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("room", new TableInfo.Column("room", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("routine", new TableInfo.Column("routine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("feature", new TableInfo.Column("feature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("featureTypeCategory", new TableInfo.Column("featureTypeCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("condition", new TableInfo.Column("condition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutineTrigger = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRoutineTrigger.add(new TableInfo.ForeignKey("Routine", "CASCADE", "CASCADE", Arrays.asList("routine"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoutineTrigger = new HashSet<TableInfo.Index>(1);
        _indicesRoutineTrigger.add(new TableInfo.Index("index_RoutineTrigger_routine", false, Arrays.asList("routine"), Arrays.asList("ASC")));
        final TableInfo _infoRoutineTrigger = new TableInfo("RoutineTrigger", _columnsRoutineTrigger, _foreignKeysRoutineTrigger, _indicesRoutineTrigger);
        final TableInfo _existingRoutineTrigger = TableInfo.read(_db, "RoutineTrigger");
        if (!_infoRoutineTrigger.equals(_existingRoutineTrigger)) {
          return new RoomOpenHelper.ValidationResult(false, "RoutineTrigger(com.sollarix.core.model.trigger.RoutineTrigger).\n"
                  + " Expected:\n" + _infoRoutineTrigger + "\n"
                  + " Found:\n" + _existingRoutineTrigger);
        }
        // Five columns; unit and backgroundPhoto are nullable.
        final HashMap<String, TableInfo.Column> _columnsScene = new HashMap<String, TableInfo.Column>(5);
        _columnsScene.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("unit", new TableInfo.Column("unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("backgroundPhoto", new TableInfo.Column("backgroundPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("isInARoutine", new TableInfo.Column("isInARoutine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScene = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScene = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScene = new TableInfo("Scene", _columnsScene, _foreignKeysScene, _indicesScene);
        final TableInfo _existingScene = TableInfo.read(_db, "Scene");
        if (!_infoScene.equals(_existingScene)) {
          return new RoomOpenHelper.ValidationResult(false, "Scene(com.sollarix.core.model.scene.Scene).\n"
                  + " Expected:\n" + _infoScene + "\n"
                  + " Found:\n" + _existingScene);
        }
        // Eight columns mirroring RoutineAction with scene as the reference column.
        final HashMap<String, TableInfo.Column> _columnsSceneAction = new HashMap<String, TableInfo.Column>(8);
        _columnsSceneAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("device", new TableInfo.Column("device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("room", new TableInfo.Column("room", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("scene", new TableInfo.Column("scene", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("feature", new TableInfo.Column("feature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSceneAction = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading foreign key from scene to Scene.id.
        _foreignKeysSceneAction.add(new TableInfo.ForeignKey("Scene", "CASCADE", "CASCADE", Arrays.asList("scene"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSceneAction = new HashSet<TableInfo.Index>(1);
        _indicesSceneAction.add(new TableInfo.Index("index_SceneAction_scene", false, Arrays.asList("scene"), Arrays.asList("ASC")));
        final TableInfo _infoSceneAction = new TableInfo("SceneAction", _columnsSceneAction, _foreignKeysSceneAction, _indicesSceneAction);
        final TableInfo _existingSceneAction = TableInfo.read(_db, "SceneAction");
        if (!_infoSceneAction.equals(_existingSceneAction)) {
          return new RoomOpenHelper.ValidationResult(false, "SceneAction(com.sollarix.core.model.action.SceneAction).\n"
                  + " Expected:\n" + _infoSceneAction + "\n"
                  + " Found:\n" + _existingSceneAction);
        }
        // Three required columns and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(3);
        _columnsUnit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("building", new TableInfo.Column("building", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnit = new TableInfo("Unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(_db, "Unit");
        if (!_infoUnit.equals(_existingUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "Unit(com.sollarix.core.model.unit.Unit).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        // Five required columns; the retentionPeriod_ group appears here as ordinary columns of
        // this table.
        final HashMap<String, TableInfo.Column> _columnsUnitDataRetention = new HashMap<String, TableInfo.Column>(5);
        _columnsUnitDataRetention.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDataRetention.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDataRetention.put("retentionPeriod_id", new TableInfo.Column("retentionPeriod_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDataRetention.put("retentionPeriod_name", new TableInfo.Column("retentionPeriod_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDataRetention.put("retentionPeriod_days", new TableInfo.Column("retentionPeriod_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitDataRetention = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitDataRetention = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitDataRetention = new TableInfo("UnitDataRetention", _columnsUnitDataRetention, _foreignKeysUnitDataRetention, _indicesUnitDataRetention);
        final TableInfo _existingUnitDataRetention = TableInfo.read(_db, "UnitDataRetention");
        if (!_infoUnitDataRetention.equals(_existingUnitDataRetention)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitDataRetention(com.sollarix.core.model.retention.UnitDataRetention).\n"
                  + " Expected:\n" + _infoUnitDataRetention + "\n"
                  + " Found:\n" + _existingUnitDataRetention);
        }
        // Eleven columns; message is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsVirtualKey = new HashMap<String, TableInfo.Column>(11);
        _columnsVirtualKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("guestId", new TableInfo.Column("guestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("daysOfWeek", new TableInfo.Column("daysOfWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("continuous", new TableInfo.Column("continuous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirtualKey = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading foreign key from guestId to Guest.id.
        _foreignKeysVirtualKey.add(new TableInfo.ForeignKey("Guest", "CASCADE", "CASCADE", Arrays.asList("guestId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVirtualKey = new HashSet<TableInfo.Index>(1);
        _indicesVirtualKey.add(new TableInfo.Index("index_VirtualKey_guestId", false, Arrays.asList("guestId"), Arrays.asList("ASC")));
        final TableInfo _infoVirtualKey = new TableInfo("VirtualKey", _columnsVirtualKey, _foreignKeysVirtualKey, _indicesVirtualKey);
        final TableInfo _existingVirtualKey = TableInfo.read(_db, "VirtualKey");
        if (!_infoVirtualKey.equals(_existingVirtualKey)) {
          return new RoomOpenHelper.ValidationResult(false, "VirtualKey(com.sollarix.core.model.virtualkey.VirtualKey).\n"
                  + " Expected:\n" + _infoVirtualKey + "\n"
                  + " Found:\n" + _existingVirtualKey);
        }
        // Six required columns; id is the key at position 1 even though it comes last.
        final HashMap<String, TableInfo.Column> _columnsVirtualKeyAccessOption = new HashMap<String, TableInfo.Column>(6);
        _columnsVirtualKeyAccessOption.put("accessOptionId", new TableInfo.Column("accessOptionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("virtualKeyId", new TableInfo.Column("virtualKeyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirtualKeyAccessOption = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading foreign key from virtualKeyId to VirtualKey.id.
        _foreignKeysVirtualKeyAccessOption.add(new TableInfo.ForeignKey("VirtualKey", "CASCADE", "CASCADE", Arrays.asList("virtualKeyId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVirtualKeyAccessOption = new HashSet<TableInfo.Index>(1);
        _indicesVirtualKeyAccessOption.add(new TableInfo.Index("index_VirtualKeyAccessOption_virtualKeyId", false, Arrays.asList("virtualKeyId"), Arrays.asList("ASC")));
        final TableInfo _infoVirtualKeyAccessOption = new TableInfo("VirtualKeyAccessOption", _columnsVirtualKeyAccessOption, _foreignKeysVirtualKeyAccessOption, _indicesVirtualKeyAccessOption);
        final TableInfo _existingVirtualKeyAccessOption = TableInfo.read(_db, "VirtualKeyAccessOption");
        if (!_infoVirtualKeyAccessOption.equals(_existingVirtualKeyAccessOption)) {
          return new RoomOpenHelper.ValidationResult(false, "VirtualKeyAccessOption(com.sollarix.core.model.accessoption.VirtualKeyAccessOption).\n"
                  + " Expected:\n" + _infoVirtualKeyAccessOption + "\n"
                  + " Found:\n" + _existingVirtualKeyAccessOption);
        }
        // Twelve columns; id, name, controlPanelId and twoFactorEnabled are required.
        final HashMap<String, TableInfo.Column> _columnsUnlockDevicesList = new HashMap<String, TableInfo.Column>(12);
        _columnsUnlockDevicesList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("controlPanelId", new TableInfo.Column("controlPanelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("siteName", new TableInfo.Column("siteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("twoFactorEnabled", new TableInfo.Column("twoFactorEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("activationEnabled", new TableInfo.Column("activationEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("accessPointState", new TableInfo.Column("accessPointState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockDevicesList.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockDevicesList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnlockDevicesList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockDevicesList = new TableInfo("UnlockDevicesList", _columnsUnlockDevicesList, _foreignKeysUnlockDevicesList, _indicesUnlockDevicesList);
        final TableInfo _existingUnlockDevicesList = TableInfo.read(_db, "UnlockDevicesList");
        if (!_infoUnlockDevicesList.equals(_existingUnlockDevicesList)) {
          return new RoomOpenHelper.ValidationResult(false, "UnlockDevicesList(com.sollarix.core.model.cloudonly.UnlockDevicesList).\n"
                  + " Expected:\n" + _infoUnlockDevicesList + "\n"
                  + " Found:\n" + _existingUnlockDevicesList);
        }
        // Eight columns; startTime, endTime and startDate are nullable.
        final HashMap<String, TableInfo.Column> _columnsAmenityAvailableSchedule = new HashMap<String, TableInfo.Column>(8);
        _columnsAmenityAvailableSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityAvailableSchedule.put("amenityId", new TableInfo.Column("amenityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityAvailableSchedule.put("timeSlotMinutes", new TableInfo.Column("timeSlotMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityAvailableSchedule.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityAvailableSchedule.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityAvailableSchedule.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityAvailableSchedule.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityAvailableSchedule.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenityAvailableSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmenityAvailableSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenityAvailableSchedule = new TableInfo("AmenityAvailableSchedule", _columnsAmenityAvailableSchedule, _foreignKeysAmenityAvailableSchedule, _indicesAmenityAvailableSchedule);
        final TableInfo _existingAmenityAvailableSchedule = TableInfo.read(_db, "AmenityAvailableSchedule");
        if (!_infoAmenityAvailableSchedule.equals(_existingAmenityAvailableSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "AmenityAvailableSchedule(com.sollarix.core.model.amenity.AmenityAvailableSchedule).\n"
                  + " Expected:\n" + _infoAmenityAvailableSchedule + "\n"
                  + " Found:\n" + _existingAmenityAvailableSchedule);
        }
        // Reached only when every table matched; the message is null since there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a08d150339cc745f7dd764ef4b25268", "0c1cf7616781d5f6c02ce0bf8f811cd3");
    // Packs the context, file name and the callback above into the configuration the helper
    // factory needs.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the underlying SQLite helper can be
    // swapped while the callback above keeps the schema logic the same.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns an empty list: no automatic migrations are declared, so a version step has to come
   * from migrations given to the builder or from destructive fallback if the builder enables it.
   */
  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Empty set, in step with the empty auto-migration list: no AutoMigrationSpec class has to be
   * supplied.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing; Room
   * checks this map against the converters passed to the builder and fails at build time if one is
   * absent.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are interfaces and values come from the implementation classes, whose names vary
    // between Impl, _Impl and Store forms; a new DAO needs its own line here as well.
    _typeConvertersMap.put(AccountDao.class, AccountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AlexaResidentLinkDao.class, AlexaResidentLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssortmentDao.class, AssortmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmenityDao.class, AmenityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AmenityReservationDao.class, AmenityReservationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AmenityScheduleDao.class, AmenityScheduleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AuthPairDao.class, AuthPairDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BuildingAccessOptionDao.class, BuildingAccessOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuildingConfigurationDao.class, BuildingConfigurationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BuildingDao.class, BuildingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataRetentionPeriodDao.class, DataRetentionPeriodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DoorCodeDetailDao.class, DoorCodeDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventTypeDao.class, EventTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureDao.class, FeatureDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FeatureTypeTriggerDao.class, FeatureTypeTriggerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestDao.class, GuestDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IntegrationDao.class, IntegrationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    // The notification preference interface is served by NotificationPreferenceStore, the same
    // class its accessor instantiates.
    _typeConvertersMap.put(NotificationPreferenceDao.class, NotificationPreferenceStore.getRequiredConverters());
    // Likewise the OAuth credentials interface maps to OAuthCredentialsStore.
    _typeConvertersMap.put(OAuthCredentialsDao.class, OAuthCredentialsStore.getRequiredConverters());
    _typeConvertersMap.put(HubDao.class, HubDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentDao.class, RecentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentRoutineDao.class, RecentRoutineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ResidencyDao.class, ResidencyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RoomDao.class, RoomDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RoutineActionDao.class, RoutineActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutineDao.class, RoutineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutineTriggerDao.class, RoutineTriggerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneActionDao.class, SceneActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneDao.class, SceneDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UnitDao.class, UnitDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UnitDataRetentionDao.class, UnitDataRetentionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VirtualKeyAccessOptionDao.class, VirtualKeyAccessOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VirtualKeyDao.class, VirtualKeyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UnlockDeviceDao.class, UnlockDevicesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AmenityAvailableScheduleDao.class, AmenityAvailableScheduleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unsynchronized read returns the cached DAO on the fast path;
   * only when it is null does the caller lock this database and check again, so two threads racing
   * on the first call still build one AccountDaoImpl. The volatile field makes the object
   * published inside the lock fully visible to readers that skip it.
   */
  @Override
  public AccountDao accountDao() {
    if (accountDao != null) {
      return accountDao;
    } else {
      // The lock is this database object, shared by every DAO accessor, so first-time creation of
      // any two DAOs is serialized.
      synchronized(this) {
        // Second check: another thread may have built the DAO while this one waited for the lock.
        if(accountDao == null) {
          // The DAO receives this database and runs its queries through it.
          accountDao = new AccountDaoImpl(this);
        }
        return accountDao;
      }
    }
  }

  /**
   * Same lazy pattern for the resident link DAO: built once with this database, then served from
   * the field without locking.
   */
  @Override
  public AlexaResidentLinkDao alexaResidentLinkDao() {
    if (alexaResidentLinkDao != null) {
      return alexaResidentLinkDao;
    } else {
      synchronized(this) {
        if(alexaResidentLinkDao == null) {
          alexaResidentLinkDao = new AlexaResidentLinkDao_Impl(this);
        }
        return alexaResidentLinkDao;
      }
    }
  }

  /**
   * Returns the cached AssortmentDao_Impl, creating it under the database lock on the first call
   * only.
   */
  @Override
  public AssortmentDao assortmentDao() {
    if (assortmentDao != null) {
      return assortmentDao;
    } else {
      synchronized(this) {
        if(assortmentDao == null) {
          assortmentDao = new AssortmentDao_Impl(this);
        }
        return assortmentDao;
      }
    }
  }

  /**
   * Lazy accessor for the amenity DAO; after the first call the fast path never takes the lock.
   */
  @Override
  public AmenityDao amenityDao() {
    if (amenityDao != null) {
      return amenityDao;
    } else {
      synchronized(this) {
        if(amenityDao == null) {
          amenityDao = new AmenityDaoImpl(this);
        }
        return amenityDao;
      }
    }
  }

  /**
   * Creates AmenityReservationDaoImpl on demand; the inner null check stops a second instance when
   * two threads arrive together.
   */
  @Override
  public AmenityReservationDao amenityReservationDao() {
    if (amenityReservationDao != null) {
      return amenityReservationDao;
    } else {
      synchronized(this) {
        if(amenityReservationDao == null) {
          amenityReservationDao = new AmenityReservationDaoImpl(this);
        }
        return amenityReservationDao;
      }
    }
  }

  /**
   * Lazy accessor for the amenity schedule DAO, following the same check, lock, check sequence.
   */
  @Override
  public AmenityScheduleDao amenityScheduleDao() {
    if (amenityScheduleDao != null) {
      return amenityScheduleDao;
    } else {
      synchronized(this) {
        if(amenityScheduleDao == null) {
          amenityScheduleDao = new AmenityScheduleDaoImpl(this);
        }
        return amenityScheduleDao;
      }
    }
  }

  /**
   * Builds AuthPairDaoImpl the first time it is asked for and returns the cached one afterward.
   */
  @Override
  public AuthPairDao authPairDao() {
    if (authPairDao != null) {
      return authPairDao;
    } else {
      synchronized(this) {
        if(authPairDao == null) {
          authPairDao = new AuthPairDaoImpl(this);
        }
        return authPairDao;
      }
    }
  }

  /**
   * Lazy accessor for the building access option DAO; the instance is shared by all callers of
   * this database.
   */
  @Override
  public BuildingAccessOptionDao buildingAccessOptionDao() {
    if (buildingAccessOptionDao != null) {
      return buildingAccessOptionDao;
    } else {
      synchronized(this) {
        if(buildingAccessOptionDao == null) {
          buildingAccessOptionDao = new BuildingAccessOptionDao_Impl(this);
        }
        return buildingAccessOptionDao;
      }
    }
  }

  /**
   * Returns the building configuration DAO, creating it under the shared lock on first use.
   */
  @Override
  public BuildingConfigurationDao buildingConfigurationDao() {
    if (buildingConfigurationDao != null) {
      return buildingConfigurationDao;
    } else {
      synchronized(this) {
        if(buildingConfigurationDao == null) {
          buildingConfigurationDao = new BuildingConfigurationDaoImpl(this);
        }
        return buildingConfigurationDao;
      }
    }
  }

  /**
   * Lazy accessor for BuildingDao; the concrete BuildingDao_Impl is hidden behind the interface
   * return type.
   */
  @Override
  public BuildingDao buildingDao() {
    if (buildingDao != null) {
      return buildingDao;
    } else {
      synchronized(this) {
        if(buildingDao == null) {
          buildingDao = new BuildingDao_Impl(this);
        }
        return buildingDao;
      }
    }
  }

  /**
   * Creates the data retention period DAO once and then hands back the same reference.
   */
  @Override
  public DataRetentionPeriodDao dataRetentionPeriodDao() {
    if (dataRetentionPeriodDao != null) {
      return dataRetentionPeriodDao;
    } else {
      synchronized(this) {
        if(dataRetentionPeriodDao == null) {
          dataRetentionPeriodDao = new DataRetentionPeriodDao_Impl(this);
        }
        return dataRetentionPeriodDao;
      }
    }
  }

  /**
   * Lazy accessor for DeviceDao, with the volatile read as the lock-free fast path.
   */
  @Override
  public DeviceDao deviceDao() {
    if (deviceDao != null) {
      return deviceDao;
    } else {
      synchronized(this) {
        if(deviceDao == null) {
          deviceDao = new DeviceDao_Impl(this);
        }
        return deviceDao;
      }
    }
  }

  /**
   * Builds DoorCodeDetailDao_Impl on the first request; later calls skip the synchronized block.
   */
  @Override
  public DoorCodeDetailDao doorCodeDetailDao() {
    if (doorCodeDetailDao != null) {
      return doorCodeDetailDao;
    } else {
      synchronized(this) {
        if(doorCodeDetailDao == null) {
          doorCodeDetailDao = new DoorCodeDetailDao_Impl(this);
        }
        return doorCodeDetailDao;
      }
    }
  }

  /**
   * Lazy accessor for the event type DAO, same double-checked pattern.
   */
  @Override
  public EventTypeDao eventTypeDao() {
    if (eventTypeDao != null) {
      return eventTypeDao;
    } else {
      synchronized(this) {
        if(eventTypeDao == null) {
          eventTypeDao = new EventTypeDao_Impl(this);
        }
        return eventTypeDao;
      }
    }
  }

  /**
   * Returns FeatureDaoImpl, created under this database's lock the first time.
   */
  @Override
  public FeatureDao featureDao() {
    if (featureDao != null) {
      return featureDao;
    } else {
      synchronized(this) {
        if(featureDao == null) {
          featureDao = new FeatureDaoImpl(this);
        }
        return featureDao;
      }
    }
  }

  /**
   * Lazy accessor for the feature type trigger DAO.
   */
  @Override
  public FeatureTypeTriggerDao featureTypeTriggerDao() {
    if (featureTypeTriggerDao != null) {
      return featureTypeTriggerDao;
    } else {
      synchronized(this) {
        if(featureTypeTriggerDao == null) {
          featureTypeTriggerDao = new FeatureTypeTriggerDao_Impl(this);
        }
        return featureTypeTriggerDao;
      }
    }
  }

  /**
   * Creates GuestDaoImpl on demand and caches it in guestDao.
   */
  @Override
  public GuestDao guestDao() {
    if (guestDao != null) {
      return guestDao;
    } else {
      synchronized(this) {
        if(guestDao == null) {
          guestDao = new GuestDaoImpl(this);
        }
        return guestDao;
      }
    }
  }

  /**
   * Lazy accessor for HubDao; the implementation is built with this database as its only argument.
   */
  @Override
  public HubDao hubDao() {
    if (hubDao != null) {
      return hubDao;
    } else {
      synchronized(this) {
        if(hubDao == null) {
          hubDao = new HubDao_Impl(this);
        }
        return hubDao;
      }
    }
  }

  /**
   * Returns the integration DAO, building it on the first call only.
   */
  @Override
  public IntegrationDao integrationDao() {
    if (integrationDao != null) {
      return integrationDao;
    } else {
      synchronized(this) {
        if(integrationDao == null) {
          integrationDao = new IntegrationDao_Impl(this);
        }
        return integrationDao;
      }
    }
  }

  /**
   * Lazy accessor for NotificationDao, using the shared lock for first-time creation.
   */
  @Override
  public NotificationDao notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDao_Impl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * The implementation here is NotificationPreferenceStore, handed out through the
   * NotificationPreferenceDao interface.
   */
  @Override
  public NotificationPreferenceDao notificationPreferenceDao() {
    if (notificationPreferenceDao != null) {
      return notificationPreferenceDao;
    } else {
      synchronized(this) {
        if(notificationPreferenceDao == null) {
          notificationPreferenceDao = new NotificationPreferenceStore(this);
        }
        return notificationPreferenceDao;
      }
    }
  }

  /**
   * Builds OAuthCredentialsStore on first use and returns it as OAuthCredentialsDao.
   */
  @Override
  public OAuthCredentialsDao oauthCredentialsDao() {
    if (oauthCredentialsDao != null) {
      return oauthCredentialsDao;
    } else {
      synchronized(this) {
        if(oauthCredentialsDao == null) {
          oauthCredentialsDao = new OAuthCredentialsStore(this);
        }
        return oauthCredentialsDao;
      }
    }
  }

  /**
   * Lazy accessor for the recent routine DAO; its table keeps copies of routine data without a
   * foreign key.
   */
  @Override
  public RecentRoutineDao recentRoutineDao() {
    if (recentRoutineDao != null) {
      return recentRoutineDao;
    } else {
      synchronized(this) {
        if(recentRoutineDao == null) {
          recentRoutineDao = new RecentRoutineDaoImpl(this);
        }
        return recentRoutineDao;
      }
    }
  }

  /**
   * Returns RecentDaoImpl, created once under the database lock.
   */
  @Override
  public RecentDao recentDao() {
    if (recentDao != null) {
      return recentDao;
    } else {
      synchronized(this) {
        if(recentDao == null) {
          recentDao = new RecentDaoImpl(this);
        }
        return recentDao;
      }
    }
  }

  /**
   * Lazy accessor for ResidencyDao, same check, lock, check sequence.
   */
  @Override
  public ResidencyDao residencyDao() {
    if (residencyDao != null) {
      return residencyDao;
    } else {
      synchronized(this) {
        if(residencyDao == null) {
          residencyDao = new ResidencyDaoImpl(this);
        }
        return residencyDao;
      }
    }
  }

  /**
   * Accessor for the DAO of the Room table; builds RoomDaoImpl on the first call.
   */
  @Override
  public RoomDao roomDao() {
    if (roomDao != null) {
      return roomDao;
    } else {
      synchronized(this) {
        if(roomDao == null) {
          roomDao = new RoomDaoImpl(this);
        }
        return roomDao;
      }
    }
  }

  /**
   * Lazy accessor for the routine action DAO.
   */
  @Override
  public RoutineActionDao routineActionDao() {
    if (routineActionDao != null) {
      return routineActionDao;
    } else {
      synchronized(this) {
        if(routineActionDao == null) {
          routineActionDao = new RoutineActionDao_Impl(this);
        }
        return routineActionDao;
      }
    }
  }

  /**
   * Returns RoutineDao_Impl, creating it on the first request only.
   */
  @Override
  public RoutineDao routineDao() {
    if (routineDao != null) {
      return routineDao;
    } else {
      synchronized(this) {
        if(routineDao == null) {
          routineDao = new RoutineDao_Impl(this);
        }
        return routineDao;
      }
    }
  }

  /**
   * Lazy accessor for the routine trigger DAO.
   */
  @Override
  public RoutineTriggerDao routineTriggerDao() {
    if (routineTriggerDao != null) {
      return routineTriggerDao;
    } else {
      synchronized(this) {
        if(routineTriggerDao == null) {
          routineTriggerDao = new RoutineTriggerDao_Impl(this);
        }
        return routineTriggerDao;
      }
    }
  }

  /**
   * Builds SceneActionDao_Impl on demand and caches it.
   */
  @Override
  public SceneActionDao sceneActionDao() {
    if (sceneActionDao != null) {
      return sceneActionDao;
    } else {
      synchronized(this) {
        if(sceneActionDao == null) {
          sceneActionDao = new SceneActionDao_Impl(this);
        }
        return sceneActionDao;
      }
    }
  }

  /**
   * Lazy accessor for SceneDao; SceneDaoImpl is the concrete class stored in the field.
   */
  @Override
  public SceneDao sceneDao() {
    if (sceneDao != null) {
      return sceneDao;
    } else {
      synchronized(this) {
        if(sceneDao == null) {
          sceneDao = new SceneDaoImpl(this);
        }
        return sceneDao;
      }
    }
  }

  /**
   * Returns UnitDaoImpl, created under the shared lock the first time.
   */
  @Override
  public UnitDao unitDao() {
    if (unitDao != null) {
      return unitDao;
    } else {
      synchronized(this) {
        if(unitDao == null) {
          unitDao = new UnitDaoImpl(this);
        }
        return unitDao;
      }
    }
  }

  /**
   * Lazy accessor for the unit data retention DAO.
   */
  @Override
  public UnitDataRetentionDao unitDataRetentionDao() {
    if (unitDataRetentionDao != null) {
      return unitDataRetentionDao;
    } else {
      synchronized(this) {
        if(unitDataRetentionDao == null) {
          unitDataRetentionDao = new UnitDataRetentionDao_Impl(this);
        }
        return unitDataRetentionDao;
      }
    }
  }

  /**
   * Returns the UnlockDeviceDao interface backed by UnlockDevicesDaoImpl, built on the first call
   * and cached in unlockDevicesDao.
   */
  @Override
  public UnlockDeviceDao unlockDevicesDao() {
    if (unlockDevicesDao != null) {
      return unlockDevicesDao;
    } else {
      synchronized(this) {
        if(unlockDevicesDao == null) {
          unlockDevicesDao = new UnlockDevicesDaoImpl(this);
        }
        return unlockDevicesDao;
      }
    }
  }

  /**
   * Lazy accessor for the virtual key access option DAO, same double-checked pattern.
   */
  @Override
  public VirtualKeyAccessOptionDao virtualKeyAccessOptionDao() {
    if (virtualKeyAccessOptionDao != null) {
      return virtualKeyAccessOptionDao;
    } else {
      synchronized(this) {
        if(virtualKeyAccessOptionDao == null) {
          virtualKeyAccessOptionDao = new VirtualKeyAccessOptionDao_Impl(this);
        }
        return virtualKeyAccessOptionDao;
      }
    }
  }

  /**
   * Builds VirtualKeyDaoImpl on first use and returns the cached instance afterward.
   */
  @Override
  public VirtualKeyDao virtualKeyDao() {
    if (virtualKeyDao != null) {
      return virtualKeyDao;
    } else {
      synchronized(this) {
        if(virtualKeyDao == null) {
          virtualKeyDao = new VirtualKeyDaoImpl(this);
        }
        return virtualKeyDao;
      }
    }
  }
}
