/*
 * Gson reads a card deletion reply into three nullable fields: a status code, the "err" text and
 * the "message" text. Each stays null when its key is absent.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteCardResponse {
    /**
     * Code
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Error
     */
    @SerializedName("err")
    @Expose
    var err: String? = null

    /**
     * Message
     */
    @SerializedName("message")
    @Expose
    var message: String? = null
}
