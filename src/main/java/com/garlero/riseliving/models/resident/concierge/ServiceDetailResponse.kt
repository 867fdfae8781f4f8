/*
 * Unwraps the single service object that the JSON response carries under its "data" key.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceDetailResponse {

	@field:SerializedName("data")
	@field:Expose
	var vendorService: VendorService? = null
}
