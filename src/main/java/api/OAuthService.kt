/*
 * Exchanges an authorization code for tokens and refreshes those tokens, both against the
 * oauth/token path with a fixed form-urlencoded Content-Type header. Every value, including
 * grant_type and client_secret, travels as a URL-encoded query parameter. The code exchange comes
 * back through LiveData and the refresh comes back as a Call.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.response.OAuthResponse
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OAuthService {

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth/token")
    fun exchangeAuthCode(
        @Query("code") authCode: String, @Query("client_id") clientId: String,
        @Query("grant_type") grantType: String, @Query("redirect_uri") redirectUri: String,
        @Query("client_secret") clientSecret: String
    ): LiveData<ApiResponse<OAuthResponse>>

    /**
     * The caller chooses grant_type, so this method and exchangeAuthCode share one path and differ
     * only in the parameters they send.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth/token")
    fun refreshOAuthToken(
        @Query("refresh_token") refreshToken: String, @Query("client_id") clientId: String,
        @Query("grant_type") grantType: String, @Query("client_secret") clientSecret: String
    ): Call<OAuthResponse>
}
