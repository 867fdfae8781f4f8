/*
 * Describes one bookable property item with its booking hours, pricing, limits and flags, read
 * from JSON and stored by Realm under its "_id". Every field is nullable with a null default, so
 * any key absent from the response stays null and callers must check each value before use. Times
 * such as opening, closing, check-in and check-out are kept as raw text, not parsed into times.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class PropertyReservationId : RealmObject(), Serializable {
    /**
     * Prices are held as Double, so amounts such as 12.5 keep their fraction as sent.
     */
    @SerializedName("additional_flat_price")
    @Expose
    var additionalFlatPrice: Double? = null

    @SerializedName("amenity_img")
    @Expose
    var amenityImg: String? = null

    @SerializedName("is_block_pending_reservation")
    @Expose
    var isBlockPendingReservation: Boolean? = null

    @SerializedName("is_calendar")
    @Expose
    var isCalendar: Boolean? = null

    /**
     * The limit is a bare number; maxTimeReservationType below is read alongside it and is not
     * checked against it here.
     */
    @SerializedName("max_time_allowed")
    @Expose
    var maxTimeAllowed: Int? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName("max_time_reservation_type")
    @Expose
    var maxTimeReservationType: String? = null

    /**
     * As the Realm primary key, this id lets Realm find and update an existing row, and two stored
     * objects can never share the same id.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    @SerializedName("closing_time")
    @Expose
    var closingTime: String? = null

    @SerializedName("cost_per_hour")
    @Expose
    var costPerHour: Double? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("opening_time")
    @Expose
    var openingTime: String? = null

    @SerializedName("checkin_time")
    @Expose
    var checkinTime: String? = null

    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * Taken from the "__v" key and kept as a nullable Int; nothing here reads it.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
