/*
 * Gson model of sync settings: the intervals, the frequency and the time delta arrive as strings,
 * and only retryAttempt is numeric. It is Serializable so that OrigoPositioningResponse, which
 * nests it, can be Java-serialized.
 */
package com.selbevia.origo.provisioning.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrigoProvisioningSynchronization(
	@SerializedName("syncType")
	var syncType: String,

	@SerializedName("readInterval")
	var readInterval: String,

	@SerializedName("frequency")
	var frequency: String,

	@SerializedName("retryAttempt")
	var retryAttempt: Int,

	@SerializedName("retryInterval")
	var retryInterval: String,

	@SerializedName("deviceTimeDelta")
	var deviceTimeDelta: String
) : Serializable
