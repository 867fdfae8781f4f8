/*
 * Declares the one suspend call a settings view model uses to send a profile update and get back a
 * wrapped Result.
 */
package com.garlero.riseliving.ui.common.settings

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse

interface ISettingsRepository {
    suspend fun uploadSettingsToServer(updateUserProfileRequest: UpdateUserProfileRequest): Result<UpdateUserProfileResponse>
}
