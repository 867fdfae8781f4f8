/*
 * Subscription form of the invitation-code request, sending snake_case keys property_id and
 * endpoint_id and no user type field.
 */
package com.garlero.riseliving.models.resident.hid.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class HidSubscriptionInvitationCodeRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("endpoint_id")
    @Expose
    var endPointId: String? = null
}
