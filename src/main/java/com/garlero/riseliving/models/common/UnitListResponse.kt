/*
 * Gson envelope for a unit list reply: a message plus a data block with a count, a timestamp and
 * the UnitModel results.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.staff.UnitModel
import java.util.ArrayList

class UnitListResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var unitListData: UnitListData? = null

    /**
     * Nested block for the "data" key.
     */
    inner class UnitListData {

        @SerializedName("count")
        @Expose
        var count : Int?= null

        @SerializedName("timestamp")
        @Expose
        var timeStamp : String?= null

        @SerializedName("results")
        @Expose
        var result : ArrayList<UnitModel>? = null
    }
}
