/*
 * Request body carrying a single "email" field; it is open so other request types can extend it.
 */
package com.garlero.riseliving.models.common.mobilekey.salto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoCreateUserRequest {
    @Expose
    @SerializedName("email")
    var userEmail: String? = null
}
