/*
 * Holds one visitor pass schedule as a Realm object that Gson fills from JSON under the
 * @SerializedName keys, alongside local-only fields with no JSON name such as expanded,
 * visitPassDate and visitLabel. The fetchPassType extension reads schedulingType, and option for
 * the recurring case, then writes a numeric visitorPassType and a localized passType label, so it
 * must run after those two fields are set. getCurrentDate returns today's date as a yyyy-MM-dd
 * string in the app locale.
 */
package com.garlero.riseliving.models.common

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.SMSData
import com.garlero.riseliving.utils.LocaleHelper
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Model class for Visit info details
 */
open class VisitInfo : RealmObject(), Serializable, Cloneable {
    @SerializedName("_id")
    var passId: String? = null

    @SerializedName("SMS_data")
    @Expose
    var smsData: SMSData? = null

    @SerializedName("option")
    @Expose
    var option: Int? = null

    @SerializedName("scheduling_type")
    @Expose
    var schedulingType: Int? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("dateRangeStart")
    @Expose
    var dateRangeStart: String? = null

    @SerializedName("dateRangeEnd")
    @Expose
    var dateRangeEnd: String? = null

    @SerializedName("specific_date")
    @Expose
    var specificDate: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    @SerializedName("day_of_month")
    @Expose
    var dayOfMonth: String? = null

    @SerializedName("days")
    @Expose
    var days: RealmList<String>? = null

    @SerializedName("pass_valid_start_time")
    var passValidStartTime: String? = null

    @SerializedName("pass_valid_end_time")
    var passValidEndTime: String? = null

    @SerializedName("pass_valid_start_date")
    var passValidStartDate: String?=null

    @SerializedName("pass_valid_end_date")
    var passValidEndDate: String?=null

    var expanded: Boolean? = false

    var visitPassDate: String? = null
    var visitPassTime: String? = null

    var startDateServer: String? = null

    var endDateServer: String? = null

    var specificDateServer: String? = null

    var validFor: String? = null
    var passType: String? = null
    var visitorPassType: Int? = null

    var visitLabel: String? = null

    /**
     * Not counted: the weekly picker keeps its ticked days in days. Not sent, so it has no Gson name.
     */
    var selectedWeekDay: Int = 0

    public override fun clone(): VisitInfo {
        return try {
            // super.clone copies each field by reference, so the copy and the original share the
            // same smsData and days objects.
            super.clone() as VisitInfo
        } catch (ex: CloneNotSupportedException) {
            ex.printStackTrace()
            this
        }
    }
}

fun VisitInfo.fetchPassType(context: Context) {
    // Maps schedulingType to visitorPassType. 1 gives 1 (today), 4 gives 6 (specific date) and 3
    // gives 5 (indefinitely). 2 splits on option into 2, 3 or 4 (daily, weekly, monthly). A null
    // or unmatched value leaves both fields as they were.
    when (schedulingType) {
        1 -> {
            visitorPassType = 1
            passType = context.resources.getString(R.string.common_today)
        }
        4 -> {
            visitorPassType = 6
            passType = context.resources.getString(R.string.common_specific_date)
        }
        3 -> {
            visitorPassType = 5
            passType = context.resources.getString(R.string.common_indefinitely)
        }
        2 -> {
            // For example, schedulingType 2 with option 2 sets visitorPassType 3 and the weekly
            // label, while an option of null or 4 sets nothing.
            when (option) {
                1 -> {
                    visitorPassType = 2
                    passType = context.resources.getString(R.string.common_daily)
                }
                2 -> {
                    visitorPassType = 3
                    passType = context.resources.getString(R.string.common_weekly)
                }
                3 -> {
                    visitorPassType = 4
                    passType = context.resources.getString(R.string.common_monthly)
                }
            }
        }
    }
}

fun getCurrentDate(): String {

    // A new formatter is built on each call. The pattern yields year, month and day joined by
    // dashes, with the month and day padded to two digits.
    val sdf = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale)
    return sdf.format(Calendar.getInstance().time)
}
