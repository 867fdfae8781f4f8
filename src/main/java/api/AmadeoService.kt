/*
 * Declares two resident-scoped door endpoints: a POST that asks for a door unlock with the data in
 * its body, and a GET listing the doors that resident can reach. Both deliver results through
 * LiveData.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.AmadeoDoorUnlockForGpsBody
import com.sollarix.core.service.response.AmadeoDoorAccessResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AmadeoService {

    @POST("amadeo/door/unlock/resident/{resident_id}")
    fun unlockDoorForGps(
        @Path("resident_id") residentId: Long,
        @Body unlockBody: AmadeoDoorUnlockForGpsBody
    ): LiveData<ApiResponse<Unit>>

    @GET("amadeo/doors/resident/{resident_id}")
    fun getAccessibleDoors(
        @Path("resident_id") residentId: Long
    ): LiveData<ApiResponse<List<AmadeoDoorAccessResponse>>>
}
