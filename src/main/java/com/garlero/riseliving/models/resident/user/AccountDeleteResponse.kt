/*
 * Deletion reply whose msg text is stored in message.
 */
package com.garlero.riseliving.models.resident.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountDeleteResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null
}
