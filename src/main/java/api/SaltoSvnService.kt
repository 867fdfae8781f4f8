/*
 * Fetches the user's mobile key and the list of doors that user may access, both per building id
 * and both as LiveData streams. The building id is a path segment, so building 9 requests
 * user/key/9 and user/doors/9 under saltosvn/.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.response.SaltoSvnDoorAccessResponse
import com.sollarix.core.service.response.SaltoSvnMobileKeyResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SaltoSvnService {

    @GET("saltosvn/user/key/{building_id}")
    fun observeSaltoSvnMobileKey(
        @Path("building_id") buildingId: Long
    ): LiveData<ApiResponse<SaltoSvnMobileKeyResponse>>

    @GET("saltosvn/user/doors/{building_id}")
    fun observeSaltoSvnDoorAccess(
        @Path("building_id") buildingId: Long
    ): LiveData<ApiResponse<List<SaltoSvnDoorAccessResponse>>>
}
