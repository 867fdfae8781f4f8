/*
 * Holds the amounts a cost calculation returns: the processing fees, the amount with them and the
 * amount without them, each null when the key is absent.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * API Response data
 */
class CalculateCostWithAmountFeesData {

        @SerializedName("processing_fees")
            @Expose
            var processingFees: Double? = null
        
            /**
             * Parsed as a Double, so currency values carry binary floating-point rounding.
             */
            @SerializedName("amount_with_processing_fees")
            @Expose
            var amountWithProcessingFees: Double? = null
        
            @SerializedName("amount_without_fees")
            @Expose
            var amountWithoutFees: Double? = null

}
