/*
 * Wraps a response code around the nested client key and environment.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AdyenPublicKeysDto(
    val code: Int,
    @SerializedName("data")
    val publicKeys: AdyenEssentialPublicKeysDto
)
