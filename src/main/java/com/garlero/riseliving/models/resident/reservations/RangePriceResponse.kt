/*
 * One price band over an hour range, which Gson parses and Realm stores; it is also Serializable,
 * so it can go through Java serialization.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class RangePriceResponse : RealmObject(), Serializable {
    /**
     * Realm primary key, so no two stored ranges can share an _id.
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @SerializedName("fromhour")
    @Expose
    var fromHour: Double? = null

    @SerializedName("tohour")
    @Expose
    var toHour: Double? = null

    @SerializedName("is_hidden")
    @Expose
    var isHidden = false

    @SerializedName("price")
    @Expose
    var price: Double? = null
}
