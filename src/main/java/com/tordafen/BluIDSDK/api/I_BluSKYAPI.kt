/*
 * Declares the Retrofit HTTP endpoints for the service, called as suspend functions that return a
 * Response wrapper, so HTTP error statuses come back as values for the caller to inspect rather
 * than being thrown. The login call is the only one without an Authorization header parameter, and
 * download's header is nullable; every other call needs the header value supplied by the caller.
 * Bodies are either model classes or plain string maps, serialized as JSON by whatever converter
 * the Retrofit instance is built with.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.AccessCode
import com.tordafen.BluIDSDK.models.BluPOINTAuthorizeData
import com.tordafen.BluIDSDK.models.DeviceAccessEvent
import com.tordafen.BluIDSDK.models.GenerateAccessCodeRequest
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.FirmwareInfo
import com.tordafen.BluIDSDK.models.MobileDeviceObject
import com.tordafen.BluIDSDK.models.UserCards
import com.tordafen.BluIDSDK.models.UserData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface I_BluSKYAPI {

    /**
     * Sends a form-encoded password grant; grantType defaults to "password", and a null
     * accessPassword is left out of the form because Retrofit skips null field values.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun login(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password",
        @Field("access_password") accessPassword: String? = null
    ): Response<UserData>

    /**
     * IncludeDeleted is sent as the literal string "false" unless the caller passes another
     * string, so no boolean conversion happens here.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/Users/GetLoggedInUsersCards")
    suspend fun userCards(
        @Header("Authorization") authorization: String,
        @Query("IncludeDeleted") includeDeleted: String = "false"
    ): Response<UserCards>

    /**
     * Same card lookup as userCards but for an explicit UserId rather than the logged-in user.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/Users/UserCards")
    suspend fun userCardsByID(
        @Header("Authorization") authorization: String,
        @Query("UserId") userID: String,
        @Query("IncludeDeleted") includeDeleted: String = "false"
    ): Response<UserCards>


    //-------------------------------------------------------------------------------------------
    //							MOBILE DEVICES
    //-------------------------------------------------------------------------------------------
    @Headers("Content-Type: application/json")
    @POST("api/v1/MobileDevices")
    suspend fun addMobileDevice(
        @Header("Authorization") authorization: String,
        @Body mobileDevice: HashMap<String, String>
    ): Response<MobileDeviceObject>

    /**
     * Sends the same kind of string map as addMobileDevice but with PUT, and returns the raw body
     * instead of a parsed device.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v1/MobileDevices")
    suspend fun editMobileDevice(
        @Header("Authorization") authorization: String,
        @Body mobileDevice: HashMap<String, String>
    ): Response<ResponseBody>


    //-------------------------------------------------------------------------------------------
    //							AUTHORIZE DEVICE
    //-------------------------------------------------------------------------------------------
    @Headers("Content-Type: application/json")
    @POST("api/v1/sMobileKeySets/AuthorizeDevice")
    suspend fun authorizeDevice(
        @Query("sMobileKeySetId") key_set_id: String,
        @Header("Authorization") authorization: String,
        @Body challenge: BluPOINTChallengeAdvance
    ): Response<BluPOINTAuthorizeData>


    //-------------------------------------------------------------------------------------------
    //							Firmware Updates
    //-------------------------------------------------------------------------------------------
    @GET("api/v1/sBluPointFirmwareVersions")
    @Headers("Content-Type: application/json")
    suspend fun getFirmwareList(
        @Header("Authorization") authorization: String
    ): Response<ArrayList<FirmwareInfo>>

    @GET
    @Headers("Content-Type: application/json")
    suspend fun download(
        @Url fileUrl: String?,
        @Header("Authorization") authorization: String?
    ): Response<ResponseBody>

    /**
     * The request model is serialized as the JSON body and the reply parsed into a single
     * AccessCode.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/AccessCodes/Generate")
    suspend fun generateAccessCodes(
        @Header("Authorization") authorization: String,
        @Body request: GenerateAccessCodeRequest
    ): Response<AccessCode>

    /**
     * Only the status matters to callers here, since the reply is left as an unparsed
     * ResponseBody.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/DeviceAccessEvents")
    suspend fun sendDeviceAccessEvent(
        @Header("Authorization") authorization: String,
        @Body event: DeviceAccessEvent
    ): Response<ResponseBody>

    /**
     * Targets the v2 API path, unlike the other calls, and sends the firmware details as a flat
     * string map.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v2/Readers/UpdateBluPointFirmwareVersionByMACAddress")
    suspend fun reportDeviceFirmwareVersion(
        @Header("Authorization") authorization: String,
        @Body deviceFirmwareDetails: HashMap<String, String>
    ): Response<ResponseBody>

}
