/*
 * Gson model for the API reply that carries Plaid configuration: a status code, a message and a
 * nested result holding the public key and environment name.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddBankEnvVariables {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: EnvVariables? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    class EnvVariables {
        @SerializedName("plaid_public_key")
        @Expose
        var plaidPublicKey: String? = null

        /**
         * Note that the property is plaidEnd while the JSON key is plaid_env.
         */
        @SerializedName("plaid_env")
        @Expose
        var plaidEnd: String? = null
    }
}
