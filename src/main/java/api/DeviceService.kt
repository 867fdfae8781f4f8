/*
 * Reads, updates and moves devices by id, and also creates a digital invitation for a resident on
 * a path outside device/. Device reads come in both Call and LiveData form, and moving a device
 * returns a Call that carries a DeviceResponse.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.model.brivo.DigitalInvitation
import com.sollarix.core.service.request.DeviceBody
import com.sollarix.core.service.response.DeviceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceService {

    @GET("device/{device_id}")
    fun getDevice(
        @Path("device_id") deviceId: Long
    ): Call<DeviceResponse>

    @GET("device/{device_id}")
    fun observeDevice(
        @Path("device_id") deviceId: Long
    ): LiveData<ApiResponse<DeviceResponse>>

    @PUT("device/{device_id}")
    fun updateDevice(
        @Path("device_id") deviceId: Long,
        @Body deviceBody: DeviceBody
    ): LiveData<ApiResponse<DeviceResponse>>

    /**
     * This path is keyed by resident id, not by device id, even though it sits on this interface.
     */
    @POST("brivo/residents/{resident_id}/digitalinvitation")
    fun createDigitalInvitation(
        @Path("resident_id") residentId: Long
    ): LiveData<ApiResponse<DigitalInvitation>>

    /**
     * The two ids fill separate path segments, so device 7 and room 3 give device/7/device_room/3.
     */
    @PUT("device/{device_id}/device_room/{room_id}")
    fun moveDeviceToRoom(
        @Path("device_id") deviceId: Long,
        @Path("room_id") roomId: Long
    ): Call<DeviceResponse>
}
