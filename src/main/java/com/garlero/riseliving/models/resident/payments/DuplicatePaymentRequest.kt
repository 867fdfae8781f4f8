/*
 * Request body for a duplicate payment check. Gson writes chargeAmount as 0.0 unless it is set,
 * and by default omits a null propertyId.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DuplicatePaymentRequest {
    /**
     * Amount
     */
    @SerializedName("chargeAmount")
    @Expose
    var chargeAmount = 0.0

    /**
     * Property Id
     */
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = ""
}
