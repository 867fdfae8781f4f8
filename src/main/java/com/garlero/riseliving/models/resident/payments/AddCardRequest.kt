/*
 * Gson body for adding a card: a cardholder name and a nested gatewayToken object that carries the
 * token id.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddCardRequest {
    @SerializedName("gatewayToken")
    @Expose
    var gatewayToken: GatewayToken = GatewayToken()

    /**
     * The empty-string default means this key is still written when the caller never sets a name.
     */
    @SerializedName("cardHolderName")
    @Expose
    var cardHolderName: String = ""

    inner class GatewayToken {
        @SerializedName("id")
        @Expose
        var id: String? = null
    }
}
