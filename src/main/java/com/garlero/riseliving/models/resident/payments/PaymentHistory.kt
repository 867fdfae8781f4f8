/*
 * Cached record of one past payment, parsed by Gson and stored in Realm.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PaymentHistory : RealmObject() {
    /**
     * Keyed on transaction_id rather than _id, so two entries sharing a transaction id collapse
     * into one row on upsert.
     */
    @Expose
    @PrimaryKey
    @SerializedName("transaction_id")
    var transactionId: String? = null

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("amount")
    var amount: Float? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null
}
