/*
 * Holds one bank account read from JSON by Gson and stored by Realm as a RealmObject, so the class
 * stays open with a no-argument constructor. Each field maps one snake_case JSON key, and the
 * nullable fields stay null when their key is absent.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class BankAccount : RealmObject() {

    @Expose
    @SerializedName("account_last_four_number")
    var accountLastFourNumber: String? = null

    @Expose
    @SerializedName("apply_custom_plaid_bank_verification_fee")
    var applyCustomPlaidBankVerificationFee: Boolean? = null

    @Expose
    @SerializedName("bank_name")
    var bankName: String? = null

    @Expose
    @SerializedName("currency")
    var currency: String? = null

    @Expose
    @SerializedName("gateway_name")
    var gatewayName: String? = null

    /**
     * Filled from the JSON "_id" key; nothing here marks it as a Realm primary key.
     */
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("is_default_source")
    var isDefaultSource: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("is_plaid_bank_verification_fee_paid")
    var isPlaidBankVerificationFeePaid: Boolean? = null

    /**
     * Non-null Double, so a missing key leaves 0.0 rather than null, and callers cannot tell an
     * absent fee from a zero fee.
     */
    @Expose
    @SerializedName("plaid_bank_verification_fee_amount")
    var plaidBankVerificationFeeAmount: Double = 0.0

    @Expose
    @SerializedName("processing_fee_bearer_for_plaid_verification")
    var processingFeeBearerForPlaidVerification: String? = null

    @Expose
    @SerializedName("routing_number")
    var routingNumber: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("stripe_bank_id")
    var stripeBankId: String? = null
}
