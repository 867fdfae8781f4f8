/*
 * Wraps a single Vendor under the JSON "data" key; vendorData stays null when that key is absent.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorDetailResponse {

    @SerializedName("data")
    @Expose
    var vendorData: Vendor? = null
}
