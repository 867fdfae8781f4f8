/*
 * Stores opening times for one date or a range from "date" to "end_date", with a holiday flag, as
 * a Realm object keyed by "_id".
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BusinessSpecificDate : RealmObject() {
    @SerializedName("date") @Expose var date: String? = null
    @SerializedName("day") @Expose var day: String? = null
    @SerializedName("end_date") @Expose var endDate: String? = null
    @PrimaryKey @SerializedName("_id") @Expose var id: String? = null
    /**
     * Nullable, so a reply without "is_holiday" leaves it null rather than false.
     */
    @SerializedName("is_holiday") @Expose var isHoliday: Boolean? = null
    @SerializedName("timefrom") @Expose var timefrom: String? = null
    @SerializedName("timeto") @Expose var timeto: String? = null
}
