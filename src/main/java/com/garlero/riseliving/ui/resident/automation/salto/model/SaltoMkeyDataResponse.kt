/*
 * Gson reply where the JSON "data" field maps to saltoMkeyData. The unannotated action field
 * decides the holder's re-login branch.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoMkeyDataResponse{

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var saltoMkeyData: String? = null
    var action: String? = null
}
