/*
 * Realm-stored, Serializable unread-news record; its non-null defaults of an empty id, an empty
 * message and a zero count stay in place when Gson finds those keys missing.
 */
package com.garlero.riseliving.models.common.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class UnreadNew : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    var _id: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("count")
    @Expose
    var count: Int = 0
}
