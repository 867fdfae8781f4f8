/*
 * Wraps a labor list reply: a message plus a data block holding an id, the list of LaborList
 * results and a count.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LaborListResponse {
    @SerializedName("data")
    @Expose
    var laborListResponseData: LaborListResponseData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null


    inner class LaborListResponseData {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("results")
        @Expose
        var laborList: ArrayList<LaborList>? = null

        /**
         * Stays 0 when the reply omits the count, unlike the nullable fields beside it.
         */
        @SerializedName("count")
        @Expose
        var listCount: Int = 0
    }

}
