/*
 * Declares the suspending sign-up step two operations: Auth0 logout, profile lookup and sign-up,
 * plus server registration of the user, each returning a Result.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.repository

import android.app.Activity
import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse

interface ISignUpStepTwoRepository {
    /**
     * The Auth0 calls return a token and message Pair, while registerUser returns the parsed
     * server response.
     */
    suspend fun callLogout(activity: Activity?): Result<Pair<String?, String?>>
    suspend fun getAuth0Profile(token: String, type: String): Result<Pair<String?, String?>>
    suspend fun registerUser(addUserAppRequest: AddUserAppRequest): Result<RegisterUserResponse>
    suspend fun startAuth0SignUpIntegration(activity: Activity?, propertyId: String, unitId: String, approvalRequired: Boolean): Result<Pair<String?, String?>>
}
