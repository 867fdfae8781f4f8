/*
 * Realm-storable page of work order categories: the "count" value, 0 when absent, and the
 * WorkOrderCategory objects under "results".
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class  WorkOrderCategoryData  : RealmObject() {

    @SerializedName("count")
    @Expose
    var listCount: Int = 0


    @SerializedName("results")
    @Expose
    var workOrderCategoryList: RealmList<WorkOrderCategory>? = null
}
