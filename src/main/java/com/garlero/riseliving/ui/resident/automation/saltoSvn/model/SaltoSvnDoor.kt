/*
 * Gson model of one door, with a name and guid that both stay null unless the JSON supplies them.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaltoSvnDoor {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("guid")
    @Expose
    var guid: String? = null
}
