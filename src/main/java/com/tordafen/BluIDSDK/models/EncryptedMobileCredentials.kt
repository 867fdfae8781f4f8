/*
 * A record mapped by Gson, where the JSON keys MobileKeySetId, KeyIndex and EncryptedCredential
 * fill keySetID, keyIndex and encryptedCredential.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class EncryptedMobileCredentials(
    @SerializedName("MobileKeySetId")
    val keySetID: String,
    @SerializedName("KeyIndex")
    val keyIndex: Int,
    @SerializedName("EncryptedCredential")
    val encryptedCredential: String
)
