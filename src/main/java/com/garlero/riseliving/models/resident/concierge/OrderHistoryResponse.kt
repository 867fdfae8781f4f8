/*
 * Holds order history JSON, with the orders under results and a count. Each is left null when its
 * key is missing, and the whole response is stored as a Realm object.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class OrderHistoryResponse : RealmObject() {

    @SerializedName("results")
    @Expose
    var results: RealmList<OrderHistoryItem>? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null
}
