/*
 * Realm-storable page of locations from a list reply, pairing the "count" value with the Location
 * objects under "results".
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Location

import io.realm.RealmList
import io.realm.RealmObject

open class  LocationListData  : RealmObject() {

    /**
     * Stays 0 when the JSON has no "count" key.
     */
    @SerializedName("count")
    @Expose
    var listCount: Int = 0


    @SerializedName("results")
    @Expose
    var locationList: RealmList<Location>? = null

}
