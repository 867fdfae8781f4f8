/*
 * Mirrors one ledger entry from the server's JSON and is also stored as a Realm row, so one object
 * serves as both the Gson parse target and the local cache record. Each field is nullable, so a
 * key missing from the JSON leaves null.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LedgersItem : RealmObject() {
    @Expose
    @SerializedName("__v")
    var v: Int? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("date")
    var date: String? = null

    /**
     * Realm primary key taken from _id, so upserting an entry whose _id already exists overwrites
     * that row.
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("is_late_fee")
    var isLateFee: Boolean? = null

    @Expose
    @SerializedName("notes")
    var notes: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("transaction_id")
    var transactionId: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null

    @Expose
    @SerializedName("amount")
    var amount: Float? = null

    /**
     * Unlike amount, balance stays a String, so any arithmetic on it needs a parse first.
     */
    @Expose
    @SerializedName("balance")
    var balance: String? = null
}
