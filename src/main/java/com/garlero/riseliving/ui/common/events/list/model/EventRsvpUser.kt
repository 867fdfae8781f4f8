/*
 * Gson-mapped Realm record of one user's RSVP to an event. It holds the user id, the user info, an
 * attending value and a created string.
 */
package com.garlero.riseliving.ui.common.events.list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventRsvpUser : RealmObject() {

    @SerializedName("users_id")
    @Expose
    var rsvpUserId: String? = null

    @SerializedName("users_info")
    @Expose
    var rsvpUserInfo: UsersId? = null

    /**
     * Realm primary key, so no two stored records can share the same _id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_attending")
    @Expose
    var isAttending: Int? = null

    @SerializedName("created")
    @Expose
    var created: String? = null
}
