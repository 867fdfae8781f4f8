/*
 * Builds the JSON body for marking packages as not picked up: it names the user, property, door,
 * unit, room, service ids, category and app type under camelCase keys.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarkUnPickUpPackageRequest {
    @Expose
    @SerializedName("userId")
    var userId: String? = null

    @Expose
    @SerializedName("propertyId")
    var propertyId: String? = null

    @Expose
    @SerializedName("doorId")
    var doorId: String? = null

    @Expose
    @SerializedName("unitId")
    var unitId: String? = null

    @Expose
    @SerializedName("roomId")
    var roomId: String? = null

    /**
     * Starts as an empty list, so it is sent as [] instead of being dropped like a null field.
     */
    @Expose
    @SerializedName("serviceIds")
    var serviceIds: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("servicesCategoryId")
    var serviceCategoryId: String? = null

    @Expose
    @SerializedName("appType")
    var appType: String? = null
}
