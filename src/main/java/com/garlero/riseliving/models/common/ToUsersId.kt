/*
 * Realm record keyed by _id that pairs a user id with read and status flags; the nullable Booleans
 * stay null when the JSON omits them.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ToUsersId: RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("is_read")
    @Expose
    var isRead: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null
}
