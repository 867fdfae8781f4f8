/*
 * Request body for an approval decision, serialized by Gson; a plain class that is not stored in
 * Realm.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApprovalActionRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("is_approved")
    @Expose
    var isApproved: Boolean? = null

    /**
     * Left null, this key is omitted from the JSON under Gson's default settings.
     */
    @SerializedName("wo_decline_reason")
    @Expose
    var woDeclineReason: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null
}
