/*
 * Stores an event's repeat settings in Realm and fills them from JSON by their Gson keys.
 * findEventRepeatEndDate formats the stored end-date string for display, passing it to TimeUtil
 * with the app context from ResourceProvider.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmObject

open class EventRepeatData : RealmObject() {
    @SerializedName("repeat_type")
    @Expose
    var repeatType: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("is_event_repeat_end")
    @Expose
    var isEventRepeatEnd: Boolean? = null

    @SerializedName("event_repeat_end_date")
    @Expose
    var eventRepeatEndDate: String? = null

    /**
     * Returns null when no end date is stored; callers can pass a different date pattern.
     */
    fun findEventRepeatEndDate(dateFormat: String = "EEEE, MMM d"): String? {
        return if (eventRepeatEndDate != null) {
            TimeUtil.getDateByFormat(dateFormat, eventRepeatEndDate, ResourceProvider.context)
        } else null
    }
}
