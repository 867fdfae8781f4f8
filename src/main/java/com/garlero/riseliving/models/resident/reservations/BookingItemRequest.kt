/*
 * Carries the body of a booking request. Gson writes each property under its SerializedName key
 * and by default leaves out properties that are still null, so callers set only the fields a given
 * request needs.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion

import java.util.ArrayList

class BookingItemRequest {

    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("item_id")
    @Expose
    var itemId: String? = null

    /**
     * This is sent as a single string, while BookingItemResponse reads "notify_id" back as a list
     * of strings.
     */
    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    /**
     * This is written as a JSON array under "custom_booking_questions", with one element per
     * CustomQuestion in list order.
     */
    @SerializedName("custom_booking_questions")
    @Expose
    var customBookingQuestions: ArrayList<CustomQuestion>? = null
}
