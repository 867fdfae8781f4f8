/*
 * Request body for adding labor, with hours, rate, costs, tax figures, name and notes mapped to
 * snake_case JSON keys. The properties are mutable and all but one are nullable, so any value that
 * is never assigned stays null.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddLaborRequest {
    @SerializedName("basic_tax_amount")
    @Expose
    var basicTaxAmount: Float? = null

    @SerializedName("basic_tax_percentage")
    @Expose
    var basicTaxPercentage: Float? = null

    @SerializedName("hours")
    @Expose
    var hours: Float? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    /**
     * This is the only non-null field and it defaults to false, so it appears in the JSON even
     * when unset; null fields are omitted under Gson's default settings.
     */
    @SerializedName("is_exception_rate")
    @Expose
    var isExceptionRate: Boolean = false

    @SerializedName("labor_cost")
    @Expose
    var laborCost: Float? = null

    @SerializedName("labor_rate_id")
    @Expose
    var laborRateId: String? = null

    @SerializedName("markup_tax_amount")
    @Expose
    var markupTaxAmount: Float? = null

    @SerializedName("markup_tax_percentage")
    @Expose
    var markupTaxPercentage: Float? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("total_cost")
    @Expose
    var totalCost: Float? = null
}
