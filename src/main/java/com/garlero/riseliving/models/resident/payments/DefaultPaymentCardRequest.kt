/*
 * Gson body that names a payment source by type and id. Both values start null, and Gson omits
 * null fields by default.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DefaultPaymentCardRequest {
    @SerializedName("sourceType")
    @Expose
    var sourceType: String? = null

    @SerializedName("sourceId")
    @Expose
    var sourceId: String? = null
}
