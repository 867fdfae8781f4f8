/*
 * Gson request body with three nullable string IDs, sent under the camelCase keys userId, roomId
 * and propertyId.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PackageLocationUpdateRequest {
    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("roomId")
    @Expose
    var roomId: String? = null

    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = null
}
