/*
 * Holds category results read from the results key, with each Datum pointing to Realm-backed
 * CustomField entries.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

open class CategoriesResponse {
    /**
     * Unannotated, so it is not mapped from a renamed key.
     */
    var errorMessage: String? = null

    @Expose
    @SerializedName("results")
    var data: List<Datum>? = null


    inner class Datum {

        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("is_resident_facing")
        var isResidentFacing: Boolean = true

        /**
         * RealmList needs RealmObject elements, which the top-level CustomField is.
         */
        @Expose
        @SerializedName("custom_fields")
        var customFields: RealmList<CustomField>? = null
    }
}
