/*
 * Declares the authentication endpoints: welcome and reset emails, code verification, password
 * setup, token refresh, account lookup by code and token exchange. Most of them take their inputs
 * as query parameters rather than a body, so values such as the email are URL-encoded into the
 * request line. refreshToken returns a Call, so it can run synchronously, while the others deliver
 * ApiResponse through LiveData.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.RefreshBody
import com.sollarix.core.service.request.SetPasswordBody
import com.sollarix.core.service.response.AccountResponse
import com.sollarix.core.service.response.AuthRefreshResponse
import com.sollarix.core.service.response.AuthResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {

    @POST("auth/resendwelcome/resident")
    fun resendWelcomeEmail(
        @Query("id") residentId: Long
    ): LiveData<ApiResponse<Unit>>

    @POST("auth/verify")
    fun authVerify(
        @Query("code") code: String,
        @Query("email") email: String
    ): LiveData<ApiResponse<AuthResponse>>

    /**
     * This is the only method here that sends a body model and returns a plain Call, so it can be
     * executed outside any observer.
     */
    @POST("auth/refreshtoken")
    fun refreshToken(
        @Body refreshBody: RefreshBody
    ): Call<AuthRefreshResponse>

    @POST("auth/password")
    fun setPassword(
        @Body setPasswordBody: SetPasswordBody
    ): LiveData<ApiResponse<AuthResponse>>

    @POST("auth/reset")
    fun sendPasswordResetEmail(
        @Query("email") emailAddress: String
    ): LiveData<ApiResponse<Unit>>

    @POST("auth/onboard")
    fun sendWelcomeEmail(
        @Query("email") emailAddress: String
    ): LiveData<ApiResponse<Unit>>

    @GET("auth/account_info")
    fun getAccountInfo(
        @Query("code") code: String,
        @Query("email") email: String
    ): LiveData<ApiResponse<AccountResponse>>

    /**
     * The caller supplies the complete Authorization value, including any scheme prefix, because
     * Retrofit sends the string unchanged.
     */
    @POST("auth/tokenwithrefresh")
    fun exchangeTokenWithRefresh(
        @Header("Authorization") authToken: String
    ): LiveData<ApiResponse<AuthResponse>>
}
