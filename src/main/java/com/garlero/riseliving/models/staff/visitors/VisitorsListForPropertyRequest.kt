/*
 * Carries the filters, paging and sort order for a property's visitor list request, sent by Gson
 * under the JSON keys given.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitorsListForPropertyRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("selectedDate")
    var selectedDate: String? = null

    @Expose
    @SerializedName("guest_name")
    var guestName: String? = null

    /**
     * The Kotlin names guestPhone and guestEmail are sent as phone_number and email.
     */
    @Expose
    @SerializedName("phone_number")
    var guestPhone: String? = null

    @Expose
    @SerializedName("email")
    var guestEmail: String? = null

    @Expose
    @SerializedName("clear_notification")
    var clearNotification: Boolean = false

    /**
     * The default is an empty string rather than null, so Gson still writes page_number when no
     * page has been set.
     */
    @Expose
    @SerializedName("page_number")
    var pageNumber: String = ""

    /**
     * Sort order defaults to created; setting it to null would let Gson's default null handling
     * drop the key.
     */
    @Expose
    @SerializedName("sortBy")
    var sortBy: String? = "created"

}
