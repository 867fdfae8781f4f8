/*
 * Carries the body for creating or editing an emergency work order: its description, whether
 * residents see it, which ids to notify, and the property, suite and unit it concerns.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddEditEmergencyWorkOrderRequest {

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("resident_facing")
    var isResidentFacing: Boolean? = null

    /**
     * Ids to notify. With Gson's default settings the key is left out of the JSON while this is
     * null.
     */
    @Expose
    @SerializedName("notify_id")
    var notifyId: ArrayList<String>? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("suite_id")
    var suiteId: String? = null

    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null
}
