/*
 * Wraps a server reply that has a message and a data object. The data object carries an "_id", a
 * count and a "results" array that Gson turns into MaterialCategory objects.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MaterialCategoryList {

    @SerializedName("data")
    @Expose
    var materialCategoryData: MaterialCategoryData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    inner class MaterialCategoryData {

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("results")
        @Expose
        var materialCategoryList: ArrayList<MaterialCategory>? = null

        /**
         * count is read from the reply next to results, and nothing here derives it from the list
         * size.
         */
        @SerializedName("count")
        @Expose
        var count: Int? = null

    }
}
