/*
 * Holds one labor entry on a work order: hours, rate, costs, taxes and billing flags, mapped from
 * JSON by Gson and persisted by Realm. Nested AddedBy and LaborRateId objects are stored as Realm
 * links. A helper reformats a server timestamp for display.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmObject

import java.io.Serializable

open class Labor : RealmObject(), Serializable {

    @SerializedName("added_by_user")
    @Expose
    var addedByUser: AddedBy? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("hours")
    @Expose
    var hours: Float? = null

    /**
     * Unlike the other records, no PrimaryKey is declared, so Realm accepts duplicate ids.
     */
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("labor_cost")
    @Expose
    var laborCost: Float? = null

    @SerializedName("labor_rate")
    @Expose
    var laborRate: LaborRateId? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("total_cost")
    @Expose
    var totalCost: Float? = null

    /**
     * Non-null with default false, so an absent key leaves the entry non-billable.
     */
    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean = false

    @SerializedName("labor_rate_id")
    @Expose
    var laborRateId: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("is_yardi_type")
    @Expose
    var isYardiType: Boolean? = null

    /**
     * Has no SerializedName or Expose, so it has no JSON key. Realm still persists it, and -1
     * stands until a caller assigns a position.
     */
    var position: Int = -1

    @SerializedName("basic_tax_amount")
    @Expose
    var basicTaxAmount: Float? = null

    @SerializedName("basic_tax_percentage")
    @Expose
    var basicTaxPercentage: Float? = null

    @SerializedName("markup_tax_amount")
    @Expose
    var markupTaxAmount: Float? = null

    @SerializedName("markup_tax_percentage")
    @Expose
    var markupTaxPercentage: Float? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("import_export_to_yardi")
    @Expose
    var importExportToYardi: Boolean? = null

    /**
     * Uses only its date argument, not this entry's fields. It parses a timestamp like
     * 2021-03-04T10:15:30.000Z and returns it in the given format via TimeUtil, or null for a null
     * date.
     */
    fun getLaborDateTime(
        date: String?,
        format: String
    ): String? {
        if (date != null)
            return TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", format, date)
        return null
    }
}
