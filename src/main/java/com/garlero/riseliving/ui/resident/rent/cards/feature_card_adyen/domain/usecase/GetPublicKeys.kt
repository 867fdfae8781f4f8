/*
 * Use case that hands back the repository's public key flow as is, so every Result state comes
 * straight from the repository.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPublicKeys @Inject constructor(
    val repo : AddCardAdyenRepository
) {
    /**
     * Being an invoke operator, an instance is called like a function.
     */
    suspend operator fun invoke():Flow<Result<AdyenPublicKeysDto>>{
        return repo.getAdyenPublicKeyData()
    }
}
