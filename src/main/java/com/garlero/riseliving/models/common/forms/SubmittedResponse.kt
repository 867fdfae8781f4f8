/*
 * Realm object holding one submitted form reply as Gson reads it from JSON: ids, timestamps kept
 * as raw strings, a deletion flag, the answered questions, a section and the submitting user.
 * Unlike SubmittedFormListItem it declares no primary key, and form_id here is a plain string
 * rather than a nested form object.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId

import io.realm.RealmList
import io.realm.RealmObject

open class SubmittedResponse : RealmObject() {
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("form_id")
    var formId: String? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("questions")
    var questions: RealmList<Question>? = null

    @Expose
    @SerializedName("section")
    var section: Section? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: UsersId? = null

    @Expose
    @SerializedName("__v")
    var v: Int? = null
}
