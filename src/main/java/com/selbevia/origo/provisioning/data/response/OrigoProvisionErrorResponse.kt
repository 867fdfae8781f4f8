/*
 * Gson error body whose only field, responseHeader, stays null when the JSON lacks that key.
 */
package com.selbevia.origo.provisioning.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrigoProvisionErrorResponse(
	@SerializedName("responseHeader")
	var responseHeader: ResponseHeader?
) : Serializable
