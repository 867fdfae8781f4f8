/*
 * Gson body for linking a bank account, with fields for more than one gateway in one object: a
 * gateway_type number, a nested token id, a nested ACH account block, processor and public tokens,
 * and flat account holder and bank details. Callers fill only the fields their gateway needs, and
 * with Gson's default settings null fields are left out of the JSON.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNewBankAccountRequest {
    @SerializedName("gateway_type")
    @Expose
    var gatewayType: Int? = null

    /**
     * The non-null default means this key is always written, as an empty object while id stays
     * null.
     */
    @SerializedName("gatewayToken")
    @Expose
    var gatewayToken: GatewayToken = GatewayToken()

    // Account details for the Dwolla gateway (gateway_type 2).
    @SerializedName("achPlaidAccount")
    @Expose
    var achPlaidAccount: AchPlaidAccount = AchPlaidAccount()

    @SerializedName("account_id")
    @Expose
    var accountId: String? = null

    @SerializedName("processor_token")
    @Expose
    var processorToken: String? = null

    @SerializedName("bank_name")
    @Expose
    var bankName: String? = null

    @SerializedName("account_holder_first_name")
    @Expose
    var account_holder_first_name: String? = null

    @SerializedName("account_holder_last_name")
    @Expose
    var account_holder_last_name: String? = null

    @SerializedName("account_number")
    @Expose
    var account_number: String? = null

    @SerializedName("routing_number")
    @Expose
    var routing_number: String? = null

    @SerializedName("bank_account_type")
    @Expose
    var bank_account_type: String? = null

    /**
     * accountHolderType and country have defaults, so both are sent even when the caller never
     * sets them.
     */
    @SerializedName("account_holder_type")
    @Expose
    var accountHolderType: String = "individual"

    @SerializedName("account_holder_email")
    @Expose
    var account_holder_email: String? = null

    @SerializedName("country")
    @Expose
    var country: String = "US"

    @SerializedName("public_token")
    @Expose
    var publicToken: String? = null

    inner class GatewayToken {
        @SerializedName("id")
        @Expose
        var id: String? = null

    }

    /**
     * Declared nested rather than inner, so it can be built on its own. Its account and routing
     * keys sit inside achPlaidAccount and do not clash with the top-level keys of the same name.
     */
    class AchPlaidAccount {
        @SerializedName("first_name")
        @Expose
        var firstName: String? = null

        @SerializedName("last_name")
        @Expose
        var lastName: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("bank_account_type")
        @Expose
        var bankAccountType: String? = null

        @SerializedName("account_name")
        @Expose
        var accountName: String? = null

        @SerializedName("account_number")
        @Expose
        var accountNumber: String? = null

        @SerializedName("routing_number")
        @Expose
        var routingNumber: String? = null
    }
}
