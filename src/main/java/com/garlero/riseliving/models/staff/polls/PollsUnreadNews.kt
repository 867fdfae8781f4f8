/*
 * Per-poll unread entry from the list reply, stored in Realm: the poll id it refers to, a count
 * and a message.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PollsUnreadNews : RealmObject() {

    @SerializedName("_id")
    @Expose
    var pollId: String = ""

    @SerializedName("count")
    @Expose
    var count: Int = 0

    @SerializedName("message")
    @Expose
    var message: String = ""
}
