/*
 * Body for adding a valet request. It carries a nested assignment; the property, unit and user
 * ids; first and last name; the notify and user-type ids; a message; and minutes. Every field is
 * nullable.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.valet.model.Assignments

open class AddValetRequest {


    /**
     * Gson writes this as a nested JSON object under assignment_service, using the Assignments
     * class's own field mapping.
     */
    @Expose
    @SerializedName("assignment_service")
    var assignmentService: Assignments? = null

    @Expose
    @SerializedName("property_id")
    var property_id: String? = null

    @Expose
    @SerializedName("units_id")
    var units_id: String? = null

    @Expose
    @SerializedName("users_id")
    var users_id: String? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("notify_id")
    var notifyId: String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Minutes are sent as a string, not a number.
     */
    @Expose
    @SerializedName("minutes")
    var minutes: String? = null

}
