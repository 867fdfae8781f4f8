/*
 * Declares the single call the Mindbody information screen uses to load its configuration,
 * returning success or failure.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData

interface IMindbodyInformationRepository {
    fun fetchMindbodyInformation(): Result<MindbodyConfigurationData>
}
