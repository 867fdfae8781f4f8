/*
 * Gson request body that nests SDK properties, device properties and identity positioning next to
 * two string fields, each under its @SerializedName key. Every field is non-null and must be given
 * at construction.
 */
package com.selbevia.origo.provisioning.data.request

import com.google.gson.annotations.SerializedName

data class PositioningDataRequest(
        @SerializedName("componentGuid") var componentGuid: String,
        @SerializedName("identifier") var identifier: String,
        @SerializedName("origoSdkProperties") var origoSdkProperties: OrigoSdkProperties,
        @SerializedName("deviceProperties") var deviceProperties: DeviceProperties,
        @SerializedName("identityPositioning") var identityPositioning: IdentityPositioning)
