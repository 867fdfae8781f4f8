/*
 * Declares the data source for adding a card. The two reads return flows of Result, while the card
 * upload is a single suspend call that returns one Result.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto

import kotlinx.coroutines.flow.Flow

interface AddCardAdyenRepository {
    suspend fun getCountriesList(): Flow<Result<GetCountriesDto>>
    suspend fun getAdyenPublicKeyData(): Flow<Result<AdyenPublicKeysDto>>
    /**
     * Unlike the other two, returns one Result directly rather than a Flow.
     */
    suspend fun addCardToServer(
        paymentRequest: AddAdyenPaymentRequest
    ): Result<AddCardResponse>
}
