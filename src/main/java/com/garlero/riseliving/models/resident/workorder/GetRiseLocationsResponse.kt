/*
 * Response shape in which the location list can arrive under either result or data. Each key fills
 * its own RealmList field, so a reader may need to check both.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Location
import io.realm.RealmList

class GetRiseLocationsResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: RealmList<Location>? = null

    @SerializedName("data")
    @Expose
    var entrataLocationList: RealmList<Location>? = null
}
