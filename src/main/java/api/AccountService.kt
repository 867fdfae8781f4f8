/*
 * Declares the account endpoints: feedback, profile read and update, token removal, residency
 * lookup, phone-number validation and password change. Profile reads go to account/me, while
 * updates and residency lookups put an explicit account id in the path. Phone validation has two
 * PUT endpoints, one taking the number and one taking a confirmation code, and only the second
 * answers with an AccountResponse.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.request.FeedbackBody
import com.sollarix.core.service.request.ResetPasswordBody
import com.sollarix.core.service.request.ValidatePhoneNumberBody
import com.sollarix.core.service.request.ValidatePhoneNumberConfirmationCodeBody
import com.sollarix.core.service.response.AccountResponse
import com.sollarix.core.service.response.ResidentsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountService {

    @POST("account/feedback")
    fun submitFeedback(
        @Body feedbackBody: FeedbackBody
    ): LiveData<ApiResponse<Unit>>

    /**
     * This is the same GET as observeAccount. This form returns a Call for one-shot use, and the
     * other returns a LiveData for observers, so both must keep the same path.
     */
    @GET("account/me")
    fun getAccount(): Call<AccountResponse>

    @GET("account/me")
    fun observeAccount(): LiveData<ApiResponse<AccountResponse>>

    @PUT("account/{account_id}")
    fun updateAccount(
        @Path("account_id") accountId: Long,
        @Body accountBody: AccountBody
    ): Call<AccountResponse>

    /**
     * A String id is percent-encoded into the path, so a client id of "a b" becomes
     * account/token/a%20b.
     */
    @DELETE("account/token/{client_id}")
    fun deleteToken(
        @Path("client_id") clientId: String
    ): LiveData<ApiResponse<Unit>>

    /**
     * This call takes no parameter, so nothing in the request names which refresh token it
     * targets.
     */
    @DELETE("account/refreshtoken")
    fun deleteRefreshToken(): LiveData<ApiResponse<Unit>>

    @GET("account/{account_id}/residency")
    fun getResidency(
        @Path("account_id") accountId: Long
    ): LiveData<ApiResponse<List<ResidentsResponse>>>

    @PUT("account/validate/phone_number")
    fun validatePhoneNumber(
        @Body validatePhoneNumberBody: ValidatePhoneNumberBody
    ): LiveData<ApiResponse<Unit>>

    @PUT("account/validate/phone_number/confirmation_code")
    fun validatePhoneNumberConfirmationCode(
        @Body validatePhoneNumberConfirmationCodeBody: ValidatePhoneNumberConfirmationCodeBody
    ): LiveData<ApiResponse<AccountResponse>>

    @POST("account/me/password")
    fun resetPassword(
        @Body resetPasswordBody: ResetPasswordBody
    ): LiveData<ApiResponse<Unit>>
}
