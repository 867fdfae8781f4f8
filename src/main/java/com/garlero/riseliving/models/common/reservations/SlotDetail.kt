/*
 * Describes one reservation time slot as sent by the server and stored in Realm: capacity, price
 * and time range. It also turns the range into display text that follows the device's 12- or
 * 24-hour setting. Records are keyed by the server id, so ids must be unique among stored slots.
 */
package com.garlero.riseliving.models.common.reservations

import android.content.Context
import android.text.format.DateFormat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class SlotDetail : RealmObject() {

    @SerializedName("availableCapacity")
    @Expose
    var slotAvailableCapacity: Int = 0

    @SerializedName("capacity")
    @Expose
    var slotCapacity: Int = 0

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var slotId: String? = null

    @SerializedName("name")
    @Expose
    var slotName: String? = null

    @SerializedName("price")
    @Expose
    var slotPrice: Double? = null

    @SerializedName("timefrom")
    @Expose
    var timeFrom: String? = null

    @SerializedName("timeInMin")
    @Expose
    var timeInMinutes: Int = 0

    @SerializedName("timeto")
    @Expose
    var timeTo: String? = null

    @SerializedName("isReserved")
    @Expose
    var isReserved: Boolean? = null

    @SerializedName("isRestrictedTimeSlot")
    @Expose
    var isRestrictedTimeSlot: Boolean = false

    @SerializedName("time")
    @Expose
    var hourlySlotTime: String? = null

    @Ignore
    var isDateHeader = false

    /**
     * Returns null without a context. Otherwise it formats both ends with TimeUtil, using "HH:mm"
     * for 24-hour devices and "hh:mm a" for others, and joins them with " - ", giving forms like
     * 14:00 - 15:00 or 02:00 PM - 03:00 PM.
     */
    fun getSlotTime(context: Context?): String? {
        context?.let { context ->
            return if (DateFormat.is24HourFormat(context)) {
                TimeUtil.getDateByFormat("HH:mm", timeFrom, context) + " - " + TimeUtil.getDateByFormat("HH:mm", timeTo, context)
            } else {
                TimeUtil.getDateByFormat("hh:mm a", timeFrom, context) + " - " + TimeUtil.getDateByFormat("hh:mm a", timeTo, context)
            }
        } ?: run {
            return null
        }
    }
}
