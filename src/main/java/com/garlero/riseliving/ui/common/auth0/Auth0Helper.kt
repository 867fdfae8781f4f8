/*
 * Wraps the Auth0 Android SDK for the app's login, signup, logout and profile lookup, reporting
 * results through OnAuth0Result as a value string and an error string, with an empty string on
 * whichever side does not apply. initAuth0Helper must run first, because it builds the Auth0
 * account and the AuthenticationAPIClient that the other methods read. Login and signup open the
 * hosted page through WebAuthProvider and return an access token, which getProfile then turns into
 * the user's email or, after signup, a success text. Before initialization, calls do nothing and
 * never invoke the callback, since both fields are still null.
 */
package com.garlero.riseliving.ui.common.auth0

import android.app.Activity
import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import timber.log.Timber

/**
 * The private constructor means instances come only through the companion, which hands the
 * constructor reference to SingletonHolder with a Context argument.
 */
open class Auth0Helper private constructor(val context: Context) {

    /**
     * Null until initAuth0Helper runs; getProfile skips its request entirely while this is null.
     */
    private var client: AuthenticationAPIClient? = null
    /**
     * Null until initAuth0Helper runs; login, signup and logout are no-ops while this is null.
     */
    private var account: Auth0? = null

    companion object : SingletonHolder<Auth0Helper, Context>(::Auth0Helper)

    /**
     * Each call replaces both the account and the client, so later requests use whatever client ID
     * and domain the DataManager holds at that moment.
     */
    fun initAuth0Helper(dataManager: DataManager) {
        account = Auth0(dataManager.auth0ClientId, dataManager.auth0Domain)
        client = AuthenticationAPIClient(account!!)
    }

    fun login(activity: Activity, email: String, auth0Audience: String, callback: OnAuth0Result) {
        val parameters: MutableMap<String, String> = HashMap()
        // These extra values go to the hosted login page alongside the standard OAuth fields, and
        // the same mode value "signUp" is what getProfile later checks for.
        parameters["mode"] = "login"
        parameters["platform"] = "Android"
        parameters["email"] = email
        parameters["app_type"] = "rise_native"
        parameters["bundle_identifier"] = BaseUtil.getBundleIdentifier()
        // In OpenID Connect, prompt=login asks the server to show the login page even if a session
        // already exists.
        parameters["prompt"] = "login"

        account?.let {
            // The scheme must match the one used for logout and signup so the browser redirect
            // comes back to this app.
            WebAuthProvider.login(it)
                    .withScheme("com.garlero.roundhouse")
                    .withAudience(auth0Audience)
                    .withScope("openid profile email")
                    .withParameters(parameters)
                    .start(activity, object :
                            com.auth0.android.callback.Callback<Credentials, AuthenticationException> {
                        override fun onFailure(error: AuthenticationException) {
                            // On failure the token slot is empty and the SDK's description is sent
                            // as the error.
                            callback.onAuth0Result("", error.getDescription())
                        }

                        override fun onSuccess(credentials: Credentials) {
                            val accessToken = credentials.accessToken
                            callback.onAuth0Result(accessToken, "")
                        }
                    })
        }
    }

    fun logout(activity: Activity, callback: OnAuth0Result) {
        account?.let {
            WebAuthProvider.logout(it)
                    .withScheme("com.garlero.roundhouse")
                    .start(activity, object :
                            com.auth0.android.callback.Callback<Void, AuthenticationException> {
                        override fun onFailure(error: AuthenticationException) {
                            // Unlike login and signup, logout reports the exception message rather
                            // than its description.
                            callback.onAuth0Result("", error.message)
                            Timber.d("Auth0Helper, logout, onFailure, exception: $error")
                        }

                        override fun onSuccess(payload: Void?) {
                            Timber.d("Auth0Helper, logout, onSuccess")
                            // Logout has no payload, so success is signalled by passing the
                            // localized success string as the value.
                            callback.onAuth0Result(context.resources.getString(R.string.common_success), "")
                        }
                    })
        }
    }

    /**
     * Signup runs the same web login flow as login; the mode, property and unit parameters and the
     * signup_success_text scope are what set it apart.
     */
    fun signup(activity: Activity, auth0Audience: String, propertyId: String, unitId: String, approvalRequired: Boolean, callback: OnAuth0Result) {
        val parameters: MutableMap<String, String> = HashMap()
        parameters["mode"] = "signUp"
        parameters["platform"] = "Android"
        parameters["property_id"] = propertyId
        parameters["units_id"] = unitId
        parameters["user_type_id"] = "4"
        // Sent as the text "true" or "false".
        parameters["approval_required"] = approvalRequired.toString()
        parameters["app_type"] = "rise_native"
        parameters["bundle_identifier"] = BaseUtil.getBundleIdentifier()
        parameters["prompt"] = "login"

        account?.let {
            WebAuthProvider.login(it)
                    .withScheme("com.garlero.roundhouse")
                    .withAudience(auth0Audience)
                    .withScope("openid profile signup_success_text")
                    .withParameters(parameters)
                    .start(activity, object :
                            com.auth0.android.callback.Callback<Credentials, AuthenticationException> {
                        override fun onFailure(error: AuthenticationException) {
                            Timber.d("Auth0Helper, signup, onFailure, exception: $error")
                            callback.onAuth0Result("", error.getDescription())
                        }

                        override fun onSuccess(credentials: Credentials) {
                            Timber.d("Auth0Helper, signup, onSuccess")
                            val accessToken = credentials.accessToken
                            callback.onAuth0Result(accessToken, "")
                        }
                    })
        }
    }


    /**
     * The type must be exactly "signUp" to read the success text; any other value, including the
     * default, returns the profile email.
     */
    fun getProfile(accessToken: String, callback: OnAuth0Result, type: String = "login") {
        val auth0ProfileCallback: com.auth0.android.callback.Callback<UserProfile,
                AuthenticationException> = object : com.auth0.android.callback.Callback<UserProfile,
                AuthenticationException> {

            override fun onSuccess(profile: UserProfile) {
                Timber.d("Auth0Helper, getProfile, onSuccess")

                if (type == "signUp") {

                    Timber.d("Auth0Helper, getProfile, onSuccess, profile.getExtraInfo(): ${profile.extraInfo}")

                    // The claim key is the base URL joined directly to "signup_success_text", so
                    // it only matches if the base URL ends with the same separator the server
                    // uses.
                    if(profile.extraInfo.containsKey(BaseUtil.getBaseUrl(context) + "signup_success_text")) {
                        callback.onAuth0Result("${profile.extraInfo[BaseUtil.getBaseUrl(context) + "signup_success_text"]}", "")
                    } else {
                        // A signup profile without the claim is treated as an error, not as an
                        // empty success.
                        callback.onAuth0Result("", context.resources.getString(R.string.common_something_went_wrong))
                    }

                } else {
                    callback.onAuth0Result(profile.email, "")
                }

            }

            override fun onFailure(error: AuthenticationException) {
                Timber.d("Auth0Helper, getProfile, onFailure, exception: $error")
                callback.onAuth0Result("", error.message)
            }
        }

        // If the client is null, the request is skipped and the callback is never called.
        client?.let { client ->
            client.userInfo(accessToken)
                    ?.start(auth0ProfileCallback)
        }
    }
}
