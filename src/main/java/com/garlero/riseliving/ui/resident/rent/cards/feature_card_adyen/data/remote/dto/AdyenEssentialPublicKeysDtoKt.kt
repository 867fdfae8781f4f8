/*
 * Maps the remote key holder to its domain model. The JVM class name is fixed by the file
 * annotation.
 */
@file:JvmName("AdyenEssentialPublicKeysDtoKt")

package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AdyenEssentialPublicKeys

fun AdyenEssentialPublicKeysDto.toEssentialPublicKeys(): AdyenEssentialPublicKeys {
    // Both values are copied unchanged, one to one.
    return AdyenEssentialPublicKeys(
        clientKey = clientKey,
        environment = environment
    )
}
