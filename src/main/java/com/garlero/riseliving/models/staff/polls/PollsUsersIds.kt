/*
 * User record attached to a poll, mapped from JSON by Gson and stored in Realm; firstname and
 * lastname are declared nullable, while the other fields start as empty strings or 0 and keep
 * those values when their key is absent.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PollsUsersIds : RealmObject() {

    @SerializedName("_id")
    @Expose
    var _id: String = ""

    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("user_type_id")
    @Expose
    var user_type_id: Int = 0

    @SerializedName("profile_img")
    @Expose
    var profile_img: String = ""

    @SerializedName("colour")
    @Expose
    var colour: String = ""
}
