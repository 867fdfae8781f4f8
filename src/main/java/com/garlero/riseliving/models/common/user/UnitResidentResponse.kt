/*
 * Wraps a units response as a plain object, not a RealmObject, so it is never stored in Realm
 * itself.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class UnitResidentResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null
    var errorMessage: String? = null

    @SerializedName("units_data")
    @Expose
    var unitData: ArrayList<UnitData>? = null
}
