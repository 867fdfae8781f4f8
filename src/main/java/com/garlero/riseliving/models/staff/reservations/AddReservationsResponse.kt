/*
 * Gson model for the reply to adding a reservation: an outer wrapper with code and message, and a
 * nested Data holding the saved reservation. Every field is nullable and starts as null, so any
 * key missing from the JSON stays null rather than taking a default. Unlike the poll models,
 * neither class extends RealmObject.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddReservationsResponse {

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Lacks Expose and SerializedName, so a Gson built to require Expose ignores it, and otherwise
     * it maps only a JSON key spelled exactly errorMessage.
     */
    var errorMessage: String? = null

    /**
     * Reservation record inside data; time and date fields stay as the server's strings, unparsed.
     */
    class Data {

        @SerializedName("timefrom")
        @Expose
        var timefrom: String? = null

        @SerializedName("timeto")
        @Expose
        var timeto: String? = null

        @SerializedName("users_id")
        @Expose
        var usersId: String? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        /**
         * Prices are Doubles, so fractional amounts carry binary floating-point rounding into any
         * arithmetic on them.
         */
        @SerializedName("total_price")
        @Expose
        var totalPrice: Double? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        /**
         * Lists typed Any get Gson's default mapping: JSON objects become maps, numbers become
         * Doubles and strings stay Strings.
         */
        @SerializedName("videos")
        @Expose
        var videos: List<Any>? = null

        @SerializedName("images")
        @Expose
        var images: List<Any>? = null

        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null

        @SerializedName("estimation")
        @Expose
        var estimation: List<Any>? = null

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any>? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("reservation_note")
        @Expose
        var reservationNote: String? = null

        @SerializedName("property_reservation_id")
        @Expose
        var propertyReservationId: String? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("cat_slug")
        @Expose
        var catSlug: String? = null

        @SerializedName("amountToPay")
        @Expose
        var amountToPay: Double? = null

        @SerializedName("chargeId")
        @Expose
        var chargeId: String? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("paymentErr")
        @Expose
        var paymentErr: String? = null

        /**
         * is_booked arrives as a number, unlike the Boolean flags around it, so it must be
         * compared as an Int.
         */
        @SerializedName("is_booked")
        @Expose
        var isBooked: Int? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any>? = null

        /**
         * This message belongs to the reservation record and is separate from the outer reply's
         * message.
         */
        @SerializedName("message")
        @Expose
        var message: String? = null

        /**
         * The record's server id; the outer reply has no id of its own.
         */
        @SerializedName("_id")
        @Expose
        var id: String? = null

    }

}
