/*
 * Gson fills this card payload from capitalized JSON keys: a card list, two nested detail objects
 * and two nullable strings.
 */
package com.dallanex.dormakabaSDK.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Nested fields start as empty instances, so absent keys leave them non-null.
 */
data class CreateDigitalCardData(
    @SerializedName("CardDetailsList") var CardDetailsList: ArrayList<CardDetailsList> = ArrayList(),
    @SerializedName("CardholderDetails") var CardholderDetails: CardholderDetails? = CardholderDetails(),
    @SerializedName("CompanyDetails") var CompanyDetails: CompanyDetails? = CompanyDetails(),
    @SerializedName("TelmetiaCms") var TelmetiaCms: String? = null,
    @SerializedName("KeyId") var KeyId: String? = null
)
