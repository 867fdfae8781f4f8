/*
 * Wraps a response whose "data" key holds a PropertiesResponse and whose "msg" key holds a
 * message; it is not a RealmObject, so it is only parsed, not stored.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.staff.PropertiesResponse

class PropertyListResponse {
    @SerializedName("data")
    @Expose
    var propertyListData: PropertiesResponse? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
