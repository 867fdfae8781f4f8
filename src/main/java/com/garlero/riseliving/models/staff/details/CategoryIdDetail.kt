/*
 * Maps one category object from JSON into a Realm row keyed by "_id", with non-null defaults so
 * that missing keys read as empty text or false.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class CategoryIdDetail : RealmObject(), Serializable {


    @SerializedName("text_name")
    @Expose
    var categoryName: String  = ""

    @SerializedName("custom_form_id")
    @Expose
    var customFormId: String = ""

    /**
     * Realm refuses a second managed object with the same id unless it is written as an update.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("markup_tax_exemption")
    @Expose
    var markupTaxExemption: Boolean = false

    @SerializedName("sales_tax_exemption")
    @Expose
    var salesTaxExemption: Boolean = false


}
