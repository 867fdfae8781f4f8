/*
 * Gives the view model a synchronous read of the current user values as screen state, and a
 * suspending update that wraps its outcome in Result.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse

interface IEditProfileRepository {
    fun fetchUserInfo(): EditProfileUIState
    suspend fun updateUserProfileInformation(
        user: UpdateUserProfileRequest,
        imageData: String?
    ): Result<UpdateUserProfileResponse>
}
