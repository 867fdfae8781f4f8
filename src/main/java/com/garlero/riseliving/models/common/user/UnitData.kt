/*
 * Describes one unit as parsed from JSON and stored by Realm: its residents, its visitor suites
 * and floors, and the floor to show by default.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class UnitData : RealmObject() {
    @SerializedName("resident")
    @Expose
    var residentList: RealmList<User>? = null

    @SerializedName("suites")
    @Expose
    var visitorSuitesList: RealmList<VisitorSuiteInfo>? = null

    @SerializedName("visitor_floors_info")
    @Expose
    var visitorFloorList: RealmList<VisitorFloorInfo>? = null

    /**
     * A standalone floor object; nothing here ties it to an entry of visitorFloorList.
     */
    @SerializedName("visitor_home_floor_info")
    @Expose
    var visitorDefaultFloor: VisitorFloorInfo? = null

    /**
     * Kept as text, not a number.
     */
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null
}
