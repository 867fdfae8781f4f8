/*
 * Models one form question, read from JSON by Gson and stored by Realm, together with its section,
 * answer options and display flags. The question getter falls back to questionName when its own
 * field is null. clone builds a separate copy of an instance.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class Question : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("section")
    @Expose
    var section: Section? = null
    // Falls back to the question text when no question is set
    @SerializedName("question")
    @Expose
    var question: String? = null
        get() = if (field == null) questionName else field
    /**
     * For example, with question null and question_text set to "Intro", reading question returns
     * "Intro". With both null it returns null.
     */
    @SerializedName("question_text")
    @Expose
    var questionName: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("is_required")
    @Expose
    var isRequired: Boolean? = null
    @SerializedName("is_answered")
    @Expose
    var isAnswered: Boolean? = null
    @SerializedName("show_description")
    @Expose
    var showDescription: Boolean? = null
    @SerializedName("show_on_rise_reserve_portal")
    @Expose
    var showOnRiseReservePortal: Boolean? = null
    @SerializedName("show_on_other_web_portals")
    @Expose
    var showOnOtherWebPortals: Boolean? = null
    @SerializedName("options")
    @Expose
    var options: RealmList<Option>? = null
    @SerializedName("type")
    @Expose
    var type: String? = null

    /**
     * These two fields have no JSON annotations. They hold app-side state and are still persisted
     * as Realm fields.
     */
    var isSubmittedForm: Boolean? = null

    var isResponseEditAllowed: Boolean? = null

    // Copies the question through a JSON round trip
    fun clone(): Question {
        // A default Gson() ignores @Expose, so the unannotated fields are copied too. Gson reads
        // backing fields, so the question fallback getter plays no part in the copy.
        val text: String = Gson().toJson(this, Question::class.java)
        return Gson().fromJson(text, Question::class.java)
    }
}
