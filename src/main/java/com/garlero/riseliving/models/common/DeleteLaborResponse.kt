/*
 * Holds a Gson-parsed reply with a "msg" string and an optional "data" object whose "amount_due"
 * fills DeleteLaborData; missing "data" leaves it null.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteLaborResponse {

    @SerializedName("msg")
    @Expose
    var msg: String = ""

    @SerializedName("data")
    @Expose
    var deleteLaborData: DeleteLaborData? = null

    inner class DeleteLaborData {
        @SerializedName("amount_due")
        @Expose
        var amountDue: Float? = null
    }
}
