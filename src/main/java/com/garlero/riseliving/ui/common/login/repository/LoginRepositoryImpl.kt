/*
 * Carries out the login steps that the login screen drives: asking whether an email signs in
 * through Auth0 and storing that tenant's settings, running the Auth0 web login and profile read,
 * fetching the Firebase messaging token, posting the login request, and saving the user. Callback
 * APIs (Auth0Helper, the Firebase task) become suspend functions through suspendCoroutine, each
 * resuming with a Result. Failures come back as Result.Failure instead of being thrown. checkAuth0
 * stores the client id, domain and audience in DataManager, and startAuth0Integration later reads
 * the audience from there.
 */
package com.garlero.riseliving.ui.common.login.repository

import android.app.Activity
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.common.auth0.Auth0Helper
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.processNetworkCallWithErrorModel
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LoginRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : ILoginRepository {

    override fun getAndSaveHomeCheck() {
        BaseServerDataHelper.getHomeCheckAndSave(context, dataManager = dataManager)
    }

    override fun getDataManager(): DataManager = dataManager

    /**
     * Runs the Auth0 web login. The pair holds the access token first and the error second; a
     * failure comes back as Failure with the error's description.
     */
    override suspend fun startAuth0Integration(activity: Activity?, email: String): Result<Pair<String, String>>? {
        // With no activity the web login cannot start, so null is returned rather than a Failure,
        // and callers have to handle null separately.
        if (activity == null) return null
        return suspendCoroutine { continuation ->
            val auth0Helper = Auth0Helper.getInstance(context)
            auth0Helper.initAuth0Helper(dataManager)
            // The callback must resume the continuation exactly once: resuming twice throws
            // IllegalStateException, and never resuming leaves the coroutine suspended.
            auth0Helper.login(activity, email, dataManager.auth0Audience, object : OnAuth0Result {
                override fun onAuth0Result(token: String?, message: String?) {
                    // A null or empty token counts as failure, and the message then becomes the
                    // failure text, or the generic string when the message is null.
                    if (!token.isNullOrEmpty()) {
                        continuation.resume(Result.Success(Pair(token, message ?: "")))
                    } else {
                        continuation.resume(Result.Failure(Exception(message ?: context.getString(R.string.common_something_went_wrong))))
                    }
                }
            })
        }
    }

    /**
     * Asks the server whether the email signs in through Auth0. When it does, the tenant's client
     * id, domain and audience are kept for Auth0Helper.
     */
    override suspend fun checkAuth0(email: String?, client: String?, action: String?): Result<CheckAuth0Response>? {
        return try {
            val response = processNetworkCall(context, serverAPI.checkAuth0(email, client, action))
            response.auth0Data?.let { auth0Data ->
                dataManager.setLoggedInViaAuth0(auth0Data.isAuth0Enabled == true)
                auth0Data.configData?.let { config ->
                    config.clientId?.let { dataManager.setAuth0ClientId(it) }
                    config.domain?.let { dataManager.setAuth0Domain(it) }
                    config.audience?.let { dataManager.setAuth0Audience(it) }
                }
            }
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getTokenFromFirebase(): Result<String>? = suspendCoroutine { continuation ->
        val task = FirebaseMessaging.getInstance().token
        // Each listener resumes with its own Result, success with the token and failure with the
        // exception's message or the generic string.
        task.addOnSuccessListener { token -> continuation.resume(Result.Success(token)) }
        task.addOnFailureListener { exception ->
            continuation.resume(Result.Failure(Exception(exception.message ?: context.getString(R.string.common_something_went_wrong))))
        }
    }

    override suspend fun loginUser(loginRequest: LoginRequest): Result<LoginResponse>? {
        return try {
            Result.Success(context.processNetworkCallWithErrorModel(serverAPI.logIn(loginRequest)))
        } catch (e: ApiException) {
            Result.Failure(e)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * Reads the Auth0 profile of the access token. The pair holds the profile email first.
     */
    override suspend fun getProfile(accessToken: String): Result<Pair<String, String>>? = suspendCoroutine { continuation ->
        val auth0Helper = Auth0Helper.getInstance(context)
        auth0Helper.initAuth0Helper(dataManager)
        auth0Helper.getProfile(accessToken, object : OnAuth0Result {
            override fun onAuth0Result(token: String?, message: String?) {
                // As in startAuth0Integration, an empty first value is treated as failure.
                if (!token.isNullOrEmpty()) {
                    continuation.resume(Result.Success(Pair(token, message ?: "")))
                } else {
                    continuation.resume(Result.Failure(Exception(message ?: context.getString(R.string.common_something_went_wrong))))
                }
            }
        })
    }

    override fun saveUserDataToDB(userData: UsersData?, onDBDataLoadedListener: OnDBDataLoadedListener) {
        // The listener is told only after both the save and the base-info load call have returned.
        dbHelper.saveObjectToDB(userData)
        // As LaunchActivity does once a start's user is saved: the staff's units and contacts are kept locally.
        App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(context, dataManager, dbHelper)
        onDBDataLoadedListener.onDBDataSaved()
    }
}
