/*
 * Realm-stored entry for one submitted form, filled by Gson from JSON; the id is the Realm primary
 * key and form_id nests a full FormListItem object.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubmittedFormListItem : RealmObject() {
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("form_id")
    var formId: FormListItem? = null

}
