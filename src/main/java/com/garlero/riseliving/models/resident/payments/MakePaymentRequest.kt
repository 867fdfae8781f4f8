/*
 * Request body for a payment, built in code and serialized by Gson. Unlike the ledger models it is
 * not a Realm object, and it has non-null defaults, so each serialized field has a value even if
 * never set.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MakePaymentRequest {
    @Expose
    @SerializedName("amountToPay")
    var amountToPay: Double = 0.0

    @Expose
    @SerializedName("chargeAmount")
    var chargeAmount: Double = 0.0

    @Expose
    @SerializedName("propertyId")
    var propertyId: String = ""

    @Expose
    @SerializedName("paymentType")
    var paymentType: String = ""

    @Expose
    @SerializedName("selectedCardId")
    var selectedCardId: String = ""

    @Expose
    @SerializedName("selectedBankId")
    var selectedBankId: String = ""

    @SerializedName("chargeId")
    var chargeId: String = ""

    @Expose
    @SerializedName("risePlatform")
    var risePlatform: String = "android"

    @Expose
    @SerializedName("is_payment_terms_and_conditions_accepted")
    var isPaymentTermsAndConditionsAccepted: Boolean = true
}
