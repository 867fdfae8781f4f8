package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

/**
 * Transaction history response
 */
class GetTransactionsResponse {
    /**
     * Code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Data
     */
    @SerializedName("data")
    @Expose
    var data: RealmList<TransactionHistoryItem>? = null

    /**
     * Err
     */
    @SerializedName("err")
    @Expose
    var err: String? = null
}
