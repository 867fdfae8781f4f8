/*
 * Models one payment transaction as a Gson-mapped record that is also a Realm object, so an
 * instance parsed from JSON can be written to the local Realm store as is. The class is open and
 * every property has a default value, which lets Realm subclass it and build it through the
 * no-argument constructor. The status details sit in a nested Realm object held as a link.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class TransactionHistoryItem : RealmObject(), Serializable {

    /**
     * The JSON key _id maps here. No primary-key annotation is present, so Realm does not merge
     * two stored rows that share this value.
     */
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_refund")
    @Expose
    var isRefund: Boolean? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("order_id")
    @Expose
    var orderId: String? = null

    @SerializedName("transaction_no")
    @Expose
    var transactionNo: String? = null

    /**
     * Money values are nullable, so a key missing from the JSON leaves null rather than zero, and
     * callers must handle null before doing arithmetic.
     */
    @SerializedName("amount_without_fees")
    @Expose
    var amountWithoutFees: Float? = null

    @SerializedName("total_paid_amount")
    @Expose
    var totalPaidAmount: Float? = null

    @SerializedName("transaction_status")
    @Expose
    var transactionStatus: String? = null

    @SerializedName("gateway_error")
    @Expose
    var gatewayError: String? = null

    @SerializedName("gateway_application_fee_id")
    @Expose
    var gatewayApplicationFeeId: String? = null

    @SerializedName("gateway_transaction_id")
    @Expose
    var gatewayTransactionId: String? = null

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("gateway_name")
    @Expose
    var gatewayName: String? = null

    @SerializedName("statement_descriptor")
    @Expose
    var statementDescriptor: String? = null

    @SerializedName("gateway_fee")
    @Expose
    var gatewayFee: Float? = null

    @SerializedName("property_fee_amount")
    @Expose
    var propertyFeeAmount: Float? = null

    @SerializedName("gateway_fee_amount")
    @Expose
    var gatewayFeeAmount: Float? = null

    @SerializedName("rise_fee")
    @Expose
    var riseFee: Float? = null

    /**
     * Timestamps stay as the raw strings from the JSON, and this class does no parsing or
     * time-zone handling.
     */
    @SerializedName("updated")
    @Expose
    var updated: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("sales_tax")
    @Expose
    var salesTax: Float? = null

    @SerializedName("late_fee_amount")
    @Expose
    var lateFeeAmount: Float? = null

    @SerializedName("admin_fee_amount")
    @Expose
    var adminFeeAmount: Float? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("charge_amount")
    @Expose
    var chargeAmount: Float? = null

    /**
     * Unlike the other keys, this one is camelCase. It must match the JSON exactly, or Gson leaves
     * the link null.
     */
    @SerializedName("transactionStatusData")
    @Expose
    var transactionStatusData: TransactionStatusData? = null

    @SerializedName("source_id")
    @Expose
    var sourceId: String? = null

    /**
     * user_id and users_id are distinct JSON keys, so each fills its own field and neither
     * overrides the other.
     */
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("source_type")
    @Expose
    var sourceType: String? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("processing_fees")
    @Expose
    var processingFees: Float? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
