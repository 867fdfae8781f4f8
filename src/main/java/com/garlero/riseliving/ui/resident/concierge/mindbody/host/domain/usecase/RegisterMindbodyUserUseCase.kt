/*
 * Exposes the repository's registration as an invokable use case; the Flow is passed through as
 * is, so callers collect it to receive each Result state.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyRegisterUserResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterMindbodyUserUseCase @Inject constructor(val repository: IMindbodyHostRepository) {

    suspend operator fun invoke() : Flow<Result<MindbodyRegisterUserResponse>> = repository.registerUser()
}
