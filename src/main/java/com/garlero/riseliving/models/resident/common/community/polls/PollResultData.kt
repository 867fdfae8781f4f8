/*
 * Pairs an id from the "_id" key with a vote count, which stays 0 when the JSON omits "count".
 */
package com.garlero.riseliving.models.resident.common.community.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PollResultData : RealmObject() {
    @SerializedName("_id") @Expose var id: String? = null
    @Expose
    @SerializedName("count")
    var count : Int = 0
}
