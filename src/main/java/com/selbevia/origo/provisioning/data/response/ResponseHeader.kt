/*
 * Gson model of an error header; both fields are nullable, so a missing statusMessage or
 * subStatusCode key reads as null.
 */
package com.selbevia.origo.provisioning.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseHeader(
	@SerializedName("statusMessage")
	var statusMessage: String?,

	@SerializedName("subStatusCode")
	var subStatusCode: String?
) : Serializable
