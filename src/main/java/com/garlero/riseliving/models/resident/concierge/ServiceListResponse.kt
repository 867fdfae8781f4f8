/*
 * Holds one page of services from a paged JSON response: the results array plus page counters,
 * each null when its key is missing.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ServiceListResponse {

	@field:SerializedName("results")
	@field:Expose
	var serviceList: ArrayList<VendorService>? = null

	@field:SerializedName("total_pages")
	@field:Expose
	var totalPages: Int? = null

	@field:SerializedName("current_page")
	@field:Expose
	var currentPage: Int? = null

	@field:SerializedName("total_results")
	@field:Expose
	var totalServices: Int? = null
}
