/*
 * Holds a transaction status string and its colourCode value, parsed by Gson and stored in Realm
 * as a link from a transaction record.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class TransactionStatusData : RealmObject() {

    @SerializedName("colourCode")
    @Expose
    var colourCode: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
