/*
 * Holds an editable, not yet saved virtual key. Every field is a var with a default, so a blank
 * key starts today with the default routine times from TimeUtils. The secondary constructor fills
 * one from a stored key and its access options.
 */
package com.sollarix.core.model.virtualkey

import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.util.TimeUtils
import org.joda.time.DateTime

/**
 * Used for daysOfWeek when a key is built without one.
 */
const val PENDING_VIRTUAL_KEY_DEFAULT_DAYS_OF_WEEK = "0000000"

/**
 * Default expressions run on each construction, so startDate is the start of the day the object is
 * created, formatted as a server date string.
 */
data class PendingVirtualKey(
  var startDate: String = TimeUtils.formatDateToServerDateString(DateTime.now().withTimeAtStartOfDay().toDate()),
  var endDate: String? = null,
  var allDay: Boolean = false,
  var startTime: String = TimeUtils.initGuestRoutineDefaultStartTime(),
  var endTime: String = TimeUtils.initGuestRoutineDefaultEndTime(),
  var daysOfWeek: String = PENDING_VIRTUAL_KEY_DEFAULT_DAYS_OF_WEEK,
  var continuous: Boolean = false,
  var message: String? = null,
  var pendingAccessOptions: List<BuildingAccessOption> = listOf()
) {
  /**
   * allDay is derived rather than copied: it is true only when startTime and endTime both equal
   * the all-day constants, for example "00:00:00" to "00:00:00". Each access option is rebuilt as
   * a BuildingAccessOption from its id, name, description and building id.
   */
  constructor(virtualKeyWithAccessOptions: VirtualKeyWithAccessOptions) : this(
      virtualKeyWithAccessOptions.virtualKey.startDate,
      virtualKeyWithAccessOptions.virtualKey.endDate,
      virtualKeyWithAccessOptions.virtualKey.startTime == VIRTUAL_KEY_ALL_DAY_START_TIME &&
          virtualKeyWithAccessOptions.virtualKey.endTime == VIRTUAL_KEY_ALL_DAY_END_TIME,
      virtualKeyWithAccessOptions.virtualKey.startTime,
      virtualKeyWithAccessOptions.virtualKey.endTime,
      virtualKeyWithAccessOptions.virtualKey.daysOfWeek,
      virtualKeyWithAccessOptions.virtualKey.continuous,
      virtualKeyWithAccessOptions.virtualKey.message,
      virtualKeyWithAccessOptions.accessOptions.map { accessOption ->
        BuildingAccessOption(
            accessOption.accessOptionId,
            accessOption.name,
            accessOption.description,
            accessOption.buildingId
        )
      }
  )
}
