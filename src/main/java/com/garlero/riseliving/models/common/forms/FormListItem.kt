/*
 * Stores one form with metadata, questions, role type lists, respondents and submitted responses,
 * read from JSON by Gson and persisted by Realm keyed on id. Fields without a JSON key annotation
 * hold extra values such as formType, isEditedOnce, submittedId and showLoading.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FormListItem : RealmObject() {

    /**
     * Realm primary key, so ids must be unique; an update-style write with an existing id replaces
     * that row.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: CreatedBy? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_response_edit_allowed")
    @Expose
    var isResponseEditAllowed: Boolean? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("questions")
    @Expose
    var questions: RealmList<Question>? = null

    @SerializedName("resident_roles_types")
    @Expose
    var residentRolesTypes: RealmList<String>? = null

    @SerializedName("staff_role_type_selected")
    @Expose
    var staffRoleTypeSelected: RealmList<String>? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    /**
     * Defaults to FORM_TYPE_1 when nothing sets it, since no annotation binds it to a server key.
     */
    var formType: String = "FORM_TYPE_1"
    var isEditedOnce: Boolean = false

    @SerializedName("respondents")
    @Expose
    var respondents: RealmList<String>? = null
    var submittedId: String? = null

    @SerializedName("submittedResponses")
    @Expose
    var submittedResponses: RealmList<String>? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
    var showLoading: Boolean = false
}
