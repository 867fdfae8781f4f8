/*
 * Holds the body of an add-thread request for Gson, writing each property under the snake_case key
 * in its @SerializedName. The string fields that cannot be null start as "" and the two lists
 * start empty, so they are written even when unset. lastname, serviceId and deviceInfo start null,
 * and Gson's default settings leave them out while they stay null. DeviceInfo nests under
 * device_info.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddThreadRequest {
    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    /**
     * Each entry is a plain string, and the list goes out as a JSON array that is empty when
     * nothing is attached.
     */
    @SerializedName("images")
    @Expose
    var images: ArrayList<String> = ArrayList()

    @SerializedName("documents")
    @Expose
    var documents:ArrayList<String> = ArrayList()

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String = ""

    @SerializedName("units_id")
    @Expose
    var unitsId: String = ""

    @SerializedName("firstname")
    @Expose
    var firstname: String = ""

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo? = null

    /**
     * Because this class is declared inner, an instance has to be made from an existing request,
     * as in request.DeviceInfo(), not DeviceInfo() alone.
     */
    inner class DeviceInfo {

        @SerializedName("uuid")
        @Expose
        var uuid: String = ""

        @SerializedName("model")
        @Expose
        var model: String = ""

        @SerializedName("platform")
        @Expose
        var platform: String = ""

        @SerializedName("device_token")
        @Expose
        var deviceToken: String = ""

        @SerializedName("version")
        @Expose
        var version: String = ""
    }
}
