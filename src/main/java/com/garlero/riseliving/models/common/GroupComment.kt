/*
 * Realm-stored, Serializable comment parsed by Gson, holding the text, a RealmList of Image
 * objects, a user id, status, deletion and edit flags, and a created value kept as a raw string.
 * Every field is nullable, so JSON lacking a key leaves that field null rather than a default.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class GroupComment : RealmObject(), Serializable {

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_edited")
    @Expose
    var isEdited: Boolean? = null
}
