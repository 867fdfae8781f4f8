/*
 * Holds the chain of Room schema migrations for the app's SQLite database. There are 54 Migration
 * objects, and they cover each adjacent version pair from 1→2 through 54→55 with no gap, so Room
 * can step an installed database up to 55 one version at a time. Each migrate runs fixed SQL
 * against the SupportSQLiteDatabase it is handed; the only state shared between steps is the
 * database itself. Most steps either add a column with ALTER TABLE or rebuild a table: they move
 * the old table aside (by rename or by a _tmp copy), create the new shape, copy rows with INSERT
 * ... SELECT, drop the old table and re-create its indexes. Inside each migrate, statement order
 * matters because later statements rely on names that earlier ones freed or created.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * This suppression covers SQL built by concatenation, as in the Assortment and UnlockDevicesList
 * statements, where one piece ends in a comma and the next begins with a backtick. SQLite needs no
 * whitespace after a comma, so the joined text still parses.
 */
@Suppress("StringConcatenationMissingWhitespace")
object DatabaseMigrations {

    /**
     * SQLite's ADD COLUMN rejects a NOT NULL column unless it has a non-null default, so DEFAULT 0
     * is what gives every existing row a value. SQLite table names are case-insensitive, so device
     * here is the same table that later steps write as Device.
     */
    val addDeviceFavorite = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE device ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Rebuilds AccountRole, Device, Feature, Hub, Residency and Trigger with the rename-aside
     * pattern, adding foreign keys and indexes. It also creates Tag, SceneAction and RoutineAction
     * empty and drops `action`. How the statements are split across the helper calls changes
     * nothing; every statement runs in order.
     */
    val rebuildAccountRoleAndDevice = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // AccountRole is renamed before the new AccountRole is created because two tables
            // cannot share a name. The renamed table keeps any index it had, so the matching index
            // is built only after AccountRole_old has been dropped.
            database.executeSqlBlock(
                "CREATE TABLE IF NOT EXISTS Tag (id INTEGER NOT NULL, name TEXT NOT NULL, light INTEGER NOT NULL, highPower INTEGER NOT NULL, PRIMARY KEY(id))",
                "ALTER TABLE AccountRole RENAME TO AccountRole_old",
                "CREATE TABLE IF NOT EXISTS `AccountRole` (`id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `demo` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`account`) REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            // Dropping AccountRole_old also drops the indexes attached to it, which frees the name
            // index_AccountRole_account. This CREATE INDEX has no IF NOT EXISTS, so running it
            // before the drop would fail if the old table already carried an index of that name.
            database.executeSqlList(
                "INSERT INTO AccountRole (id, account, demo, name) SELECT id, account, demo, name FROM AccountRole_old",
                "DROP TABLE AccountRole_old",
                "CREATE INDEX `index_AccountRole_account` ON `AccountRole` (`account`)",
                "ALTER TABLE Device RENAME TO Device_old"
            )
            // Only id, room, name and favorite are copied from Device_old. For every copied row,
            // paired takes its DEFAULT 0 and deviceTag is NULL. For example, a device (id 5, room
            // 2, favorite 1) arrives as (5, 2, NULL, name, 0, 1).
            database.executeSqlList(
                "CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `room` INTEGER, `deviceTag` INTEGER, `name` TEXT, `paired` INTEGER NOT NULL DEFAULT 0, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO Device (id, room, name, favorite) SELECT id, room, name, favorite FROM Device_old",
                "DROP TABLE Device_old",
                "CREATE INDEX `index_Device_room` ON `Device` (`room`)"
            )
            // Feature keeps all eight listed columns unchanged. values is backquoted in both the
            // column list and the SELECT because VALUES is an SQL keyword.
            database.executeSqlList(
                "ALTER TABLE Feature RENAME TO Feature_old",
                "CREATE TABLE IF NOT EXISTS `Feature` (`id` INTEGER NOT NULL, `physical` INTEGER, `device` INTEGER, `value` REAL, `values` TEXT, `featureTypeName` TEXT, `eventTypeName` TEXT, `featureTypeSettable` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`device`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO Feature (id, physical, device, value, `values`, featureTypeName, eventTypeName, featureTypeSettable) SELECT id, physical, device, value, `values`, featureTypeName, eventTypeName, featureTypeSettable FROM Feature_old",
                "DROP TABLE Feature_old"
            )
            // The Feature index is created only after Feature_old is gone, for the same name-clash
            // reason as the AccountRole index. Hub is then moved aside in the same way.
            database.executeSqlList(
                "CREATE INDEX `index_Feature_device` ON `Feature` (`device`)",
                "ALTER TABLE Hub RENAME TO Hub_old",
                "CREATE TABLE IF NOT EXISTS `Hub` (`id` INTEGER NOT NULL, `serialNumber` TEXT NOT NULL, `unit` INTEGER NOT NULL, `online` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`unit`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO Hub (id, serialNumber, unit, online) SELECT id, serialNumber, unit, online FROM Hub_old"
            )
            // Residency's resident column now references the rebuilt AccountRole. The earlier
            // steps in this migration already gave AccountRole its new form before this table is
            // created.
            database.executeSqlList(
                "DROP TABLE Hub_old",
                "CREATE INDEX `index_Hub_unit` ON `Hub` (`unit`)",
                "ALTER TABLE Residency RENAME TO Residency_old",
                "CREATE TABLE IF NOT EXISTS `Residency` (`id` INTEGER NOT NULL, `resident` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `dateFrom` TEXT NOT NULL, `tenant` INTEGER NOT NULL, `unitAdmin` INTEGER NOT NULL, `suspended` INTEGER NOT NULL, `email` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`resident`) REFERENCES `AccountRole`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            // `action` is dropped without IF EXISTS. On a database that lacks that table, this
            // statement throws and the migration stops here, so SceneAction and the later tables
            // are never created.
            database.executeSqlList(
                "INSERT INTO Residency (id, resident, unit, dateFrom, tenant, unitAdmin, suspended, email) SELECT id, resident, unit, dateFrom, tenant, unitAdmin, suspended, email FROM Residency_old",
                "DROP TABLE Residency_old",
                "CREATE INDEX `index_Residency_resident` ON `Residency` (`resident`)",
                "DROP TABLE `action`"
            )
            // SceneAction and RoutineAction start empty; no rows from the dropped `action` table
            // are carried into either. Both tables link through rule, one to Scene and one to
            // Routine.
            database.executeSqlList(
                "CREATE TABLE IF NOT EXISTS `SceneAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `rule` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Scene`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX `index_SceneAction_rule` ON `SceneAction` (`rule`)",
                "CREATE TABLE IF NOT EXISTS `RoutineAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `rule` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX `index_RoutineAction_rule` ON `RoutineAction` (`rule`)"
            )
            // Trigger is backquoted throughout because TRIGGER is an SQL keyword. All nine columns
            // are copied as they are, so any Trigger_old row with NULL in device, room, rule or
            // value would make this INSERT fail on the new NOT NULL columns.
            database.executeSqlList(
                "ALTER TABLE `Trigger` RENAME TO Trigger_old",
                "CREATE TABLE IF NOT EXISTS `Trigger` (`id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `room` INTEGER NOT NULL, `rule` INTEGER NOT NULL, `feature` INTEGER, `generic` INTEGER, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO `Trigger` (id, device, room, rule, feature, generic, value, condition, operator) SELECT id, device, room, rule, feature, generic,value, condition, operator FROM Trigger_old",
                "DROP TABLE Trigger_old"
            )
            // This runs last, after Trigger_old has been dropped, so the name index_Trigger_rule
            // is free.
            database.execSQL("CREATE INDEX `index_Trigger_rule` ON `Trigger` (`rule`)")
        }
    }

    /**
     * IF EXISTS turns both drops into no-ops on a database where these tables were never created.
     */
    val dropPendingRoutineActions = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS PendingRoutineAction")
            database.execSQL("DROP TABLE IF EXISTS PendingRoutineActionDeletion")
        }
    }

    /**
     * Copies fourteen columns from Unit_old into the rebuilt Unit. SQLite column names are
     * case-insensitive, so floorPlanURI and unitDescription_floorPlanURI in the SELECT match the
     * old columns whether they were spelled Uri or URI.
     */
    val rebuildUnitTable = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE Unit RENAME TO Unit_old",
                "CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER NOT NULL, `building` INTEGER NOT NULL, `name` TEXT NOT NULL, `demoUnit` INTEGER NOT NULL, `provisionedStatus` TEXT, `tenantCount` INTEGER, `nonTenantCount` INTEGER, `editedRules` INTEGER, `deviceCount` INTEGER, `floorPlanUri` TEXT, `unitDescription_id` INTEGER NOT NULL, `unitDescription_facilityDescription` INTEGER NOT NULL, `unitDescription_name` TEXT NOT NULL, `unitDescription_floorPlanUri` TEXT NOT NULL, PRIMARY KEY(`id`))",
                "INSERT INTO Unit (id, building, name, demoUnit, provisionedStatus, tenantCount, nonTenantCount, editedRules, deviceCount, floorPlanUri, unitDescription_id, unitDescription_facilityDescription, unitDescription_name, unitDescription_floorPlanUri) SELECT id, building,name, demoUnit, provisionedStatus, tenantCount, nonTenantCount, editedRules, deviceCount, floorPlanURI, unitDescription_id, unitDescription_facilityDescription, unitDescription_name, unitDescription_floorPlanURI FROM Unit_old"
            )
            // Unit_old is dropped only after the copy has read from it.
            database.execSQL("DROP TABLE Unit_old")
        }
    }

    /**
     * These drops mirror 3→4 for the scene-side tables, and IF EXISTS again makes them no-ops when
     * the tables are absent.
     */
    val dropPendingSceneActions = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS PendingSceneAction")
            database.execSQL("DROP TABLE IF EXISTS PendingSceneActionDeletion")
        }
    }

    /**
     * Existing routines read allDay as 0. description is nullable, so it needs no default and
     * reads NULL in existing rows.
     */
    val addRoutineDescription = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Routine ADD COLUMN allDay INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE Routine ADD COLUMN description TEXT")
        }
    }

    /**
     * Existing accounts read onboardingComplete as 0.
     */
    val addAccountOnboarding = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Account ADD COLUMN onboardingComplete INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Existing rooms get an empty defaultName, because a NOT NULL TEXT column added by ALTER must
     * carry a default.
     */
    val addRoomDefaultName = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Room ADD COLUMN defaultName TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * clientId is the primary key, so the table holds at most one credential row per clientId. A
     * second insert with the same clientId violates the key.
     */
    val createOAuthCredentials = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `OAuthCredentials` (`accessToken` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `clientId` TEXT NOT NULL, PRIMARY KEY(`clientId`))")
        }
    }

    /**
     * Device loses its favorite column; only id, room, deviceTag, name and paired are carried
     * over. Dropping Device_old already removed any index attached to it, so the DROP INDEX IF
     * EXISTS only clears a stray index of that name before the CREATE INDEX, which would otherwise
     * fail.
     */
    val rebuildDeviceAndScene = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE Device RENAME TO Device_old",
                "CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `room` INTEGER, `deviceTag` INTEGER, `name` TEXT, `paired` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO Device (id, room, deviceTag, name, paired) SELECT id, room, deviceTag, name, paired FROM Device_old",
                "DROP TABLE Device_old",
                "DROP INDEX IF EXISTS `index_Device_room`",
                "CREATE INDEX `index_Device_room` ON `Device` (`room`)",
                "ALTER TABLE Scene RENAME TO Scene_old"
            )
            // Scene keeps only id, unit and name. Any other columns in Scene_old are discarded
            // when that table is dropped.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Scene` (`id` INTEGER NOT NULL, `unit` INTEGER, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("INSERT INTO Scene (id, unit, name) SELECT id, unit, name FROM Scene_old")
            database.execSQL("DROP TABLE Scene_old")
        }
    }

    /**
     * Existing features read isLight as 0, and icon and category read NULL. The Tag table created
     * in 2→3 is dropped here; IF EXISTS keeps the drop from failing when Tag is absent.
     */
    val addFeatureLightAndDeviceIcon = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE Feature ADD COLUMN isLight INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE Device ADD COLUMN icon TEXT",
                "ALTER TABLE Device ADD COLUMN category TEXT"
            )
            database.execSQL("DROP TABLE IF EXISTS Tag")
        }
    }

    /**
     * tableId is the only key, and SQLite assigns it from AUTOINCREMENT. parentId and parentType
     * may be NULL, while entityType and sortedIds may not.
     */
    val createAssortment = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Assortment` (`parentId` TEXT, `parentType` TEXT," +
                "`entityType` TEXT NOT NULL, `sortedIds` TEXT NOT NULL, `tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        }
    }

    /**
     * Device drops deviceTag and gains movable. The INSERT leaves movable out, so every copied
     * device gets 0. Assortment gains a nullable children column in the same step.
     */
    val rebuildDeviceWithMovable = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE Device RENAME TO Device_old",
                "CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `room` INTEGER, `name` TEXT, `paired` INTEGER NOT NULL, `icon` TEXT, `category` TEXT, `movable` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO Device (id, room, name, paired, icon, category) SELECT id, room, name, paired, icon, category FROM Device_old",
                "DROP TABLE Device_old",
                "DROP INDEX IF EXISTS `index_Device_room`",
                "CREATE INDEX `index_Device_room` ON `Device` (`room`)",
                "ALTER TABLE Assortment ADD COLUMN children TEXT"
            )
        }
    }

    /**
     * The foreign-key column is renamed from rule to scene by selecting rule into scene, so an old
     * row (id 4, rule 9) becomes (id 4, scene 9).
     */
    val rebuildSceneAction = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE SceneAction RENAME TO SceneAction_old",
                "CREATE TABLE IF NOT EXISTS `SceneAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `scene` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`scene`) REFERENCES `Scene`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO SceneAction (id, device, room, scene, feature, active, value, canDelete) SELECT id, device, room, rule, feature, active, value, canDelete FROM SceneAction_old"
            )
            database.execSQL("DROP TABLE SceneAction_old")
            // index_SceneAction_rule was attached to SceneAction_old and was dropped with it. This
            // DROP only clears the name before the new scene index is built.
            database.execSQL("DROP INDEX IF EXISTS `index_SceneAction_rule`")
            database.execSQL("CREATE INDEX `index_SceneAction_scene` ON `SceneAction` (`scene`)")
        }
    }

    val addSceneBackgroundPhoto = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Scene ADD COLUMN backgroundPhoto TEXT")
        }
    }

    /**
     * Moves every Trigger row into RoutineTrigger with identical columns and then drops Trigger,
     * so trigger data survives under the new table name.
     */
    val createRoutineTrigger = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "CREATE TABLE IF NOT EXISTS `RoutineTrigger` (`id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `room` INTEGER NOT NULL, `rule` INTEGER NOT NULL, `feature` INTEGER, `generic` INTEGER, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO RoutineTrigger (id, device, room, rule, feature, generic, value, condition, operator) SELECT id, device, room, rule, feature, generic, value, condition, operator FROM `Trigger`",
                "DROP TABLE `Trigger`"
            )
            // Dropping Trigger already removed index_Trigger_rule, so this is a guard before the
            // new RoutineTrigger index is created.
            database.execSQL("DROP INDEX IF EXISTS `index_Trigger_rule`")
            database.execSQL("CREATE INDEX `index_RoutineTrigger_rule` ON `RoutineTrigger` (`rule`)")
        }
    }

    /**
     * triggerTags is NOT NULL, so existing devices get an empty string.
     */
    val addDeviceTriggerTags = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Device ADD COLUMN triggerTags TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * Existing routines read sceneActionId as NULL.
     */
    val addRoutineSceneActionId = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Routine ADD COLUMN sceneActionId INTEGER")
        }
    }

    /**
     * The resident column, which pointed at AccountRole, is replaced by accountId, which points at
     * Account. The INSERT does not name accountId, unitName, dateTo, firstName or lastName, so
     * copied rows get accountId 0, unitName '' and NULL in the other three.
     */
    val rebuildResidency = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE Residency RENAME TO Residency_old",
                "CREATE TABLE IF NOT EXISTS `Residency` (`id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL DEFAULT 0, `unit` INTEGER NOT NULL, `unitName` TEXT NOT NULL DEFAULT '', `dateFrom` TEXT NOT NULL, `dateTo` TEXT, `tenant` INTEGER NOT NULL, `unitAdmin` INTEGER NOT NULL, `suspended` INTEGER NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO `Residency` (id, unit, dateFrom, tenant, unitAdmin, suspended, email) SELECT id, unit, dateFrom, tenant, unitAdmin, suspended, email FROM `Residency_old`"
            )
            // AccountRole is dropped last, after Residency_old (the table that referenced it) is
            // gone. The accountId index is built fresh under its new name.
            database.executeSqlList(
                "DROP TABLE `Residency_old`",
                "DROP INDEX IF EXISTS `index_Residency_resident`",
                "CREATE INDEX `index_Residency_accountId` ON `Residency` (`accountId`)",
                "DROP TABLE `AccountRole`"
            )
        }
    }

    /**
     * Guest is created before VirtualKey, whose guestId references Guest with cascading updates
     * and deletes. VirtualKey gets an index on guestId.
     */
    val createGuestAndVirtualKey = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "CREATE TABLE IF NOT EXISTS `Guest` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT, `hostResidencyId` INTEGER NOT NULL, `hostUnitId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `VirtualKey` (`id` INTEGER NOT NULL, `guestId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `daysOfWeek` TEXT NOT NULL, `expired` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`guestId`) REFERENCES `Guest`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX `index_VirtualKey_guestId` ON `VirtualKey` (`guestId`)"
            )
            // BuildingAccessOption has no foreign key. VirtualKeyAccessOption cascades from
            // VirtualKey, so when foreign keys are enforced, deleting a key also deletes its
            // options.
            database.execSQL("CREATE TABLE IF NOT EXISTS `BuildingAccessOption` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `VirtualKeyAccessOption` (`id` INTEGER NOT NULL, `virtualKeyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`virtualKeyId`) REFERENCES `VirtualKey`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            database.execSQL("CREATE INDEX `index_VirtualKeyAccessOption_virtualKeyId` ON `VirtualKeyAccessOption` (`virtualKeyId`)")
        }
    }

    /**
     * Renames the rule column to routine in both RoutineAction and RoutineTrigger. Both originals
     * are renamed aside first, so both names are free before either new table is created.
     */
    val rebuildRoutineActionAndTrigger = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE RoutineAction RENAME TO RoutineAction_old",
                "ALTER TABLE RoutineTrigger RENAME TO RoutineTrigger_old",
                "CREATE TABLE IF NOT EXISTS `RoutineAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `routine` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            // Each INSERT maps the old rule column to routine; for example, an action with rule 12
            // gets routine 12. RoutineAction_old is dropped as soon as its copy is done.
            database.executeSqlList(
                "CREATE TABLE IF NOT EXISTS `RoutineTrigger` (`id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `room` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `feature` INTEGER, `generic` INTEGER, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO `RoutineAction` (id, device, room, routine, feature, active, value, canDelete) SELECT id, device, room, rule, feature, active, value, canDelete FROM `RoutineAction_old`",
                "INSERT INTO `RoutineTrigger` (id, device, room, routine, feature, generic, value, condition, operator) SELECT id, device, room, rule, feature, generic, value, condition, operator FROM `RoutineTrigger_old`",
                "DROP TABLE `RoutineAction_old`"
            )
            // The old rule indexes were dropped along with their _old tables, so these DROPs only
            // guard the names. The routine indexes are then built fresh.
            database.executeSqlList(
                "DROP TABLE `RoutineTrigger_old`",
                "DROP INDEX IF EXISTS index_RoutineAction_rule",
                "DROP INDEX IF EXISTS index_RoutineTrigger_rule",
                "CREATE INDEX `index_RoutineAction_routine` ON `RoutineAction` (`routine`)"
            )
            database.execSQL("CREATE INDEX `index_RoutineTrigger_routine` ON `RoutineTrigger` (`routine`)")
        }
    }

    /**
     * Unit keeps id, building and name, and the three unitDescription_id, _facilityDescription and
     * _name values move into unitTemplate_ columns. Columns the INSERT does not name, such as
     * demoUnit and floorPlanUri from the 4→5 shape, are discarded.
     */
    val rebuildUnitTemplate = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE `Unit` RENAME TO `Unit_old`",
                "CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER NOT NULL, `building` INTEGER NOT NULL, `name` TEXT NOT NULL, `unitTemplate_id` INTEGER NOT NULL, `unitTemplate_facilityDescription` INTEGER NOT NULL, `unitTemplate_name` TEXT NOT NULL, PRIMARY KEY(`id`))",
                "INSERT INTO `Unit` (id, building, name, unitTemplate_id, unitTemplate_facilityDescription, unitTemplate_name) SELECT id, building, name, unitDescription_id, unitDescription_facilityDescription, unitDescription_name FROM `Unit_old`"
            )
            database.execSQL("DROP TABLE `Unit_old`")
        }
    }

    /**
     * Routine is rebuilt with the twelve listed columns, which are copied one to one. Any other
     * column in Routine_old is discarded when that table is dropped.
     */
    val rebuildRoutine = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE `Routine` RENAME TO `Routine_old`",
                "CREATE TABLE IF NOT EXISTS `Routine` (`id` INTEGER NOT NULL, `unit` INTEGER, `name` TEXT NOT NULL, `description` TEXT, `active` INTEGER NOT NULL, `anyTrigger` INTEGER NOT NULL, `daysOfWeek` TEXT NOT NULL, `startTime` TEXT, `endTime` TEXT, `email` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `sceneActionId` INTEGER, PRIMARY KEY(`id`))",
                "INSERT INTO `Routine` (id, unit, name, description, active, anyTrigger, daysOfWeek, startTime, endTime, email, allDay, sceneActionId) SELECT id, unit, name, description, active, anyTrigger, daysOfWeek, startTime, endTime, email, allDay, sceneActionId FROM `Routine_old`"
            )
            database.execSQL("DROP TABLE `Routine_old`")
        }
    }

    /**
     * RecentRoutine ids come from AUTOINCREMENT. Existing buildings get an empty timezoneName
     * because the new column is NOT NULL.
     */
    val createRecentRoutine = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecentRoutine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL, `routineId` INTEGER NOT NULL, `routineName` TEXT NOT NULL, `routineActive` INTEGER NOT NULL)")
            database.execSQL("ALTER TABLE `Building` ADD COLUMN timezoneName TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * phoneNumber is nullable, so existing accounts read NULL.
     */
    val addAccountPhoneNumber = object : Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `Account` ADD COLUMN phoneNumber TEXT")
        }
    }

    /**
     * Integration starts empty and is keyed by id; clientId and clientName are both required.
     */
    val createIntegration = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Integration` (`id` INTEGER NOT NULL, `clientId` TEXT NOT NULL, `clientName` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    /**
     * thirdPartyUrl is nullable, so existing devices read NULL.
     */
    val addDeviceThirdPartyUrl = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `Device` ADD COLUMN thirdPartyUrl TEXT")
        }
    }

    /**
     * Existing scenes read isInARoutine as 0.
     */
    val addSceneInARoutine = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `Scene` ADD COLUMN isInARoutine INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Existing accounts read hasPassword as 0.
     */
    val addAccountHasPassword = object : Migration(29, 30) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `Account` ADD COLUMN hasPassword INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Rebuilds RoutineTrigger into the shape with featureTypeCategory, then adds the
     * FeatureTypeTrigger table and a trigger-type column on Routine.
     */
    val rebuildRoutineTrigger = object : Migration(30, 31) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // generic is not copied, and moved rows get featureTypeCategory ''. feature and
            // operator are now NOT NULL, so an old row with NULL in either is not copied by this
            // INSERT.
            database.executeSqlBlock(
                "ALTER TABLE `RoutineTrigger` RENAME TO `RoutineTrigger_old`",
                "CREATE TABLE IF NOT EXISTS `RoutineTrigger` (`id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `room` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `feature` INTEGER NOT NULL, `featureTypeCategory` TEXT NOT NULL DEFAULT '', `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO `RoutineTrigger` (id, device, room, routine, feature, value, condition, operator) SELECT id, device, room, routine, feature, value, condition, operator FROM `RoutineTrigger_old` WHERE feature IS NOT NULL AND operator IS NOT NULL"
            )
            // After RoutineTrigger_old and its index are gone, the routine index is rebuilt.
            // FeatureTypeTrigger starts empty and shares RoutineTrigger's routine foreign key with
            // cascade.
            database.executeSqlList(
                "DROP TABLE `RoutineTrigger_old`",
                "DROP INDEX IF EXISTS `index_RoutineTrigger_routine`",
                "CREATE INDEX `index_RoutineTrigger_routine` ON `RoutineTrigger` (`routine`)",
                "CREATE TABLE IF NOT EXISTS `FeatureTypeTrigger` (`id` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `featureTypeCategory` TEXT NOT NULL, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            // IF NOT EXISTS makes this statement a no-op when the index is already present.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_FeatureTypeTrigger_routine` ON `FeatureTypeTrigger` (`routine`)")
            // Existing routines read routineTriggerType as an empty string.
            database.execSQL("ALTER TABLE `Routine` ADD COLUMN routineTriggerType TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * message is nullable, so existing virtual keys read NULL.
     */
    val addVirtualKeyMessage = object : Migration(31, 32) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `VirtualKey` ADD COLUMN message TEXT")
        }
    }

    /**
     * id becomes an AUTOINCREMENT key that SQLite assigns, and the old id moves into
     * accessOptionId. For example, an old row with id 7 keeps 7 as accessOptionId and receives a
     * fresh id.
     */
    val rebuildVirtualKeyAccessOption = object : Migration(32, 33) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE `VirtualKeyAccessOption` RENAME TO `VirtualKeyAccessOption_old`",
                "CREATE TABLE IF NOT EXISTS `VirtualKeyAccessOption` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessOptionId` INTEGER NOT NULL, `virtualKeyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, FOREIGN KEY(`virtualKeyId`) REFERENCES `VirtualKey`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO `VirtualKeyAccessOption` (accessOptionId, virtualKeyId, name, description, buildingId) SELECT id, virtualKeyId, name, description, buildingId FROM `VirtualKeyAccessOption_old`"
            )
            // Dropping VirtualKeyAccessOption_old removes the index that had travelled with it on
            // rename, so the DROP INDEX below is only a guard before the index is rebuilt.
            database.execSQL("DROP TABLE `VirtualKeyAccessOption_old`")
            database.execSQL("DROP INDEX IF EXISTS `index_VirtualKeyAccessOption_virtualKeyId`")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_VirtualKeyAccessOption_virtualKeyId` ON `VirtualKeyAccessOption` (`virtualKeyId`)")
        }
    }

    /**
     * Existing routines read notify as 0.
     */
    val addRoutineNotify = object : Migration(33, 34) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `Routine` ADD COLUMN notify INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Both tables start empty and have no foreign keys. NotificationPreference links to residents
     * only through the plain residentId column.
     */
    val createNotificationTables = object : Migration(34, 35) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `sentAt` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationPreference` (`id` INTEGER NOT NULL, `residentId` INTEGER NOT NULL, `notifyType` TEXT NOT NULL, `email` INTEGER NOT NULL, `push` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    /**
     * DoorCodeDetail cascades from both Device and Unit, and each foreign-key column gets its own
     * index. pinCode is the only nullable data column.
     */
    val createDoorCodeDetail = object : Migration(35, 36) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "CREATE TABLE IF NOT EXISTS `DoorCodeDetail` (`id` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `pinCode` TEXT, `isCodeSet` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_deviceId` ON `DoorCodeDetail` (`deviceId`)",
                "CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_unitId` ON `DoorCodeDetail` (`unitId`)"
            )
        }
    }

    /**
     * Uses the _tmp pattern instead of renaming Device aside: build Device_tmp, copy rows, drop
     * Device, rename. paired is not carried over, and active takes DEFAULT 0 because the INSERT
     * leaves it out.
     */
    val rebuildDeviceTmp = object : Migration(36, 37) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "CREATE TABLE IF NOT EXISTS `Device_tmp` (`id` INTEGER NOT NULL, `room` INTEGER, `name` TEXT, `active` INTEGER NOT NULL DEFAULT 0, `icon` TEXT, `category` TEXT, `movable` INTEGER NOT NULL, `triggerTags` TEXT NOT NULL, `thirdPartyUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO `Device_tmp` (id, room, name, icon, category, movable, triggerTags, thirdPartyUrl) SELECT id, room, name, icon, category, movable, triggerTags, thirdPartyUrl FROM `Device`",
                "DROP TABLE `Device`"
            )
            // The rename only works once Device is dropped and its name is free. Dropping Device
            // also removed index_Device_room, which is why the index is re-created right after.
            database.execSQL("ALTER TABLE `Device_tmp` RENAME TO `Device`")
            database.execSQL("DROP INDEX IF EXISTS `index_Device_room`")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Device_room` ON `Device` (`room`)")
        }
    }

    /**
     * Existing residencies get buildingId 0.
     */
    val addResidencyBuildingId = object : Migration(37, 38) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `Residency` ADD COLUMN `buildingId` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * The table keeps a single text key per AUTOINCREMENT row. 46→47 drops it again.
     */
    val createSaltoSvnMobileKey = object : Migration(38, 39) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SaltoSvnMobileKey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL)")
        }
    }

    /**
     * Unit is reduced to id, building and name. The unitTemplate_ columns added in 22→23 are
     * discarded when the original table is dropped.
     */
    val rebuildUnit = object : Migration(39, 40) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "CREATE TABLE IF NOT EXISTS `Unit_tmp` (`id` INTEGER NOT NULL, `building` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
                "INSERT INTO `Unit_tmp` (id, building, name) SELECT id, building, name FROM `Unit`",
                "DROP TABLE `Unit`"
            )
            database.execSQL("ALTER TABLE `Unit_tmp` RENAME TO `Unit`")
        }
    }

    /**
     * Two tables are created empty with no foreign key between them. UnitDataRetention stores a
     * copy of the period's id, name and days in prefixed columns instead of referencing
     * DataRetentionPeriod.
     */
    val createUnitDataRetention = object : Migration(40, 41) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `UnitDataRetention` (`id` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `retentionPeriod_id` INTEGER NOT NULL, `retentionPeriod_name` TEXT NOT NULL, `retentionPeriod_days` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `DataRetentionPeriod` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `days` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    /**
     * Existing buildings get an empty temperatureUnits.
     */
    val addBuildingTemperatureUnits = object : Migration(41, 42) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `Building` ADD COLUMN `temperatureUnits` TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * unitId is both the primary key and a cascading foreign key to Unit, so each unit has at most
     * one link row. A separate index on the same column is created as well.
     */
    val createAlexaLink = object : Migration(42, 43) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `AlexaForResidentialResidentLink` (`unitId` INTEGER NOT NULL, `status` TEXT NOT NULL, `linkUrl` TEXT, `linkedResident_id` INTEGER, `linkedResident_accountId` INTEGER, `linkedResident_unit` INTEGER, `linkedResident_buildingId` INTEGER, `linkedResident_unitName` TEXT, `linkedResident_dateFrom` TEXT, `linkedResident_dateTo` TEXT, `linkedResident_tenant` INTEGER, `linkedResident_unitAdmin` INTEGER, `linkedResident_suspended` INTEGER, `linkedResident_email` TEXT, `linkedResident_firstName` TEXT, `linkedResident_lastName` TEXT, PRIMARY KEY(`unitId`), FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_AlexaForResidentialResidentLink_unitId` ON `AlexaForResidentialResidentLink` (`unitId`)")
        }
    }

    /**
     * Existing features read valuePending as 0.
     */
    val addFeatureValuePending = object : Migration(43, 44) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `Feature` ADD COLUMN `valuePending` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Rebuilds Residency and the unit link table with the _tmp pattern, dropping the unitAdmin
     * columns from both.
     */
    val rebuildResidencyAndAlexaLink = object : Migration(44, 45) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // unitAdmin and linkedResident_unitAdmin are not copied. email is now NOT NULL, so a
            // residency with NULL email gets '' in the copy.
            database.executeSqlBlock(
                "CREATE TABLE IF NOT EXISTS `Residency_tmp` (`id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `unitName` TEXT NOT NULL, `dateFrom` TEXT NOT NULL, `dateTo` TEXT, `tenant` INTEGER NOT NULL, `suspended` INTEGER NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE TABLE IF NOT EXISTS `AlexaForResidentialResidentLink_tmp` (`unitId` INTEGER NOT NULL, `status` TEXT NOT NULL, `linkUrl` TEXT, `linkedResident_id` INTEGER, `linkedResident_accountId` INTEGER, `linkedResident_unit` INTEGER, `linkedResident_buildingId` INTEGER, `linkedResident_unitName` TEXT, `linkedResident_dateFrom` TEXT, `linkedResident_dateTo` TEXT, `linkedResident_tenant` INTEGER, `linkedResident_suspended` INTEGER, `linkedResident_email` TEXT, `linkedResident_firstName` TEXT, `linkedResident_lastName` TEXT, PRIMARY KEY(`unitId`), FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "INSERT INTO `Residency_tmp` (id, accountId, unit, buildingId, unitName, dateFrom, dateTo, tenant, suspended, email, firstName, lastName) SELECT id, accountId, unit, buildingId, unitName, dateFrom, dateTo, tenant, suspended, COALESCE(email, ''), firstName, lastName FROM `Residency`"
            )
            // The link rows are copied column for column, apart from the discarded
            // linkedResident_unitAdmin. Both originals are dropped before either _tmp table is
            // renamed, so each original name is free by the time its rename runs.
            database.executeSqlList(
                "INSERT INTO `AlexaForResidentialResidentLink_tmp` (unitId, status, linkUrl, linkedResident_id, linkedResident_accountId, linkedResident_unit, linkedResident_buildingId, linkedResident_unitName, linkedResident_dateFrom, linkedResident_dateTo, linkedResident_tenant, linkedResident_suspended, linkedResident_email, linkedResident_firstName, linkedResident_lastName) SELECT unitId, status, linkUrl, linkedResident_id, linkedResident_accountId, linkedResident_unit, linkedResident_buildingId, linkedResident_unitName, linkedResident_dateFrom, linkedResident_dateTo, linkedResident_tenant, linkedResident_suspended, linkedResident_email, linkedResident_firstName, linkedResident_lastName FROM `AlexaForResidentialResidentLink`",
                "DROP TABLE `Residency`",
                "DROP TABLE `AlexaForResidentialResidentLink`",
                "ALTER TABLE `Residency_tmp` RENAME TO `Residency`"
            )
            // Dropping the originals already removed their indexes. These DROP INDEX statements
            // only clear the names before the indexes are built on the renamed tables.
            database.executeSqlList(
                "ALTER TABLE `AlexaForResidentialResidentLink_tmp` RENAME TO `AlexaForResidentialResidentLink`",
                "DROP INDEX IF EXISTS `index_Residency_accountId`",
                "DROP INDEX IF EXISTS `index_AlexaForResidentialResidentLink_unitId`",
                "CREATE INDEX IF NOT EXISTS `index_Residency_accountId` ON `Residency` (`accountId`)"
            )
            // This runs last, once the link table is back under its original name, so the index
            // lands on the new table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_AlexaForResidentialResidentLink_unitId` ON `AlexaForResidentialResidentLink` (`unitId`)")
        }
    }

    /**
     * Existing virtual keys read continuous as 0.
     */
    val addVirtualKeyContinuous = object : Migration(45, 46) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `VirtualKey` ADD COLUMN `continuous` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Creates the building-configuration and amenity tables empty. It also drops the mobile-key
     * table from 38→39 (a no-op if it is absent) and adds two Account flags that default to 0.
     */
    val createBuildingConfiguration = object : Migration(46, 47) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "CREATE TABLE IF NOT EXISTS `BuildingConfiguration` (`id` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `butterflyMxVisitorCalling` INTEGER NOT NULL, `guestAccess` INTEGER NOT NULL, `soSecure` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `Amenity` (`id` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `occupancyLimit` INTEGER, `rules` TEXT, `description` TEXT, `requireApproval` INTEGER, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `AmenityReservation` (`id` INTEGER NOT NULL, `amenityId` INTEGER NOT NULL, `residentId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `name` TEXT NOT NULL, `amenityName` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))"
            )
            database.executeSqlList(
                "CREATE TABLE IF NOT EXISTS `AmenitySchedule` (`id` INTEGER NOT NULL, `amenityId` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `startTime` TEXT, `endTime` TEXT, `daysOfWeek` TEXT NOT NULL, `timeSlotMinutes` INTEGER, `type` TEXT NOT NULL, PRIMARY KEY(`id`))",
                "DROP TABLE IF EXISTS `SaltoSvnMobileKey`",
                "ALTER TABLE `Account` ADD COLUMN phoneNumberVerified INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE `Account` ADD COLUMN soSecureRegistered INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    /**
     * Every column after controlPanelId is nullable. The pieces of the concatenated string join at
     * a comma with no space, which SQLite accepts.
     */
    val createUnlockDevicesList = object : Migration(47, 48) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `UnlockDevicesList` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `controlPanelId` INTEGER NOT NULL, `siteId` TEXT, `siteName` TEXT, `activationEnabled` INTEGER, `isLoading` INTEGER, `isFavorite` INTEGER, `isRecent` INTEGER," +
                "PRIMARY KEY(`id`))")
        }
    }

    /**
     * Existing rows read type and accessPointState as NULL and twoFactorEnabled as 0.
     */
    val addUnlockDevicesColumns = object : Migration(48, 49) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE `UnlockDevicesList` ADD COLUMN type TEXT",
                "ALTER TABLE `UnlockDevicesList` ADD COLUMN twoFactorEnabled INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE `UnlockDevicesList` ADD COLUMN accessPointState TEXT"
            )
        }
    }

    /**
     * Every added column is NOT NULL with DEFAULT '', so existing amenity rows take that default.
     * AmenitySchedule gains a date column in the same step.
     */
    val addAmenityColumns = object : Migration(49, 50) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "ALTER TABLE `Amenity` ADD COLUMN unitId INTEGER  DEFAULT '' NOT NULL",
                "ALTER TABLE `Amenity` ADD COLUMN accessDescription TEXT  DEFAULT '' NOT NULL",
                "ALTER TABLE `Amenity` ADD COLUMN exitMessage TEXT  DEFAULT '' NOT NULL"
            )
            database.execSQL("ALTER TABLE `Amenity` ADD COLUMN welcomeMessage TEXT  DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE `Amenity` ADD COLUMN termsUrl TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE `AmenitySchedule` ADD COLUMN date TEXT  DEFAULT '' NOT NULL")
        }
    }

    /**
     * Drops and re-creates AmenityReservation, so all existing reservation rows are discarded. The
     * new shape replaces startDate, endDate and name with startTime, endTime, date, guestCount and
     * reservationName.
     */
    val recreateAmenityReservation = object : Migration(50, 51) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("Drop TABLE IF  EXISTS `AmenityReservation`")
            database.execSQL("CREATE TABLE IF NOT EXISTS `AmenityReservation` (`id` INTEGER NOT NULL, `amenityId` INTEGER NOT NULL, `residentId` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL,`date` TEXT NOT NULL,`guestCount` TEXT NOT NULL,`reservationName` TEXT NOT NULL, `amenityName` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    /**
     * AmenityAvailableSchedule is created empty, with every column NOT NULL.
     */
    val createAmenityAvailableSchedule = object : Migration(51, 52) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `AmenityAvailableSchedule` (`id` INTEGER NOT NULL, `amenityId` INTEGER NOT NULL, `timeSlotMinutes` INTEGER NOT NULL, `type` TEXT NOT NULL, `startTime` TEXT NOT NULL,`endTime` TEXT NOT NULL,`dayOfWeek` TEXT NOT NULL,PRIMARY KEY(`id`))")
        }
    }

    /**
     * Existing configurations read reservations as 0.
     */
    val addBuildingConfigurationReservations = object : Migration(52, 53) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `BuildingConfiguration` ADD COLUMN `reservations` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Drops and re-creates AmenitySchedule, so its rows are discarded. The new shape makes date
     * nullable and no longer has the timeSlotMinutes, startDate and endDate columns. Existing
     * reservations get an empty statusUpdatedAt.
     */
    val recreateAmenitySchedule = object : Migration(53, 54) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.executeSqlBlock(
                "Drop TABLE IF  EXISTS `AmenitySchedule`",
                "CREATE TABLE IF NOT EXISTS `AmenitySchedule` (`id` INTEGER NOT NULL, `amenityId` INTEGER NOT NULL,`date` TEXT ,`startTime` TEXT, `endTime` TEXT, `daysOfWeek` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))",
                "ALTER TABLE `AmenityReservation` ADD COLUMN `statusUpdatedAt` TEXT NOT NULL DEFAULT ''"
            )
            // Existing reservations get guestVirtualKeyId -1, and existing buildings get empty
            // manager first and last names. Existing amenities get an empty lockType.
            database.executeSqlList(
                "ALTER TABLE `AmenityReservation` ADD COLUMN `guestVirtualKeyId` INTEGER NOT NULL DEFAULT -1 ",
                "ALTER TABLE `Building` ADD COLUMN `managerFirstName` TEXT NOT NULL DEFAULT ''",
                "ALTER TABLE `Building` ADD COLUMN `managerLastName` TEXT NOT NULL DEFAULT ''",
                "ALTER TABLE `Amenity` ADD COLUMN lockType TEXT  DEFAULT '' NOT NULL"
            )
        }
    }

    /**
     * Drops and re-creates AmenityAvailableSchedule, so its rows are discarded. startTime and
     * endTime become nullable, and a nullable startDate is added.
     */
    val recreateAmenityAvailableSchedule = object : Migration(54, 55) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("Drop TABLE IF  EXISTS `AmenityAvailableSchedule`")
            database.execSQL("CREATE TABLE IF NOT EXISTS `AmenityAvailableSchedule` (`id` INTEGER NOT NULL, `amenityId` INTEGER NOT NULL, `timeSlotMinutes` INTEGER NOT NULL, `type` TEXT NOT NULL, `startTime` TEXT NULL,`endTime` TEXT NULL,`dayOfWeek` TEXT NOT NULL,`startDate` TEXT NULL,PRIMARY KEY(`id`))")
        }
    }

    // Runs each statement in order.
    private fun SupportSQLiteDatabase.executeSqlBlock(vararg statements: String) {
        // If an execSQL call throws, forEach stops at that statement, none of the later statements
        // run, and the exception propagates out of the calling migrate. An empty argument list
        // runs nothing.
        statements.forEach { execSQL(it) }
    }

    // Runs each statement in order.
    private fun SupportSQLiteDatabase.executeSqlList(vararg statements: String) {
        // This body is identical to executeSqlBlock, so which of the two helpers a migration calls
        // makes no difference; only the order of the statements matters.
        statements.forEach { execSQL(it) }
    }
}
