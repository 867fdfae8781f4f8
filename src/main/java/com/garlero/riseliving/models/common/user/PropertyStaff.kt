/*
 * Holds property-level staff settings parsed from JSON by Gson and stored through Realm, with each
 * flag a nullable Boolean.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PropertyStaff : RealmObject() {
    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Null means the key was absent, which callers must not read as false.
     */
    @SerializedName("complete_workorder_enabled")
    @Expose
    var isCompleteWorkOrderEnabled: Boolean? = null

    @SerializedName("is_realpage_property")
    @Expose
    var isRealPageProperty: Boolean? = null

    @SerializedName("is_wo_location_required")
    @Expose
    var isWoLocationRequired: Boolean? = null
}
