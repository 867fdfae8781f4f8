/*
 * Holds one visit record read from JSON by Gson, with each Kotlin property bound to its
 * capitalized JSON key through @SerializedName.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Date-time fields stay as raw strings with no parsing here. Properties typed Any take whatever
 * JSON value arrives: Gson turns numbers into Double and objects into maps. Because Gson sets
 * fields by reflection, a missing key can leave a non-null property holding null. Equality and
 * copy() cover every property.
 */
data class MindbodyVisit(
    @SerializedName("Action")
    val action: String,
    @SerializedName("AppointmentGenderPreference")
    val appointmentGenderPreference: String,
    @SerializedName("AppointmentId")
    val appointmentId: Int,
    @SerializedName("AppointmentStatus")
    val appointmentStatus: String,
    @SerializedName("ClassId")
    val classId: Int,
    @SerializedName("ClientId")
    val clientId: String,
    @SerializedName("CrossRegionalBookingPerformed")
    val crossRegionalBookingPerformed: Boolean,
    @SerializedName("EndDateTime")
    val endDateTime: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("LastModifiedDateTime")
    val lastModifiedDateTime: String,
    @SerializedName("LateCancelled")
    val lateCancelled: Boolean,
    @SerializedName("LocationId")
    val locationId: Int,
    @SerializedName("MakeUp")
    val makeUp: Boolean,
    @SerializedName("Name")
    val name: String,
    @SerializedName("ProductId")
    val productId: Any,
    @SerializedName("ServiceId")
    val serviceId: Any,
    @SerializedName("ServiceName")
    val serviceName: Any,
    @SerializedName("SignedIn")
    val signedIn: Boolean,
    @SerializedName("SiteId")
    val siteId: Any,
    @SerializedName("StaffId")
    val staffId: Int,
    @SerializedName("StartDateTime")
    val startDateTime: String,
    @SerializedName("WaitlistEntryId")
    val waitlistEntryId: Any,
    @SerializedName("WebSignup")
    val webSignup: Boolean
)
