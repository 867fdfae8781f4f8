/*
 * Gson request body carrying applicationId, requestId, pushId, the extensions list and nested
 * device, Google Wallet, SDK and identity-positioning objects, each under its @SerializedName key.
 * All properties are non-null vars, so they must be given at construction but can be changed
 * before serializing.
 */
package com.selbevia.origo.provisioning.data.request

import com.google.gson.annotations.SerializedName

data class ProvisonDataRequest(
        @SerializedName("applicationId") var applicationId: String,
        @SerializedName("deviceProperties") var deviceProperties: DeviceProperties,
        @SerializedName("googleWallet") var googleWallet: GoogleWallet,
        @SerializedName("requestId") var requestId: String,
        @SerializedName("extensions") var extensions: List<String>,
        @SerializedName("origoSdkProperties") var origoSdkProperties: OrigoSdkProperties,
        @SerializedName("pushId") var pushId: String,
        @SerializedName("identityPositioning") var identityPositioning: IdentityPositioning)
