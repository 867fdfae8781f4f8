/*
 * Wraps the JSON "data" array of booking payment responses; Serializable lets the whole response
 * go through Java serialization.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class ReservationServicePaymentResponse : Serializable {

	@field:SerializedName("data")
	@field:Expose
	var data: ArrayList<MakeServiceReservationsBookingPaymentResponse>? = null
}
