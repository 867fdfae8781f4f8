/*
 * Runs Retrofit calls and turns each outcome into a ResultWrapper, so callers get a result object
 * instead of an exception. invokeApi performs the call, checks the HTTP status and then sorts the
 * body into Success or GenericError. A thrown exception becomes whatever Utils.getErrorResponse
 * builds. The two public methods each build their request and return the body unchanged as the
 * success value.
 */
package com.dallanex.dormakabaSDK.repository

import com.dallanex.dormakabaSDK.api.model.request.CreateDigitalCardRequest
import com.dallanex.dormakabaSDK.api.model.request.RegisterDormakabaUserRequest
import com.dallanex.dormakabaSDK.api.model.response.CreateDigitalCardResponse
import com.dallanex.dormakabaSDK.api.model.response.ErrorResponse
import com.dallanex.dormakabaSDK.api.model.response.RegisterDormakabaUserResponse
import com.dallanex.dormakabaSDK.api.network.RetrofitApi
import com.dallanex.dormakabaSDK.utility.ResultWrapper
import com.dallanex.dormakabaSDK.utility.Utils
import retrofit2.Response

object NetworkRepository {

    /**
     * Uses the parsed error body when there is one; when there is no error body, or
     * Utils.convertErrorResponseBody returns null, it falls back to "Bad request" with code 400.
     */
    private fun handleErrorResponse(response: Response<*>): ResultWrapper.GenericError {
        return if (response.errorBody() != null) {
            val errorBodyResponse = Utils.convertErrorResponseBody(response.errorBody())
            ResultWrapper.GenericError(errorBodyResponse
                ?: ErrorResponse("Bad request", 400))
        } else {
            ResultWrapper.GenericError(ErrorResponse("Bad request", 400))
        }
    }

    private suspend fun <T, R> invokeApi(
        apiCall: suspend () -> Response<T>,
        successCallback: (T?) -> R?,
    ): ResultWrapper<R> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                val responseData = response.body()
                // Only a body without an error code counts as success
                if (responseData is ErrorResponse && responseData.errorCode == null) {
                    // The value from successCallback is cast to R without a check; both public
                    // callers return the body as it is.
                    ResultWrapper.Success(successCallback(responseData) as R)
                } else if (responseData is ErrorResponse)
                    ResultWrapper.GenericError(responseData)
                else
                    handleErrorResponse(response)
            } else {
                handleErrorResponse(response)
            }
        } catch (exception: Exception) {
            // Any Exception thrown while making the call, such as a network failure, is turned
            // into a result here instead of reaching the caller.
            Utils.getErrorResponse(exception)
        }
    }

    suspend fun invokeCreateDigitalCard():ResultWrapper<CreateDigitalCardResponse> {
        // A new request object is built each time the call runs, so nothing carries over between
        // invocations.
        return invokeApi(
            apiCall = {
                val createDigitalCardRequest = CreateDigitalCardRequest(arrayListOf(66))
                RetrofitApi.provideApi().invokeCreateDigitalCard(createDigitalCardRequest)
            }, successCallback = {
                it
            })
    }

    suspend fun invokeRegisterDormakabaUser():ResultWrapper<RegisterDormakabaUserResponse> {
        return invokeApi(
            apiCall = {
                val dormakabaUserRequest = RegisterDormakabaUserRequest()
                RetrofitApi.provideApi().invokeRegisterDormakabaUser(dormakabaUserRequest)
            }, successCallback = {
                it
            })
    }
}
