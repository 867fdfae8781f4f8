/*
 * Realm-persisted, Gson-mapped record of one charge against a unit: amount and paid amount, due
 * date, posting month and year, status flags, and links to a charge code and to payment history
 * entries. The _id field is the primary key, and the nested objects become Realm links when the
 * item is stored.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChargeForUnitItem : RealmObject() {

    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    @SerializedName("added_at")
    @Expose
    var addedAt: String? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    /**
     * Money amounts are Float, so fractional values carry binary floating-point rounding.
     */
    @SerializedName("amount")
    @Expose
    var amount: Float? = null

    @SerializedName("charge_code_id")
    @Expose
    var chargeCodeId: ChargeCodeId? = null

    @SerializedName("comments")
    @Expose
    var comments: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    /**
     * Dates here and in addedAt and created stay as the server's strings and are not parsed.
     */
    @SerializedName("due_date")
    @Expose
    var dueDate: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_yardi_type")
    @Expose
    var isYardiType: Boolean? = null

    @SerializedName("paid")
    @Expose
    var paid: Boolean? = null

    @SerializedName("paid_amount")
    @Expose
    var paidAmount: Float? = null

    /**
     * Realm stores each PaymentHistory entry in this list as a linked object. The list is null
     * when the JSON omits the key.
     */
    @SerializedName("payment_history")
    @Expose
    var paymentHistory: RealmList<PaymentHistory>? = null

    @SerializedName("post_month")
    @Expose
    var postMonth: Int? = null

    @SerializedName("post_year")
    @Expose
    var postYear: Int? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
