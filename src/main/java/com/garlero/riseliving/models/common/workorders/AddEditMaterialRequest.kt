/*
 * Request body for adding or editing a material, with each property mapped to a snake_case JSON
 * key. The properties are mutable and all but one are nullable, so a caller sets only what it
 * needs and the rest stay null.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddEditMaterialRequest {
    @SerializedName("basic_tax_amount")
    @Expose
    var basicTaxAmount: Float? = null

    @SerializedName("basic_tax_percentage")
    @Expose
    var basicTaxPercentage: Float? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    /**
     * Unlike the other fields, this one is non-null and starts as false, so it is always sent,
     * while null fields are dropped under Gson's default settings.
     */
    @SerializedName("is_exception_rate")
    @Expose
    var isExceptionRate: Boolean = false

    @SerializedName("markup_tax_amount")
    @Expose
    var markupTaxAmount: Float? = null

    @SerializedName("markup_tax_percentage")
    @Expose
    var markupTaxPercentage: Float? = null

    @SerializedName("material_category_id")
    @Expose
    var materialCategoryId: String? = null

    @SerializedName("material_cost")
    @Expose
    var materialCost: Float? = null

    @SerializedName("material_id")
    @Expose
    var materialId: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Float? = null

    @SerializedName("total_cost")
    @Expose
    var totalCost: Float? = null

    @SerializedName("unit_cost")
    @Expose
    var unitCost: Float? = null


}
