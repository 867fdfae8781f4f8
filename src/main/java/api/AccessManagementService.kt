/*
 * Declares the Retrofit endpoints for virtual keys, guests and door-code details under
 * access_management/. The virtual-key calls return Call, so nothing is sent until the caller runs
 * execute() or enqueue(), and a Call runs only once unless it is cloned. The guest and door-code
 * calls return LiveData wrapping ApiResponse, which Retrofit can build only through a call adapter
 * registered on its instance. Door-code details for a device are exposed twice on one path, once
 * as a LiveData stream and once as a Call.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.DoorCodeDetailUpdateBody
import com.sollarix.core.service.request.GuestBody
import com.sollarix.core.service.request.GuestDetailsBody
import com.sollarix.core.service.request.VirtualKeyBody
import com.sollarix.core.service.response.DoorCodeDetailResponse
import com.sollarix.core.service.response.GuestResponse
import com.sollarix.core.service.response.VirtualKeyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccessManagementService {

    @POST("access_management/virtual_keys")
    fun createVirtualKey(
        @Body virtualKeyBody: VirtualKeyBody
    ): Call<VirtualKeyResponse>

    /**
     * The id fills the {virtual_key_id} segment, so id 42 requests
     * access_management/virtual_keys/42.
     */
    @DELETE("access_management/virtual_keys/{virtual_key_id}")
    fun deleteVirtualKey(
        @Path("virtual_key_id") virtualKeyId: Long
    ): Call<Unit>

    /**
     * With Unit as the result type, the caller learns only whether the request succeeded, and the
     * response body is not mapped to a model.
     */
    @POST("access_management/virtual_keys/{virtual_key_id}/resend")
    fun resendVirtualKey(
        @Path("virtual_key_id") virtualKeyId: Long
    ): Call<Unit>

    @POST("access_management/guests")
    fun createGuest(
        @Body guestBody: GuestBody
    ): LiveData<ApiResponse<GuestResponse>>

    @GET("access_management/guests/{guest_id}")
    fun getGuest(
        @Path("guest_id") guestId: Long
    ): LiveData<ApiResponse<GuestResponse>>

    @PUT("access_management/guests/{guest_id}")
    fun updateGuestDetails(
        @Path("guest_id") guestId: Long,
        @Body guestDetailsBody: GuestDetailsBody
    ): LiveData<ApiResponse<GuestResponse>>

    @DELETE("access_management/guests/{guest_id}")
    fun deleteGuest(
        @Path("guest_id") guestId: Long
    ): LiveData<ApiResponse<Unit>>

    @PUT("access_management/door_codes/{door_code_id}/details")
    fun updateDoorCodeDetail(
        @Path("door_code_id") doorCodeId: Long,
        @Body doorCodeDetailUpdateBody: DoorCodeDetailUpdateBody
    ): LiveData<ApiResponse<DoorCodeDetailResponse>>

    @GET("access_management/door_codes/device/{device_id}/details")
    fun observeDoorCodeDetails(
        @Path("device_id") deviceId: Long
    ): LiveData<ApiResponse<List<DoorCodeDetailResponse>>>

    /**
     * This is the same GET as observeDoorCodeDetails, in one-shot Call form. A change to this path
     * must be made in both places, or the two would fetch different data.
     */
    @GET("access_management/door_codes/device/{device_id}/details")
    fun getDoorCodeDetails(
        @Path("device_id") deviceId: Long
    ): Call<List<DoorCodeDetailResponse>>
}
