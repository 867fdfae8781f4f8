/*
 * Gson model of a provisioning answer. The Kotlin defaults apply only when the constructor is
 * called in code; Gson creates the object without that constructor, so a missing cardStatus stays
 * null and generatedTime stays 0.
 */
package com.selbevia.origo.provisioning.data.response

import com.google.gson.annotations.SerializedName
import com.selbevia.origo.provisioning.OrigoProvisioning
import java.io.Serializable

data class OrigoProvisionResponse(
	@SerializedName("provisioningData")
	var provisioningData: ProvisioningData,

	@SerializedName("cardStatus")
	var cardStatus: OrigoProvisioning.CardStatus = OrigoProvisioning.CardStatus.PROVISION_NOT_INITIATED,

	@SerializedName("generatedTime")
	var generatedTime: Long = 0L,

	@SerializedName("organization")
	var organization: Organization? = null
) : Serializable
