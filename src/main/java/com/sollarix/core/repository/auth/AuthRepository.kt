package com.sollarix.core.repository.auth

import android.content.Context
import androidx.lifecycle.LiveData

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.AuthResponse
import com.sollarix.core.service.response.OAuthResponse

/**
 * refreshAuth returns a Boolean directly rather than LiveData, so its result is available as soon
 * as the call returns.
 */
interface AuthRepository {
	/**
	 * Authenticates with the given username and password.
	 */
	fun auth(username: String, password: String): LiveData<Resource<Boolean>>

	/**
	 * Refreshes the authentication.
	 */
	fun refreshAuth(): Boolean


	/**
	 * Sets the password for the account with the given email address and code.
	 */
	fun setPassword(emailAddress: String, code: String, newPassword: String): LiveData<Resource<Boolean>>

	/**
	 * Verifies the given code for the given email address.
	 */
	fun authVerify(emailAddress: String, code: String): LiveData<Boolean>

	/**
	 * This endpoint returns a boolean indicating if an account has a password.
	 */
	fun getAccountHasPassword(emailAddress: String, code: String): LiveData<Resource<Boolean>>

	/**
	 * This endpoint sends a password reset email the given email address
	 */
	fun sendPasswordResetEmail(emailAddress: String): LiveData<Boolean>

	/**
	 * This endpoint sends a welcome (code) email the given email address
	 */
	fun sendWelcomeEmail(emailAddress: String): LiveData<Boolean>

	/**
	 * This endpoint resends a welcome (code) email for the given resident
	 */
	fun resendWelcomeEmail(residentId: Long): LiveData<Boolean>

	/**
	 * Authenticates with the given authorization code.
	 */
	fun authWithToken(authCode: String, clientId: String, redirectUri: String, clientSecret: String):
		LiveData<Resource<Boolean>>

	fun isLoggedIn(): LiveData<Boolean>

	/**
	 * This returns nothing. OnLogoutListener is how callers learn that logout has been processed.
	 */
	fun logout()

	/**
	 * Notified after logout has been processed.
	 */
	interface OnLogoutListener {
		// Work that must follow logout belongs here rather than right after the logout call.
		fun onLogoutProcessed()

		/**
		 * Notified after a log-in with user name and password has stored its credentials.
		 */
		fun onLogin(authResponse: AuthResponse, username: String, context: Context) {}

		/**
		 * Notified after an OAuth code exchange has stored its credentials.
		 */
		fun onOAuthLogin(oAuthResponse: OAuthResponse, clientId: String, context: Context) {}
	}
}
