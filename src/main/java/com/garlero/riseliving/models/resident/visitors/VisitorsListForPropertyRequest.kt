/*
 * Request body for listing a property's visitors, with optional search, sort, date, resident and
 * guest filters.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitorsListForPropertyRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("search")
    var search: String? = null

    /**
     * Defaults to "created" but stays nullable, so setting it to null drops the key from default
     * Gson output.
     */
    @Expose
    @SerializedName("sortBy")
    var sortBy: String? = "created"

    @Expose
    @SerializedName("selectedDate")
    var selectedDate: String? = null

    /**
     * Non-null, so the page_number key is always sent, even before a page is set.
     */
    @Expose
    @SerializedName("page_number")
    var pageNumber: String = ""

    @Expose
    @SerializedName("resident_id")
    var residentId: String? = null

    /**
     * The guest filters go out under the keys email and phone_number, not under their Kotlin
     * names.
     */
    @Expose
    @SerializedName("email")
    var guestEmail: String? = null

    @Expose
    @SerializedName("phone_number")
    var guestPhone: String? = null

    /**
     * Non-null with a false default, so the flag is always sent.
     */
    @Expose
    @SerializedName("clear_notification")
    var clearNotification: Boolean = false
}
