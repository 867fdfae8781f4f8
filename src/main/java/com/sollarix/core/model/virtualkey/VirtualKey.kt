/*
 * Stores a guest's virtual key as a Room table row whose guestId references a Guest id. The
 * secondary constructor turns a server VirtualKeyResponse into that row.
 */
package com.sollarix.core.model.virtualkey

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.guest.Guest
import com.sollarix.core.service.response.VirtualKeyResponse
import com.sollarix.core.util.TimeUtils
import java.util.Date

/**
 * PendingVirtualKey treats a key as all-day when its start and end times match these two values.
 * Both are midnight, so an all-day window is written as midnight to midnight.
 */
const val VIRTUAL_KEY_ALL_DAY_START_TIME = "00:00:00"
const val VIRTUAL_KEY_ALL_DAY_END_TIME = "00:00:00"

/**
 * Cascading on delete removes a guest's keys along with the guest, and cascading on update follows
 * a changed guest id. The guestId index serves these lookups.
 */
@Entity(
  foreignKeys = [ForeignKey(
      entity = Guest::class,
      parentColumns = ["id"],
      childColumns = ["guestId"],
      onUpdate = ForeignKey.CASCADE,
      onDelete = ForeignKey.CASCADE
  )],
  indices = [Index("guestId")]
)
data class VirtualKey(
  @PrimaryKey val id: Long,
  val guestId: Long,
  val startDate: String,
  val endDate: String,
  val startTime: String,
  val endTime: String,
  val daysOfWeek: String,
  val continuous: Boolean,
  val expired: Boolean,
  val createdAt: String,
  val message: String?
) {

  @Ignore
  constructor(virtualKeyResponse: VirtualKeyResponse) : this(
      virtualKeyResponse.id,
      virtualKeyResponse.guestId,
      virtualKeyResponse.startDate,
      virtualKeyResponse.endDate,
      virtualKeyResponse.startTime,
      virtualKeyResponse.endTime,
      virtualKeyResponse.daysOfWeek,
      virtualKeyResponse.continuous,
      virtualKeyResponse.expired,
      virtualKeyResponse.createdAt ?: TimeUtils.formatDateToServerDateTimeString(Date()),
      virtualKeyResponse.message
  )
}
