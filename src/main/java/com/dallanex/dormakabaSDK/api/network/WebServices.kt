/*
 * Retrofit declarations of the two POST calls the offline-lock module makes to its backend; each
 * suspends and returns the raw Response, so callers read the status code and body themselves
 * instead of getting an exception on a non-2xx reply.
 */
package com.dallanex.dormakabaSDK.api.network

import com.dallanex.dormakabaSDK.api.model.request.CreateDigitalCardRequest
import com.dallanex.dormakabaSDK.api.model.request.RegisterDormakabaUserRequest
import com.dallanex.dormakabaSDK.api.model.response.CreateDigitalCardResponse
import com.dallanex.dormakabaSDK.api.model.response.RegisterDormakabaUserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The readers backend's calls that the offline-lock module makes.
 */
interface WebServices {

    /**
     * The path is relative and resolves against the base URL of the Retrofit instance that builds
     * this service.
     */
    @POST("CreateDigitalCard")
    suspend fun invokeCreateDigitalCard(@Body request: CreateDigitalCardRequest): Response<CreateDigitalCardResponse>

    @POST("RegisterDormakabaUser")
    suspend fun invokeRegisterDormakabaUser(
        @Body request: RegisterDormakabaUserRequest
    ): Response<RegisterDormakabaUserResponse>
}
