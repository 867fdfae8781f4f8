/*
 * Models one visitor floor, holding its id, its name and the suites on it, parsed from JSON and
 * stored by Realm.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class VisitorFloorInfo : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var floorName: String? = null

    /**
     * Absent suites leave this null rather than empty.
     */
    @SerializedName("suites")
    @Expose
    var visitorSuitesList: RealmList<VisitorSuiteInfo>? = null
}
