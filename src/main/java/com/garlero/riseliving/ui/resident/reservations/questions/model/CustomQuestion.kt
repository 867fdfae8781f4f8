/*
 * Serializable question model that Gson fills from JSON, binding each field to a snake_case key
 * and holding its answer choices as Option objects; every field is nullable and stays null when
 * its key is absent.
 */
package com.garlero.riseliving.ui.resident.reservations.questions.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CustomQuestion : Serializable {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_required")
    var isRequired: Boolean? = null

    @Expose
    @SerializedName("options")
    var options: ArrayList<Option>? = null

    /**
     * Bound to the question_text key even though the property is named questionName.
     */
    @Expose
    @SerializedName("question_text")
    var questionName: String? = null

    @Expose
    @SerializedName("show_on_other_web_portals")
    var showOnOtherWebPortals: Boolean? = null

    @Expose
    @SerializedName("show_on_rise_reserve_portal")
    var showOnRiseReservePortal: Boolean? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

}
