/*
 * Turns the repository's ResultWrapper results for digital card creation and user registration
 * into one nullable ErrorResponse for callers. Both methods take the same path: call
 * NetworkRepository, log the outcome as JSON through OFSLogger, then return the success body, a
 * rebuilt error object, or null.
 */
package com.dallanex.dormakabaSDK.repository.interactor

import com.google.gson.Gson
import com.dallanex.dormakabaSDK.api.model.response.CreateDigitalCardResponse
import com.dallanex.dormakabaSDK.api.model.response.ErrorResponse
import com.dallanex.dormakabaSDK.api.model.response.RegisterDormakabaUserResponse
import com.dallanex.dormakabaSDK.logger.OFSLogger
import com.dallanex.dormakabaSDK.repository.NetworkRepository
import com.dallanex.dormakabaSDK.utility.ResultWrapper

internal class CommonUseCaseImpl : CommonUseCase {

    private val TAG: String = "CommonUseCaseImpl"

    override suspend fun invokeCreateDigitalCard(): ErrorResponse? {

        val funcName = "invokeCreateDigitalCard"

        val rawResponse = NetworkRepository.invokeCreateDigitalCard()

        // The success body is returned as ErrorResponse?, so CreateDigitalCardResponse must be a
        // subtype of it, and the caller gets either the body or an error object through the same
        // type.
        val response = if (rawResponse is ResultWrapper.Success<*>) {
            // This cast is unchecked and throws ClassCastException if the repository returns any
            // other type.
            val responseData = rawResponse.value as CreateDigitalCardResponse
            OFSLogger.i (TAG,  funcName + Gson().toJson(responseData))
            responseData
        } else if (rawResponse is ResultWrapper.GenericError) {
            var errorData = rawResponse.error

            // Copies message and errorCode into a new ErrorResponse. Both become null when the
            // wrapper carried no error, because GenericError's error defaults to null.
            val errResponse = ErrorResponse(
                    errorData?.message,
                    errorData?.errorCode
            )

            OFSLogger.i (TAG,   funcName + Gson().toJson(errResponse))
            errResponse
        } else {
            // Only NetworkError reaches this branch, since it is the one remaining subclass of the
            // sealed ResultWrapper and it carries no data.
            OFSLogger.i (TAG, funcName + "null object")
            null
        }

        return response
    }

    override suspend fun invokeCreateToken(): ErrorResponse? {

        val funcName = "invokeCreateToken"

        // Token creation goes through the repository's user-registration call. The branches below
        // mirror invokeCreateDigitalCard, with the same cast, error copying and null on network
        // failure.
        val rawResponse = NetworkRepository.invokeRegisterDormakabaUser()

        val response = if (rawResponse is ResultWrapper.Success<*>) {
            val responseData = rawResponse.value as RegisterDormakabaUserResponse
            OFSLogger.i (TAG,  funcName + Gson().toJson(responseData))
            responseData
        } else if (rawResponse is ResultWrapper.GenericError) {
            var errorData = rawResponse.error

            val errResponse = ErrorResponse(
                errorData?.message,
                errorData?.errorCode
            )

            OFSLogger.i (TAG,   funcName + Gson().toJson(errResponse))
            errResponse
        } else {
            OFSLogger.i (TAG,   funcName + "null object")
            null
        }

        return response
    }

}
