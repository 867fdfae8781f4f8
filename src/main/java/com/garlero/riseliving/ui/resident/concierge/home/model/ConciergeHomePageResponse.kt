/*
 * Wraps the "data" array of the concierge home-page reply; both the list and its entries may be
 * null.
 */
package com.garlero.riseliving.ui.resident.concierge.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ConciergeHomePageResponse {

    @SerializedName("data")
    @Expose
    var conciergeHomeDataList: ArrayList<ConciergeHomeData?>? = null
}
