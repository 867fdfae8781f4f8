/*
 * Contract for sending password changes and resets to the server; both calls suspend and report
 * the outcome as a Result of ChangePasswordResponse.
 */
package com.garlero.riseliving.ui.common.changePassword

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse

interface IChangePasswordRepository {

    suspend fun savePasswordToServer(saveRequest: ChangePasswordRequest): Result<ChangePasswordResponse>

    suspend fun resetPasswordToServer(saveRequest: ChangePasswordRequest): Result<ChangePasswordResponse>
}
