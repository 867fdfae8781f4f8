/*
 * Room type converters that turn enums, string lists and assortment lists into column strings and
 * back. Enums are written either by name or by a string property they carry. They are read back by
 * scanning values() for the first entry with the same key, falling back to a default entry when
 * none matches. Each from-string converter must read the key its to-string partner writes, or
 * stored rows decode to the fallback.
 */
package app.data.convert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLinkStatus
import com.sollarix.core.model.amenity.AmenityReservationStatus
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.building.BuildingTemperatureUnit
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import com.sollarix.core.model.notification.NotificationCategory
import com.sollarix.core.model.notification.NotificationPreferenceType
import com.sollarix.core.model.trigger.RoutineTriggerType
import java.lang.reflect.Type

class RoomTypeConverters {
   /**
    * One Gson instance per converter object, shared by the assortment JSON write and read.
    */
   private val gson = Gson()

   @TypeConverter
   fun alexaResidentLinkStatusToString(alexaForResidentialResidentLinkStatus: AlexaForResidentialResidentLinkStatus) = alexaForResidentialResidentLinkStatus.name

   @TypeConverter
   fun amenityReservationStatusToString(amenityReservationStatus: AmenityReservationStatus) = amenityReservationStatus.name

   /**
    * Elements are joined by ':', e.g. ["a", "b"] becomes "a:b"; stringListFromString splits on the
    * same separator.
    */
   @TypeConverter
   fun stringListToString(stringList: List<String>) = stringList.joinToString(":")

   @TypeConverter
   fun buildingTemperatureUnitToString(buildingTemperatureUnit: BuildingTemperatureUnit) = buildingTemperatureUnit.name

   @TypeConverter
   fun deviceCategoryToString(deviceCategory: DeviceCategory) = deviceCategory.deviceCategoryString

   @TypeConverter
   fun doorCodeDetailTypeToString(
      doorCodeDetailType: DoorCodeDetailType) = doorCodeDetailType.doorCodeDetailTypeString

   @TypeConverter
   fun notificationCategoryToString(
      notificationCategory: NotificationCategory) = notificationCategory.notificationCategoryString

   @TypeConverter
   fun notificationPreferenceTypeToString(
      notificationPreferenceType: NotificationPreferenceType) = notificationPreferenceType.notificationPreferenceTypeString

   @TypeConverter
   fun routineTriggerTypeToString(routineTriggerType: RoutineTriggerType) = routineTriggerType.name

   @TypeConverter
   fun stringListFromString(stringListString: String): List<String> {
      // The empty check is needed because splitting "" yields [""], so an empty list stored as ""
      // would otherwise come back with one empty element.
      return if (stringListString.isEmpty()) listOf() else stringListString.split(":")
   }

   @TypeConverter
   fun buildingTemperatureUnitFromString(buildingTemperatureUnitString: String): BuildingTemperatureUnit {
      // default type is UNKNOWN in case of unfamiliar buildingTemperatureUnitString types
      return BuildingTemperatureUnit.values().firstOrNull { it.name == buildingTemperatureUnitString }
             ?: BuildingTemperatureUnit.UNKNOWN
   }

   @TypeConverter
   fun deviceCategoryFromString(deviceCategoryString: String): DeviceCategory {
      // default type is UNKNOWN in case of unfamiliar deviceCategoryString types
      return DeviceCategory.values().firstOrNull { it.deviceCategoryString == deviceCategoryString }
             ?: DeviceCategory.UNKNOWN
   }

   @TypeConverter
   fun doorCodeDetailTypeFromString(doorCodeDetailTypeString: String): DoorCodeDetailType {
      // default type is UNKNOWN in case of unfamiliar doorCodeDetailTypeString types
      return DoorCodeDetailType.values().firstOrNull { it.doorCodeDetailTypeString == doorCodeDetailTypeString }
             ?: DoorCodeDetailType.UNKNOWN
   }

   @TypeConverter
   fun notificationCategoryFromString(notificationCategoryString: String): NotificationCategory {
      // An unmatched string decodes to UNKNOWN rather than throwing, as valueOf would.
      return NotificationCategory.values().firstOrNull { it.notificationCategoryString == notificationCategoryString }
             ?: NotificationCategory.UNKNOWN
   }

   @TypeConverter
   fun notificationPreferenceTypeFromString(notificationPreferenceTypeString: String): NotificationPreferenceType {
      return NotificationPreferenceType.values().firstOrNull { it.notificationPreferenceTypeString == notificationPreferenceTypeString }
             ?: NotificationPreferenceType.UNKNOWN
   }

   @TypeConverter
   fun routineTriggerTypeFromString(routineTriggerTypeString: String): RoutineTriggerType {
      // Unmatched names fall back to the legacy trigger type rather than an UNKNOWN entry.
      return RoutineTriggerType.values().firstOrNull { it.name == routineTriggerTypeString }
             ?: RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY
   }

   @TypeConverter
   fun assortmentListToString(assortmentList: List<Assortment>?): String? {
      // A null list stays null in the column; otherwise the list is written as a JSON array.
      return assortmentList?.let { gson.toJson(it) }
   }

   @TypeConverter
   fun assortmentListFromString(assortmentListString: String?): List<Assortment>? {
      // The TypeToken subclass keeps the element type that erasure would drop, so Gson builds
      // Assortment objects rather than generic maps.
      val listType: Type = AssortmentListTypeToken().type
      return assortmentListString?.let { gson.fromJson(it, listType) }
   }
}
