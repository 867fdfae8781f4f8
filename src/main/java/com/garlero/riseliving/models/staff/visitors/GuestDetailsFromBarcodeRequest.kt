/*
 * Gson request body with three nullable string fields, each written under the JSON key in its
 * annotation, such as qr_code.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetailsFromBarcodeRequest {

    @SerializedName("qr_code")
    @Expose
    var qrCode: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

}
