/*
 * Declares the user-profile operations a repository must supply. Every suspend call except
 * homeCheckApi returns its answer wrapped in Result, so callers branch on success or failure.
 * getUserProfile returns a UserProfileMaster directly, without suspending.
 */
package com.garlero.riseliving.ui.common.userProfile

import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteResponse
import com.garlero.riseliving.models.staff.LogOutResponse

interface IUserProfileRepository {

    suspend fun deleteUserAccount(userId: String, accountDeleteRequest: AccountDeleteRequest): Result<AccountDeleteResponse>

    suspend fun generatePinCode(): Result<GenerateAddPinCodeResponse>

    suspend fun getProfileInfo(): Result<GetProfileInfoResponse>

    suspend fun getQRCode(): Result<GetQRCodeResponse>

    fun getUserProfile(): UserProfileMaster

    suspend fun homeCheckApi()

    suspend fun logoutUser(): Result<LogOutResponse>
}
