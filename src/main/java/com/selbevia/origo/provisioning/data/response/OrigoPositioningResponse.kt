/*
 * Gson model of a positioning answer: API key, type, tracking and provisioning IDs, site IDs and
 * synchronization settings. Its nested synchronization type is also Serializable, so the whole
 * object can be Java-serialized.
 */
package com.selbevia.origo.provisioning.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrigoPositioningResponse(
	@SerializedName("apiKey")
	var apiKey: String,

	@SerializedName("type")
	var type: String,

	@SerializedName("deviceTrackingId")
	var deviceTrackingId: String,

	@SerializedName("provisioningId")
	var provisioningId: String,

	@SerializedName("siteIds")
	var siteIds: Set<String>,

	@SerializedName("synchronization")
	var synchronization: OrigoProvisioningSynchronization
) : Serializable
