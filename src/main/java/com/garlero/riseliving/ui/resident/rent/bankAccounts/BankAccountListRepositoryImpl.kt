/*
 * Wraps three resident payment requests (adding a bank account, fetching a Plaid link token and
 * verifying a bank account) by building a Retrofit Call from ServerResidentAPI, running it through
 * processNetworkCall and wrapping the outcome in Result. Each method keeps its Call in a nullable
 * variable outside the try, so the catch block can still log the request URL to DataDogLogger.
 * Responses whose code is not 200 are logged but still returned as Success, so callers must check
 * the code themselves.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.content.Context
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import retrofit2.Call
import javax.inject.Inject

class BankAccountListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val manager: DataManager,
) : IBankAccountListRepository{

    override suspend fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest) : Result<AddNewBankAccountResponse> {
        // Nullable and declared before the try so the catch can read it; if building the call
        // throws, the logged URL is null.
        var apiCall: Call<AddNewBankAccountResponse>? = null
        return try {
            // The property and user ids come from DataManager, so they must be set before this is
            // called.
            apiCall = serverResidentAPI.addNewBankAccount(manager.propertyId, manager.userId, addNewBankAccountRequest)
            // A null result or one of another type makes this cast throw, which ends in the catch
            // as a Failure.
            val response = processNetworkCall(context, apiCall) as AddNewBankAccountResponse
            // A non-200 code is only logged here; the response is still returned as Success below.
            if (response.code != 200) {
                DataDogLogger.sendIssue(
                    message = "Add Bank Account Failed",
                    errorContext = "Message: ${response.message}\nRequest Url: ${apiCall.request().url}",
                    title = "Payment"
                )
            }
            Result.Success(response)
        } catch (ex: Exception) {
            DataDogLogger.sendIssue(
                message = "Add Bank Account Failed",
                errorContext = "Message: ${ex.message}\nRequest Url: ${apiCall?.request()?.url}",
                title = "Payment"
            )
            Result.Failure(ex)
        }
    }

    override suspend fun fetchLinkToken(packageName: String): Result<LinkTokenResponse> {
        var apiCall: Call<LinkTokenResponse>? = null
        return try {
            apiCall = serverResidentAPI.getPlaidLinkToken(LinkTokenRequest(packageName))
            // Casting to a nullable type lets a null result reach the else branch instead of
            // throwing.
            val response = processNetworkCall(
                context,
                apiCall
            ) as LinkTokenResponse?

            if (response != null){
                Result.Success(response)
            } else{
                DataDogLogger.sendIssue(
                    message = "Fetch Link Token Failed",
                    errorContext = "Message: ${null}\nRequest Url: ${apiCall.request().url}",
                    title = "Payment"
                )
                // No exception exists here, so the Failure carries the generic localized error
                // string.
                Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (ex: Exception) {
            DataDogLogger.sendIssue(
                message = "Fetch Link Token Failed",
                errorContext = "Message: ${ex.message}\nRequest Url: ${apiCall?.request()?.url}",
                title = "Payment"
            )
            return Result.Failure(ex)
        }
    }

    override suspend fun verifyBankAccount(
        verifyBankRequest: VerifyBankRequest
    ): Result<VerificationBankAccountResponse> {
        var apiCall: Call<VerificationBankAccountResponse>? = null
        return try {
            // Unlike the other two calls, this one sends the auth token as a Bearer header and
            // passes no property or user id.
            apiCall = serverResidentAPI.verifyBankAccountWithPlaid(
                "Bearer " + manager.authToken,
                verifyBankRequest
            )
            val response =
                processNetworkCall(
                    context,
                    apiCall
                ) as VerificationBankAccountResponse

            // As in addNewBankAccount, a failed code is logged but still wrapped in Success.
            if (response.code != 200) {
                DataDogLogger.sendIssue(
                    message = "Verify Bank Account Failed",
                    errorContext = "Message: ${response.message}\nRequest Url: ${apiCall.request().url}",
                    title = "Payment"
                )
            }
            Result.Success(response)
        } catch (ex: Exception) {
            DataDogLogger.sendIssue(
                message = "Verify Bank Account Failed",
                errorContext = "Message: ${ex.message}\nRequest Url: ${apiCall?.request()?.url}",
                title = "Payment"
            )
            return Result.Failure(ex)
        }
    }
}
