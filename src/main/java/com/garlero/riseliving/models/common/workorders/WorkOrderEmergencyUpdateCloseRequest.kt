/*
 * Holds the body sent to close an emergency work order. Gson maps each field to its snake_case
 * JSON key: the amounts, the closure note and type, and the property, service, user type and user
 * ids.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderEmergencyUpdateCloseRequest {

    /**
     * Amounts are strings, so whatever number format the caller sets is passed through unchanged.
     */
    @Expose
    @SerializedName("amount_due")
    var amountDue: String? = null

    @Expose
    @SerializedName("amount_paid")
    var amountPaid: String? = null

    @Expose
    @SerializedName("closure_note")
    var closureNote: String? = null

    @Expose
    @SerializedName("closure_type")
    var closureType: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId: String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null
}
