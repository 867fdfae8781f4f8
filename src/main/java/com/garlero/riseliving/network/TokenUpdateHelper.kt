/*
 * Refreshes the auth bearer token through the app's server API and reports the outcome to an
 * optional listener. A refresh token is sent only when the stored cookies are invalid; it comes
 * from the companion's cached value, or else is decrypted from storage and then cached. When the
 * reply carries a new token, the token is encrypted and stored, its expiry is saved and the
 * session cookies are cleared. A reply flagged as still having cookies counts as success and
 * changes nothing.
 */
package com.garlero.riseliving.network

import com.garlero.riseliving.App
import com.garlero.riseliving.interfaces.OnTokenUpdateListener
import com.garlero.riseliving.models.common.UpdateAuthTokenRequest
import com.garlero.riseliving.models.common.UpdateAuthTokenResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.utils.CookiesUtil

import retrofit2.Call

import timber.log.Timber

class TokenUpdateHelper {
    companion object {
        /**
         * Shared across all calls; once it is set by decryption or by updateRefreshToken, it is
         * reused instead of being read again.
         */
        private var refreshToken: String? = null

        fun updateAuthBearerToken(onTokenUpdateListener: OnTokenUpdateListener? = null) {
            val requestData = UpdateAuthTokenRequest()

            if (CookiesUtil.isInvalidCookies()) {
                refreshToken = refreshToken ?: TokenHelper.decryptData(false)

                refreshToken?.let { requestData.refreshToken = it }
            }

            App.dataManager.userId?.let { requestData.userId = it }

            val call = App.appComponent.serverAPI.updateAuthBearerToken(requestData)
            ApiHelper.enqueueWithRetry(call, 1, object : OnCallbackListener<UpdateAuthTokenResponse> {
                override fun onFailure(call: Call<UpdateAuthTokenResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    Timber.d("TokenUpdateHelper - onFailure - ${errorModel?.errorResponse}")

                    onTokenUpdateListener?.onTokenUpdateError()
                }

                override fun onResponse(response: UpdateAuthTokenResponse?) {
                    // A null reply also takes the else branch and is reported as success.
                    if (response != null && !response.isCookiesExist) {
                        // A missing or empty token without the cookies flag counts as an error and
                        // leaves the stored state unchanged.
                        if (!response.authToken.isNullOrEmpty()) {
                            TokenHelper.encryptData(response.authToken)

                            response.authTokenExpiresAt?.let { App.dataManager.authBearerTokenExpirationTime = it.toLong() }

                            // RefreshToken/: Removing the cookies after successfully updating the session
                            NetworkModule.updateCookies(null)
                            App.dataManager?.cookies = null
                            App.dataManager?.cookiesCipherIV = null

                            onTokenUpdateListener?.onTokenUpdateSuccess()
                        } else {
                            onTokenUpdateListener?.onTokenUpdateError()
                        }
                    } else {
                        onTokenUpdateListener?.onTokenUpdateSuccess()
                    }
                }
            })
        }

        /*
        * This can be used when we want to store the user token in a variable
        * */
        fun updateRefreshToken(refreshToken: String) {
            // Overwrites the cached value, so the next refresh sends it instead of decrypting the
            // stored one.
            this.refreshToken = refreshToken
        }
    }
}
