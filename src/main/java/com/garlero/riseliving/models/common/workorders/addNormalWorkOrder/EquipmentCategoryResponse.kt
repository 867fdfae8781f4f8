/*
 * Top-level reply to an equipment category request, pairing the msg text with the category data
 * under data.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EquipmentCategoryResponse {

    @Expose
    @SerializedName("data")
    var equipmentCategoryData: EquipmentCategoryData? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null
}
