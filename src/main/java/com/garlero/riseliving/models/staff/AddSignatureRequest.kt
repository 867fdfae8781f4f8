/*
 * Request body that pairs an optional signature image with a nested data block and a list of
 * package ids. The block and the list are created empty with each request and are filled in place.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AddSignatureRequest {

    @SerializedName("image")
    @Expose
    var signatureImage: String? = null

    @SerializedName("data")
    @Expose
    var addSignatureData: Data = Data()

    @SerializedName("package_id")
    @Expose
    var packageId: ArrayList<String> = ArrayList()

    inner class Data {
        @SerializedName("is_signed")
        @Expose
        var isSigned: Int? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        // Starts as an empty string, not null like the other Data fields.
        @SerializedName("door_id")
        @Expose
        var doorId: String? = ""
    }
}
