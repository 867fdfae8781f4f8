/*
 * Holds the body of a request that adds a single guest, which Gson writes to JSON under the key
 * named in each @SerializedName. Under Gson's default settings, properties left null are left out
 * of the JSON.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddGuestRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("residentEmail")
    @Expose
    var residentEmail: String? = null

    @SerializedName("update_confirm")
    @Expose
    var updateConfirm: Boolean? = null

    @SerializedName("is_forced")
    @Expose
    var isForced: Boolean? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("resident_firstname")
    @Expose
    var residentFirstname: String? = null

    @SerializedName("resident_lastname")
    @Expose
    var residentLastname: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    /**
     * Starts as "single", so the type key is sent with that value unless the caller changes it.
     * Setting it to null drops the key instead.
     */
    @SerializedName("type")
    @Expose
    var type: String? = "single"

}
