/*
 * Realm-stored comment on a news item, filled by Gson from JSON. The author is nested as a UsersId
 * object, and images and group replies are RealmLists of Image and GroupComment. Realm only allows
 * Realm model types as list elements, so those types must be Realm models too. No field is a
 * primary key, so repeated "_id" values are stored as separate rows.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class Comment : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_edited")
    @Expose
    var isEdited: Boolean? = null

    @SerializedName("news_id")
    @Expose
    var newsId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * This holds the author as an object, not as a string id.
     */
    @SerializedName("users_id")
    @Expose
    var usersId: UsersId? = null

    @SerializedName("users_type_id")
    @Expose
    var usersTypeId: Int? = null

    /**
     * Holds the integer read from the "__v" key.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    /**
     * This stays null rather than empty when the key is absent.
     */
    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("group_comments")
    @Expose
    var groupComments: RealmList<GroupComment>? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

}
