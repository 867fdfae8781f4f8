/*
 * Reads a building's configuration and the building itself by id.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.response.BuildingConfigurationResponse
import com.sollarix.core.service.response.BuildingResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BuildingService {

    @GET("building/{building_id}/configuration")
    fun observeBuildingConfiguration(
        @Path("building_id") buildingId: Long
    ): LiveData<ApiResponse<BuildingConfigurationResponse>>

    /**
     * This is the same GET as observeBuilding. The Call form serves one-shot reads and the
     * LiveData form serves observers, so both must keep the same path.
     */
    @GET("building/{building_id}")
    fun getBuilding(
        @Path("building_id") buildingId: Long
    ): Call<BuildingResponse>

    @GET("building/{building_id}")
    fun observeBuilding(
        @Path("building_id") buildingId: Long
    ): LiveData<ApiResponse<BuildingResponse>>
}
