package com.dallanex.dormakabaSDK.repository.interactor

import com.dallanex.dormakabaSDK.api.model.response.ErrorResponse

/**
 * The offline-lock module's backend calls: the digital card and the user's registration token.
 */
internal interface CommonUseCase {

    suspend fun invokeCreateDigitalCard(): ErrorResponse?

    suspend fun invokeCreateToken(): ErrorResponse?
}
