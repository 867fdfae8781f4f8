/*
 * Gson reads the processing fee reply: four separate nullable Double fees, a code, and texts from
 * "message" and "err". No total is computed here, so a caller summing the fees must treat each
 * null as absent.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * errorMessage is filled from the "err" key, not from a key named errorMessage.
 */
class GetProcessingFeeResponse {
    /**
     * Return message
     */
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Get Processing feeType
     */
    @SerializedName("processingFee")
    @Expose
    var processingFee: Double? = null

    /**
     * Get Gateway feeType
     */
    @SerializedName("gatewayFee")
    @Expose
    var gatewayFee: Double? = null

    /**
     * Get Admin feeType
     */
    @SerializedName("adminFee")
    @Expose
    var adminFee: Double? = null

    /**
     * Get Property feeType
     */
    @SerializedName("propertyFee")
    @Expose
    var propertyFee: Double? = null

    /**
     * Code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * ErrorMessage
     */
    @SerializedName("err")
    @Expose
    var errorMessage: String? = null
}
