/*
 * Declares what the Mindbody host feature needs from its data layer: a one-shot suspend fetch of
 * configuration, a registration call that emits a Flow of Result states, and a synchronous read of
 * the stored user id.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyRegisterUserResponse
import kotlinx.coroutines.flow.Flow

interface IMindbodyHostRepository {

    suspend fun fetchMindbodyConfigurationData()
    : Result<MindbodyConfigurationResponse>

    /**
     * Returned as a Flow so the caller can receive Loading before the final Success or Failure.
     */
    suspend fun registerUser(): Flow<Result<MindbodyRegisterUserResponse>>

    fun getMindBodyUserId() : String
}
