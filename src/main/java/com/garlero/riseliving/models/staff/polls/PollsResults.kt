/*
 * One poll entry from the list reply, stored in Realm, with its id, question text, creation string
 * and the user record it links to.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PollsResults : RealmObject() {

    @SerializedName("_id")
    @Expose
    var pollId: String = ""

    @SerializedName("questions")
    @Expose
    var question: String = ""

    @SerializedName("created")
    @Expose
    var created: String = ""

    @SerializedName("users_id")
    @Expose
    var users_id : PollsUsersIds? = null
}
