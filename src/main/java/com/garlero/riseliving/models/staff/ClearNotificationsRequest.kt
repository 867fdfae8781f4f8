/*
 * Gson body holding a user id and a list of service category ids, sent as a JSON array that is
 * empty by default.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ClearNotificationsRequest {

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: ArrayList<String> = ArrayList()
}
