/*
 * Gson request body for bank verification, which sends the public token, the account id and an
 * integer gateway type.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyBankRequest {
    @SerializedName("public_token")
    @Expose
    var publicToken: String? = null

    @SerializedName("account_id")
    @Expose
    var accountId: String? = null

    @SerializedName("gateway_type")
    @Expose
    var gatewayType: Int? = null
}
