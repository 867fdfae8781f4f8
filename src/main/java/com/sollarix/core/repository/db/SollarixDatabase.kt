/*
 * Declares the SDK's Room schema: each class in the entities list becomes a table, and each
 * abstract getter names a DAO that Room generates. The foreign keys of RoutineAction, SceneAction
 * and the Alexa link point at Routine, Scene and Unit, which must stay in this list for Room to
 * accept them. Changing any entity's columns without raising version 55 makes Room fail to open a
 * database created with the old schema.
 */
package com.sollarix.core.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import account.AccountDao
import app.accessoption.BuildingAccessOptionDao
import app.accessoption.VirtualKeyAccessOptionDao
import app.action.RoutineActionDao
import app.action.SceneActionDao
import app.alexa.AlexaResidentLinkDao
import app.building.BuildingConfigurationDao
import app.building.BuildingDao
import app.data.convert.RoomTypeConverters
import app.device.DeviceDao
import app.device.UnlockDeviceDao
import app.doorcode.DoorCodeDetailDao
import app.eventtype.EventTypeDao
import app.feature.dao.FeatureDao
import app.guest.GuestDao
import app.hub.dao.HubDao
import app.integration.dao.IntegrationDao
import app.notification.dao.NotificationDao
import app.notification.dao.NotificationPreferenceDao
import app.oauth.OAuthCredentialsDao
import app.residency.ResidencyDao
import app.retention.DataRetentionPeriod
import app.retention.DataRetentionPeriodDao
import app.retention.UnitDataRetentionDao
import app.room.RoomDao
import app.routine.RecentRoutineDao
import app.routine.RoutineDao
import app.scene.data.SceneDao
import app.trigger.FeatureTypeTriggerDao
import app.trigger.RoutineTriggerDao
import app.unit.UnitDao
import app.virtualkey.VirtualKeyDao
import auth.AuthPairDao
import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink
import com.sollarix.core.model.amenity.Amenity
import com.sollarix.core.model.amenity.AmenityAvailableSchedule
import com.sollarix.core.model.amenity.AmenityReservation
import com.sollarix.core.model.amenity.AmenitySchedule
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.auth.AuthPair
import com.sollarix.core.model.building.Building
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.model.cloudonly.UnlockDevicesList
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.eventtype.EventType
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.guest.Guest
import com.sollarix.core.model.hub.Hub
import com.sollarix.core.model.integration.Integration
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.model.oauth.OAuthCredentials
import com.sollarix.core.model.recent.Recent
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.retention.UnitDataRetention
import com.sollarix.core.model.room.Room
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTrigger
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.model.virtualkey.VirtualKey
import db.amenity.AmenityDao
import db.amenity.AmenityReservationDao
import db.amenity.AmenityScheduleDao
import db.assortment.AssortmentDao
import recent.RecentDao

/**
 * The SDK's local database. Room's generated SollarixDatabase_Impl creates its tables and hands out
 * one DAO per getter.
 */
@Database(
    version = 55,
    entities = [
        Account::class,
        AlexaForResidentialResidentLink::class,
        Assortment::class,
        Amenity::class,
        AmenityReservation::class,
        AmenitySchedule::class,
        AuthPair::class,
        Building::class,
        BuildingAccessOption::class,
        BuildingConfiguration::class,
        DataRetentionPeriod::class,
        Device::class,
        DoorCodeDetail::class,
        EventType::class,
        Feature::class,
        FeatureTypeTrigger::class,
        Guest::class,
        Hub::class,
        Integration::class,
        Notification::class,
        NotificationPreference::class,
        OAuthCredentials::class,
        Recent::class,
        RecentRoutine::class,
        Residency::class,
        Room::class,
        Routine::class,
        RoutineAction::class,
        RoutineTrigger::class,
        Scene::class,
        SceneAction::class,
        Unit::class,
        UnitDataRetention::class,
        VirtualKey::class,
        VirtualKeyAccessOption::class,
        UnlockDevicesList::class,
        AmenityAvailableSchedule::class
    ]
)
/**
 * RoomTypeConverters turn column types Room cannot store directly, such as
 * AlexaForResidentialResidentLinkStatus stored by name, into storable values and back for every
 * entity and DAO here.
 */
@TypeConverters(RoomTypeConverters::class)
abstract class SollarixDatabase : RoomDatabase() {
    /**
     * SollarixCore passes it to the auth and account repositories.
     */
    abstract fun accountDao(): AccountDao

    abstract fun alexaResidentLinkDao(): AlexaResidentLinkDao

    /**
     * SollarixCore shares it among the auth, unit, room, assortment and scene repositories.
     */
    abstract fun assortmentDao(): AssortmentDao

    abstract fun amenityDao(): AmenityDao

    abstract fun amenityReservationDao(): AmenityReservationDao

    abstract fun amenityScheduleDao(): AmenityScheduleDao

    /**
     * Read by TokenAuthenticator and AuthInterceptor as well as the auth repository, so the
     * authenticated HTTP client depends on it too.
     */
    abstract fun authPairDao(): AuthPairDao

    /**
     * SollarixCore shares it among the auth, unit, virtual key and guest repositories.
     */
    abstract fun buildingAccessOptionDao(): BuildingAccessOptionDao

    abstract fun buildingConfigurationDao(): BuildingConfigurationDao

    abstract fun buildingDao(): BuildingDao

    abstract fun dataRetentionPeriodDao(): DataRetentionPeriodDao

    /**
     * SollarixCore shares it among the auth, room and feature repositories.
     */
    abstract fun deviceDao(): DeviceDao

    /**
     * SollarixCore passes it to the auth and feature repositories.
     */
    abstract fun doorCodeDetailDao(): DoorCodeDetailDao

    abstract fun eventTypeDao(): EventTypeDao

    /**
     * SollarixCore shares it among the auth, room and feature repositories.
     */
    abstract fun featureDao(): FeatureDao

    abstract fun featureTypeTriggerDao(): FeatureTypeTriggerDao

    /**
     * SollarixCore passes it to the auth and guest repositories.
     */
    abstract fun guestDao(): GuestDao

    /**
     * SollarixCore shares it among the auth, unit and feature repositories.
     */
    abstract fun hubDao(): HubDao

    /**
     * SollarixCore passes it to the auth and account repositories.
     */
    abstract fun integrationDao(): IntegrationDao

    abstract fun notificationDao(): NotificationDao

    abstract fun notificationPreferenceDao(): NotificationPreferenceDao

    /**
     * Like authPairDao, also read by TokenAuthenticator and AuthInterceptor.
     */
    abstract fun oauthCredentialsDao(): OAuthCredentialsDao

    abstract fun recentRoutineDao(): RecentRoutineDao

    abstract fun recentDao(): RecentDao

    /**
     * SollarixCore shares it among the auth, account and unit repositories.
     */
    abstract fun residencyDao(): ResidencyDao

    /**
     * SollarixCore passes it to the auth and room repositories.
     */
    abstract fun roomDao(): RoomDao

    /**
     * SollarixCore passes it to the auth and action repositories.
     */
    abstract fun routineActionDao(): RoutineActionDao

    /**
     * SollarixCore passes it to the auth and action repositories.
     */
    abstract fun routineDao(): RoutineDao

    abstract fun routineTriggerDao(): RoutineTriggerDao

    /**
     * SollarixCore shares it among the auth, action and scene repositories.
     */
    abstract fun sceneActionDao(): SceneActionDao

    /**
     * SollarixCore passes it to the auth and scene repositories.
     */
    abstract fun sceneDao(): SceneDao

    /**
     * SollarixCore passes it to the auth and unit repositories.
     */
    abstract fun unitDao(): UnitDao

    abstract fun unitDataRetentionDao(): UnitDataRetentionDao

    abstract fun unlockDevicesDao(): UnlockDeviceDao

    /**
     * SollarixCore shares it among the auth, virtual key and guest repositories.
     */
    abstract fun virtualKeyAccessOptionDao(): VirtualKeyAccessOptionDao

    /**
     * SollarixCore shares it among the auth, virtual key and guest repositories.
     */
    abstract fun virtualKeyDao(): VirtualKeyDao
}
