/*
 * Wraps callback-based Auth0Helper operations and a ServerAPI registration call as suspend
 * functions that return Result. Each Auth0 method gets the helper from getInstance and calls
 * initAuth0Helper with dataManager before using it. It then turns the single OnAuth0Result
 * callback into a resumed continuation: an empty message gives Success holding the token, and
 * anything else throws. registerUser runs its network call on the IO dispatcher.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.repository

import android.app.Activity
import android.content.Context
import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.common.auth0.Auth0Helper
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCallWithErrorModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpStepTwoRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    dbHelper: DBHelper,
    private val dataManager: DataManager
) : ISignUpStepTwoRepository {
    /**
     * suspendCoroutine keeps the caller suspended until the callback resumes the continuation, and
     * resuming it a second time throws IllegalStateException.
     */
    override suspend fun callLogout(activity: Activity?): Result<Pair<String?, String?>> = suspendCoroutine { continuation ->
        if (activity == null) continuation.resumeWithException(Exception("Activity is null"))
        // For a null activity the continuation has already been resumed with an exception, so this
        // block is skipped and no second resume happens.
        activity?.let {
            val auth0Helper = Auth0Helper.getInstance(context)
            // initAuth0Helper runs before every helper operation in each method here.
            auth0Helper.initAuth0Helper(dataManager)
            auth0Helper.logout(activity, object : OnAuth0Result {
                override fun onAuth0Result(token: String?, message: String?) {
                    // Only an empty, non-null message means success
                    if (message != null && message.isEmpty())
                        continuation.resume(Result.Success(Pair(first = token, second = message)))
                    else
                        continuation.resumeWithException(Exception(message))
                }
            })
        }
    }

    override suspend fun getAuth0Profile(
        token: String,
        type: String
    ): Result<Pair<String?, String?>> = suspendCoroutine { continuation ->
        val auth0Helper = Auth0Helper.getInstance(context)
        auth0Helper.initAuth0Helper(dataManager)
        // A null message also counts as failure and produces an Exception with no message.
        auth0Helper.getProfile(token, object : OnAuth0Result {
            override fun onAuth0Result(token: String?, message: String?) {
                // Only an empty, non-null message means success
                if (message != null && message.isEmpty())
                    // On success the second value is always the empty string, so only first, the
                    // token, carries data.
                    continuation.resume(Result.Success(Pair(first = token, second = message)))
                else
                    continuation.resumeWithException(Exception(message))
            }
        }, type)
    }

    override suspend fun registerUser(addUserAppRequest: AddUserAppRequest): Result<RegisterUserResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            // Only ApiException is turned into Failure here, and any other exception propagates to
            // the caller.
            Result.Success(processNetworkCallWithErrorModel(context, serverAPI.registerUser(body = addUserAppRequest)))
        } catch (e: ApiException) {
            Result.Failure(e)
        }
    }

    override suspend fun startAuth0SignUpIntegration(
        activity: Activity?,
        propertyId: String,
        unitId: String,
        approvalRequired: Boolean
    ): Result<Pair<String?, String?>> = suspendCoroutine { continuation ->
        if (activity == null) continuation.resumeWithException(Exception("Activity is null"))
        activity?.let {
            val auth0Helper = Auth0Helper.getInstance(context)
            auth0Helper.initAuth0Helper(dataManager)
            // auth0Audience is read from dataManager at call time and passed to the sign-up flow
            // along with the property id, unit id and approval flag.
            auth0Helper.signup(activity, dataManager.auth0Audience, propertyId, unitId, approvalRequired, object : OnAuth0Result {
                override fun onAuth0Result(token: String?, message: String?) {
                    // Only an empty, non-null message means success
                    if (message != null && message.isEmpty())
                        continuation.resume(Result.Success(Pair(first = token, second = message)))
                    else
                        continuation.resumeWithException(Exception(message))
                }
            })
        }
    }
}
