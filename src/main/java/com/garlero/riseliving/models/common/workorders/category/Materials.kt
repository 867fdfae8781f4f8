/*
 * Stores one material as both a Realm record and a Gson model: each field takes its value from the
 * snake_case JSON key in its annotation, and Serializable lets whole instances go through Java
 * serialization.
 */
package com.garlero.riseliving.models.common.workorders.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Realm requires model classes to be open so it can subclass them with its generated proxies.
 */
open class Materials : RealmObject(), Serializable {
    /**
     * As the Realm primary key, the id allows only one stored row per value.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("material_category_id")
    @Expose
    var materialCategoryId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("is_markup_rate")
    @Expose
    var isMarkupRate: Boolean? = null

    @SerializedName("markup_rate")
    @Expose
    var markupRate: Float? = 0f

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    /**
     * Float without null, so a missing unit_cost stays 0f.
     */
    @SerializedName("unit_cost")
    @Expose
    var unitCost = 0f

    @SerializedName("is_taxable")
    @Expose
    var isTaxable: Boolean? = null

    @SerializedName("tax")
    @Expose
    var tax = 0f
}
