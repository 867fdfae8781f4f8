/*
 * Gson-to-Realm model of a polls list reply: code, list count, poll entries and per-poll unread
 * counts.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PollsListResponse : RealmObject() {

    /**
     * Primary key, so responses sharing one code count as the same Realm object.
     */
    @PrimaryKey
    @SerializedName("code")
    @Expose
    var code: Int = 0

    @SerializedName("list_count")
    @Expose
    var list_count: Int = 0

    @SerializedName("result")
    @Expose
    var result: RealmList<PollsResults>? = null

    @SerializedName("count_data")
    @Expose
    var count_data : RealmList<PollsUnreadNews>? = null

}
