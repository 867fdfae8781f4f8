/*
 * Holds a Gson-parsed reply with a "msg" string and a "data" object whose "amount_due" lands in
 * DeleteMaterialData, reached through the deleteLaborData property.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteMaterialResponse {

    @SerializedName("msg")
    @Expose
    var msg: String = ""

    @SerializedName("data")
    @Expose
    var deleteLaborData: DeleteMaterialData? = null

    inner class DeleteMaterialData {
        @SerializedName("amount_due")
        @Expose
        var amountDue: Float? = null
    }
}
