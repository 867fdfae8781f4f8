/*
 * Unit record that Gson fills from server JSON and Realm stores, so units can later be read
 * locally along with their visitor floor and suite lists.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnitModel : RealmObject() {

    /**
     * Primary key, so storing a unit whose id already exists replaces that row instead of adding a
     * second one.
     */
    @SerializedName( "_id")
    @PrimaryKey
    @Expose
    var id: String? = null
    /**
     * Has no Gson annotations, so with Expose-only filtering it is never read from JSON, yet Realm
     * still persists it with the row.
     */
    var isSelected: Boolean = false

    @SerializedName(value = "property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName(value = "unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName( "status")
    @Expose
    var status: Boolean? = null

    @SerializedName("visitor_home_floor_info")
    @Expose
    var visitorDefaultFloor: VisitorFloorInfo? = null

    @SerializedName("in_unit_enable")
    @Expose
    var isUnitEnable: Boolean? = false

    @SerializedName("visitor_floors_info")
    @Expose
    var visitorFloorList: RealmList<VisitorFloorInfo>? = null

    @SerializedName("suites")
    @Expose
    var visitorSuitesList: RealmList<VisitorSuiteInfo>? = null

}
