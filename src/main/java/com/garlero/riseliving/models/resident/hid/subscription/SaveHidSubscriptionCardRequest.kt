/*
 * Subscription card-save request body, sending property_id and endpoint_id in snake_case with no
 * user type field.
 */
package com.garlero.riseliving.models.resident.hid.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaveHidSubscriptionCardRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("endpoint_id")
    @Expose
    var endPointId: String? = null
}
