/*
 * Use case that forwards to the repository's country list and returns its flow unchanged, with no
 * mapping or error handling added.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCountriesList @Inject constructor(
    val repo : AddCardAdyenRepository
) {
    /**
     * The invoke operator lets callers call an instance directly, like a function.
     */
    suspend operator fun invoke():Flow<Result<GetCountriesDto>>{
        return repo.getCountriesList()
    }
}
