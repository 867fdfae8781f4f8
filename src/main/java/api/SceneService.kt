/*
 * Manages scenes with create, read, update, delete and activate, and all five return LiveData of
 * ApiResponse. Create and update both send a SceneBody, and they differ in HTTP method and in
 * whether an id is in the path.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.SceneBody
import com.sollarix.core.service.response.SceneResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SceneService {

    @POST("scene")
    fun createScene(
        @Body sceneBody: SceneBody
    ): LiveData<ApiResponse<SceneResponse>>

    @DELETE("scene/{scene_id}")
    fun deleteScene(
        @Path("scene_id") sceneId: Long
    ): LiveData<ApiResponse<Unit>>

    @GET("scene/{scene_id}")
    fun observeScene(
        @Path("scene_id") sceneId: Long
    ): LiveData<ApiResponse<SceneResponse>>

    @PUT("scene/{scene_id}")
    fun updateScene(
        @Path("scene_id") sceneId: Long,
        @Body sceneBody: SceneBody
    ): LiveData<ApiResponse<SceneResponse>>

    /**
     * No body is sent and the id alone selects the scene, so scene 4 is set with a POST to
     * scene/4/set that yields Unit.
     */
    @POST("scene/{scene_id}/set")
    fun setScene(
        @Path("scene_id") sceneId: Long
    ): LiveData<ApiResponse<Unit>>
}
