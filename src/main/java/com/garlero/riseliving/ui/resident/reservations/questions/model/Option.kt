/*
 * Serializable answer choice of a custom question, bound by Gson to the _id, key, value and
 * boolean_value keys; a missing key leaves its field null.
 */
package com.garlero.riseliving.ui.resident.reservations.questions.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Option : Serializable {

    @Expose
    @SerializedName("boolean_value")
    var booleanValue: Boolean? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

}
