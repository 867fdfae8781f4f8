/*
 * Request body naming an item to update and a user id, with type set to "service" unless the
 * caller changes it.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ViewedByRequest {
    @Expose
    @SerializedName("id_to_update")
    var idToUpdate: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("type")
    var type: String = "service"
}
