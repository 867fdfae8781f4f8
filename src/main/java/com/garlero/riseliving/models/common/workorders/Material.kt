/*
 * Models one material line on a work order, with its cost, quantity, billing flags, tax amounts
 * and percentages, and the nested Materials entry it refers to. Gson fills it from JSON, Realm
 * stores it keyed by "_id", and Serializable allows Java serialization of an instance.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.category.Materials
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class Material : RealmObject(), Serializable {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("added_by_user")
    @Expose
    var addedByUser: AddedBy? = null

    @SerializedName("basic_tax_amount")
    @Expose
    var basicTaxAmount: Float? = null

    /**
     * Unlike the nullable Floats, basicTaxPercentage, markupTaxPercentage, totalCost and unitCost
     * are plain Floats that default to 0f, so a missing key reads as zero.
     */
    @SerializedName("basic_tax_percentage")
    @Expose
    var basicTaxPercentage: Float = 0f

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = false

    @SerializedName("is_exception_rate")
    @Expose
    var isExceptionRate = false

    @SerializedName("markup_tax_amount")
    @Expose
    var markupTaxAmount: Float? = null

    @SerializedName("markup_tax_percentage")
    @Expose
    var markupTaxPercentage: Float = 0f

    @SerializedName("material")
    @Expose
    var material: Materials? = null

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
    var totalCost: Float = 0f

    @SerializedName("unit_cost")
    @Expose
    var unitCost: Float = 0f

    var position: Int = -1

    /**
     * Reformats date from the ISO pattern with milliseconds and a literal Z into format through
     * TimeUtil.convertFormatToFormatWithTimezone, and returns null without calling TimeUtil when
     * date is null.
     */
    fun getMaterialDateTime(date: String?, format: String): String? {
        return if (date != null) {
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                format,
                date
            )
        } else {
            null
        }
    }
}
