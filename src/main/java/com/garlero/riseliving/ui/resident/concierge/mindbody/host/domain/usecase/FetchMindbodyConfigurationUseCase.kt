/*
 * Wraps the repository's configuration fetch as an invokable use case and returns its Result
 * unchanged; being open, it can be subclassed.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import javax.inject.Inject

open class FetchMindbodyConfigurationUseCase @Inject constructor(val repository: IMindbodyHostRepository) {


    suspend operator fun invoke() : Result<MindbodyConfigurationResponse> {
        return repository.fetchMindbodyConfigurationData()
    }
}
