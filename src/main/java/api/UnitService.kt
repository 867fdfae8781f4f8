/*
 * Declares the Retrofit endpoints for a unit and its scenes, access options, rooms, routines and
 * guests, with paths resolved against the base URL set on the Retrofit instance. Methods that
 * return Call leave running the request to the caller through execute or enqueue. Methods that
 * return LiveData depend on a call adapter registered with Retrofit to deliver an ApiResponse
 * wrapper.
 */
package api

import androidx.lifecycle.LiveData

import app.api.response.ApiResponse

import com.sollarix.core.service.request.CreateRoutineBody
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.response.AccessOptionResponse
import com.sollarix.core.service.response.GuestResponse
import com.sollarix.core.service.response.RecentRoutineResponse
import com.sollarix.core.service.response.RoomResponse
import com.sollarix.core.service.response.RoutineResponse
import com.sollarix.core.service.response.SceneResponse
import com.sollarix.core.service.response.UnitResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UnitService {

    /**
     * Uses the same endpoint as observeUnit; only the return type differs, and with it the call
     * adapter Retrofit picks.
     */
    @GET("unit/{unit_id}")
    fun getUnit(
        @Path("unit_id") unitId: Long
    ): Call<UnitResponse>

    @GET("unit/{unit_id}")
    fun observeUnit(@Path("unit_id") unitId: Long): LiveData<ApiResponse<UnitResponse>>

    @GET("unit/{unit_id}/scenes")
    fun observeScenes(@Path("unit_id") unitId : Long): LiveData<ApiResponse<List<SceneResponse>>>

    @GET("unit/{unit_id}/access_options")
    fun getAccessOptions(@Path("unit_id") unitId: Long): Call<List<AccessOptionResponse>>

    @GET("unit/{unit_id}/access_options")
    fun observeAccessOptions(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<AccessOptionResponse>>>

    @GET("unit/{unit_id}/rooms")
    fun observeRooms(@Path("unit_id") unitId : Long): LiveData<ApiResponse<List<RoomResponse>>>

    @GET("unit/{unit_id}/routines")
    fun observeRoutines(@Path("unit_id") unitId : Long): LiveData<ApiResponse<List<RoutineResponse>>>

    /**
     * Both values go into the query string, not the path: unitId 5 and daysLimit 7 request
     * unit/routines/recents?unitId=5&days=7.
     */
    @GET("unit/routines/recents")
    fun observeRecentRoutines(
        @Query("unitId") unitId: Long,
        @Query("days") daysLimit: Long
    ): LiveData<ApiResponse<List<RecentRoutineResponse>>>

    @GET("unit/{unit_id}/guests")
    fun observeGuests(@Path("unit_id") unitId: Long): LiveData<ApiResponse<List<GuestResponse>>>

    /**
     * Routine endpoints are keyed by routine id alone, with no unit id in the path;
     * updateRoutineCall sends the same PUT but returns a Call.
     */
    @PUT("unit/routines/{routine_id}")
    fun updateRoutine(
        @Path("routine_id") routineId: Long,
        @Body routineBody: RoutineBody
    ): LiveData<ApiResponse<RoutineResponse>>

    @PUT("unit/routines/{routine_id}")
    fun updateRoutineCall(
        @Path("routine_id") routineId: Long,
        @Body routineBody: RoutineBody
    ): Call<RoutineResponse>

    @GET("unit/routines/{routine_id}")
    fun observeRoutine(
        @Path("routine_id") routineId: Long
    ): LiveData<ApiResponse<RoutineResponse>>

    @POST("unit/routines")
    fun createRoutine(
        @Body createRoutineBody: CreateRoutineBody
    ): LiveData<ApiResponse<RoutineResponse>>

    /**
     * The Unit type means callers learn only whether the delete succeeded, with no routine data
     * returned.
     */
    @DELETE("unit/routines/{routine_id}")
    fun deleteRoutine(@Path("routine_id") routineId: Long): LiveData<ApiResponse<Unit>>
}
