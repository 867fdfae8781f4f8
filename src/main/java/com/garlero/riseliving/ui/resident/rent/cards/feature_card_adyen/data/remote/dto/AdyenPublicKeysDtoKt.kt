/*
 * Turns the whole key response into its domain model.
 */
@file:JvmName("AdyenPublicKeysDtoKt")

package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AdyenPublicKeys

fun AdyenPublicKeysDto.toAdyenPublicKeys(): AdyenPublicKeys {
    return AdyenPublicKeys(
        code = code,
        publicKeys = publicKeys.toEssentialPublicKeys()
    )
}
