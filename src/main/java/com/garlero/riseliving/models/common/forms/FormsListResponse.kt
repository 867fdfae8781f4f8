/*
 * Holds the JSON reply that lists forms: a status code and a nullable list of FormListItem entries
 * under the key results.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FormsListResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<FormListItem>? = null
}
