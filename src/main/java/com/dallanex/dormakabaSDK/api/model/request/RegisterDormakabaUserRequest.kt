/*
 * Gson request body carrying one optional cardholder GUID under the key CardHolderGuid.
 */
package com.dallanex.dormakabaSDK.api.model.request

import com.google.gson.annotations.SerializedName

data class RegisterDormakabaUserRequest(
    @SerializedName("CardHolderGuid")
    var CardHolderGuid: String? = null
)
