/*
 * Describes the JSON body for one form's details as Gson reads it: a status code and message, plus
 * a Result with the form's title, logo, flags, questions and earlier responses. Every field is
 * nullable and starts as null, so a key missing from the JSON leaves its field null instead of
 * failing.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy

class FormsDetailsResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    inner class Result {

        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("description")
        @Expose
        var description: String? = null
        /**
         * Questions reuse the Realm-backed Question model, so these same objects can be stored
         * locally.
         */
        @SerializedName("questions")
        @Expose
        var questions: List<Question>? = null
        @SerializedName("logo")
        @Expose
        var logo: String? = null

        @SerializedName("created_at")
        @Expose
        var createdAt: String? = null

        @SerializedName("is_multi_response_allowed")
        @Expose
        var isMultiResponseAllowed: Boolean? = null

        @SerializedName("is_response_edit_allowed")
        @Expose
        var isResponseEditAllowed: Boolean? = null

        @SerializedName("created_by")
        @Expose
        var createdBy: CreatedBy? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        /**
         * This key is camelCase while its neighbours are snake_case, and the string must match the
         * JSON exactly.
         */
        @SerializedName("submittedResponses")
        @Expose
        var submittedResponses: List<SubmittedResponse>? = null
        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null


    }


}
