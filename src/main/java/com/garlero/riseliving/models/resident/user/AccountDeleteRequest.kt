/*
 * Account-deletion body carrying the password. The field is non-null, so it is always written as a
 * string.
 */
package com.garlero.riseliving.models.resident.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountDeleteRequest {

    @Expose
    @SerializedName("password")
    var password: String = ""

}
