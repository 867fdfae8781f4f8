/*
 * Models the reply to a booking request as Gson decodes it: a numeric code and a message at the
 * top, and the created booking record under "data" in the nested Data class. Every field is
 * nullable, so any key the server omits leaves a null, and callers must check code, message and
 * data before using them. Data mixes typed fields with many List<Any> fields whose element shape
 * is not fixed here.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BookingItemResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    /**
     * Gson builds Data from the "data" object, and any field with no matching key stays null.
     */
    inner class Data {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("property_reservation_id")
        @Expose
        var propertyReservationId: String? = null

        @SerializedName("users_id")
        @Expose
        var usersId: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        /**
         * Elements of this and the other List<Any> fields get no target type, so Gson's default
         * decoding turns JSON objects into maps and numbers into doubles, and keeps strings and
         * booleans as they are; callers must cast each element.
         */
        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any>? = null

        @SerializedName("item_id")
        @Expose
        var itemId: String? = null

        /**
         * This is read as a list, unlike the single notifyId string sent in BookingItemRequest.
         */
        @SerializedName("notify_id")
        @Expose
        var notifyId: List<String>? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        /**
         * Start and estimated times arrive as unparsed strings.
         */
        @SerializedName("item_start_time")
        @Expose
        var itemStartTime: String? = null

        @SerializedName("item_estimated_time")
        @Expose
        var itemEstimatedTime: String? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any>? = null

        @SerializedName("chat_users_admin_arr")
        @Expose
        var chatUsersAdminArr: List<Any>? = null

        @SerializedName("chat_group_image")
        @Expose
        var chatGroupImage: List<Any>? = null

        @SerializedName("materials")
        @Expose
        var materials: List<Any>? = null

        @SerializedName("labors")
        @Expose
        var labors: List<Any>? = null

        @SerializedName("images")
        @Expose
        var images: List<Any>? = null

        @SerializedName("videos")
        @Expose
        var videos: List<Any>? = null

        @SerializedName("documents")
        @Expose
        var documents: List<Any>? = null

        @SerializedName("estimation")
        @Expose
        var estimation: List<Any>? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("assignment_custom_fields")
        @Expose
        var assignmentCustomFields: List<Any>? = null

        @SerializedName("is_parcel_pending_type")
        @Expose
        var isParcelPendingType: Boolean? = null

        /**
         * Unlike the Boolean flags around it, isBooked is an Int, so "is_booked" must hold a JSON
         * number: 1 decodes to 1, while a JSON true makes Gson fail on this field.
         */
        @SerializedName("is_booked")
        @Expose
        var isBooked: Int? = null

        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null
    }
}
