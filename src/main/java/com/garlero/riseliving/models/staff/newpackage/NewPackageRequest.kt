/*
 * Builds the JSON body for logging a new package: a data object with carrier, type, room,
 * property, unit, notify ids and resident name, plus a list of image strings.
 */
package com.garlero.riseliving.models.staff.newpackage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class NewPackageRequest {
    /**
     * Both fields start non-null, so the body always has a data object and an images array.
     */
    @Expose
    @SerializedName("data")
    var data: PackageData = PackageData()

    @Expose
    @SerializedName("packageImages")
    var packageImages: ArrayList<String> = ArrayList()

    /**
     * Being inner, each PackageData belongs to one outer request instance.
     */
    inner class PackageData {
        @Expose
        @SerializedName("carrier")
        var carrier: String? = null

        @Expose
        @SerializedName("notify_id")
        var notifyId: List<String>? = null

        @Expose
        @SerializedName("package_room_id")
        var packageRoomId: String? = null

        @Expose
        @SerializedName("package_type")
        var packageType: String? = null

        @Expose
        @SerializedName("property_id")
        var propertyId: String? = null

        @Expose
        @SerializedName("units_id")
        var unitsId: String? = null

        // Sent as "Resident" unless a caller overwrites it.
        @Expose
        @SerializedName("resident_name")
        var residentName: String? = "Resident"
    }
}
