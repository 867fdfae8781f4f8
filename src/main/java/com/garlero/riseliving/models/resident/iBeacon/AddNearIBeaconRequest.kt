/*
 * Carries the body sent when the app reports a nearby iBeacon: user, property, timezone, the
 * beacon's uuid, major and minor, whether it is inside the region, and the exit time. Gson writes
 * each field under its snake_case key, and apiVersion defaults to "2.0" unless it is overwritten.
 */
package com.garlero.riseliving.models.resident.iBeacon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNearIBeaconRequest {
    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    @SerializedName("major")
    @Expose
    var major: Int? = null

    @SerializedName("minor")
    @Expose
    var minor: Int? = null

    /**
     * This is an Int, not a Boolean, so the region flag is sent as a JSON number.
     */
    @SerializedName("is_inside_region")
    @Expose
    var is_inside_region: Int? = null

    @SerializedName("exit_time")
    @Expose
    var exitTime: String? = null

    @SerializedName("api_version")
    @Expose
    var apiVersion: String? = "2.0"

    // Printable Data Model
    override fun toString(): String {
        // apiVersion is left out of the printed text, and null fields print as the word null
        // through the string templates.
        return "AddNearIBeaconRequest(userId=" +
                "$userId" +
                ", propertyId=" +
                "$propertyId" +
                ", timezone=" +
                "$timezone" +
                ", uuid=" +
                "$uuid" +
                ", major=" +
                "$major" +
                ", minor=" +
                "$minor" +
                ", is_inside_region=" +
                "$is_inside_region" +
                ", exitTime = " +
                "$exitTime" +
                ")"
    }

}
