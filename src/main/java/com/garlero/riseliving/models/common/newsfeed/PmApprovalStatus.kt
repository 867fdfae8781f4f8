/*
 * Realm-stored approval record read from JSON: an id, the users_id string, a raw created string,
 * and is_approved kept as a nullable Int rather than a Boolean.
 */
package com.garlero.riseliving.models.common.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PmApprovalStatus : RealmObject() {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_approved")
    var isApproved: Int? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null
}
