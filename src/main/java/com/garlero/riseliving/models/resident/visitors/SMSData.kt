/*
 * Holds one visitor pass record that Gson maps from JSON and Realm can store: the pass validity
 * window as separate date and time strings, visit and schedule ids, resident and guest contact
 * details, and the QR image and pass URL.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Declared open because Realm subclasses RealmObject models with generated proxies, and
 * Serializable also allows Java serialization of the object.
 */
open class SMSData : RealmObject(), Serializable {


    @SerializedName("pass_valid_start_time")
    var passValidStartTime: String? = null

    @SerializedName("pass_valid_start_date")
    var passValidStartDate: String? = null

    @SerializedName("pass_valid_end_time")
    var passValidEndTime: String? = null

    @SerializedName("pass_valid_end_date")
    var passValidEndDate: String? = null

    @SerializedName("visit_id")
    var visitId: String? = null

    @SerializedName("schedule_id")
    var scheduleId: String? = null

    @Expose
    @SerializedName("profile_link")
    var profileLink: String? = null

    @Expose
    @SerializedName("residentEmail")
    var residentEmail: String? = null

    @Expose
    @SerializedName("residentFirstName")
    var residentFirstName: String? = null

    @Expose
    @SerializedName("residentLastName")
    var residentLastName: String? = null

    @Expose
    @SerializedName("residentPhone")
    var residentPhone: String? = null

    @Expose
    @SerializedName("residentAddress")
    var residentAddress: String? = null

    @Expose
    @SerializedName("resident_id")
    var residentId: String? = null

    @Expose
    @SerializedName("guestEmail")
    var guestEmail: String? = null

    @Expose
    @SerializedName("guestFirstName")
    var guestFirstName: String? = null

    @Expose
    @SerializedName("guestLastName")
    var guestLastName: String? = null

    @Expose
    @SerializedName("guestPhone")
    var guestPhone: String? = null

    @Expose
    @SerializedName("guestAddress")
    var guestAddress: String? = null

    @Expose
    @SerializedName("validityString")
    var validityString: String? = null

    /**
     * The server key QR_image maps onto qRImage; keys here mix snake_case and camelCase, so each
     * SerializedName must match the server spelling exactly.
     */
    @Expose
    @SerializedName("QR_image")
    var qRImage: String? = null

    @Expose
    @SerializedName("pass_url")
    var passUrl: String? = null

}
