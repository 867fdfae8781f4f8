/*
 * Reads and updates one room by id, and both calls return LiveData of ApiResponse. The update
 * sends a RoomBody and answers with the room as the server returns it.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.RoomBody
import com.sollarix.core.service.response.RoomResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface RoomService {

    @GET("room/{room_id}")
    fun observeRoom(
        @Path("room_id") roomId: Long
    ): LiveData<ApiResponse<RoomResponse>>

    @PUT("room/{room_id}")
    fun updateRoom(
        @Path("room_id") roomId: Long,
        @Body roomBody: RoomBody
    ): LiveData<ApiResponse<RoomResponse>>
}
