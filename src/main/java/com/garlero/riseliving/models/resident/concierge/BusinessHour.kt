/*
 * Stores one day's opening window, with the times kept as strings as received and a nullable
 * holiday flag, as a Realm object.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BusinessHour : RealmObject() {
    @SerializedName("day") @Expose var day: String? = null
    /**
     * As the primary key, two rows can't share an "_id"; an update write replaces the stored row.
     */
    @PrimaryKey @SerializedName("_id") @Expose var id: String? = null
    @SerializedName("is_holiday") @Expose var isHoliday: Boolean? = null
    @SerializedName("timefrom") @Expose var timefrom: String? = null
    @SerializedName("timeto") @Expose var timeto: String? = null
}
