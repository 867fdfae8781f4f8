/*
 * Gson wrapper for a submitted-forms list reply: a numeric code plus a nullable list of
 * SubmittedFormListItem results.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SubmittedFormsListResponse {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("results")
    var results: ArrayList<SubmittedFormListItem>? = null
}
