/*
 * Gson request body for adding an estimate report, with notes, labor entries and material entries
 * nested under a "data" object. The lists start empty, so they go out as empty arrays rather than
 * null.
 */
package com.garlero.riseliving.models.staff.workorder.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material

import java.util.ArrayList

class AddEstimateReportRequest {

    @SerializedName("data")
    @Expose
    var addEstimateReportData: Data = Data()

    /**
     * Declared inner, so a Data can only be created through an AddEstimateReportRequest instance.
     */
    inner class Data {
        @SerializedName("notes")
        @Expose
        var notes: String? = null

        @SerializedName("labors")
        @Expose
        var laborList: ArrayList<Labor> = ArrayList()

        @SerializedName("materials")
        @Expose
        var materialList: ArrayList<Material> = ArrayList()
    }
}
