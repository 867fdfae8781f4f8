/*
 * Realm-stored model, also mapped by Gson, for repeat settings. Each "repeatin_" key fills a
 * nullable property, and the week-days list is a RealmList of integers.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class Data :RealmObject() {

    @SerializedName("repeatin_day")
    @Expose
    var repeatingDay: Int? = null

    @SerializedName("repeatin_week_days")
    @Expose
    var repeatingWeekDays: RealmList<Int>? = null

    @SerializedName("repeatin_week")
    @Expose
    var repeatingWeek: Int? = null

    @SerializedName("repeatin_month")
    @Expose
    var repeatingMonth: Int? = null

    @SerializedName("repeatin_year")
    @Expose
    var repeatingYear: Int? = null
}
