/*
 * Login body that sends an email, a password, a public key and an endpoint id; the key is written
 * under "publicKey" and stays null, so default Gson leaves it out, until it is set.
 */
package com.garlero.riseliving.models.common.mobilekey.salto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoLoginRequest {
    @Expose
    @SerializedName("email")
    var userEmail: String? = null

    @Expose
    @SerializedName("password")
    var password: String? = null

    @Expose
    @SerializedName("publicKey")
    var saltoSDKPublicKey: String? = null

    @Expose
    @SerializedName("endpointId")
    var endpointId: String? = null

}
