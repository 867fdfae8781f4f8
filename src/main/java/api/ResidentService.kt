/*
 * Creates, lists and deletes residents. Listing always filters out suspended residents through the
 * fixed suspended=false query, and the unit id is appended to it, so unit 5 gives
 * residents?suspended=false&unitId=5.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.ResidentsBody
import com.sollarix.core.service.response.ResidentsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ResidentService {

    @POST("residents")
    fun createResident(
        @Body residentsBody: ResidentsBody
    ): LiveData<ApiResponse<ResidentsResponse>>

    @GET("residents?suspended=false")
    fun getResidents(
        @Query("unitId") unitId: Long
    ): Call<List<ResidentsResponse>>

    @DELETE("residents/{resident_id}")
    fun deleteResident(
        @Path("resident_id") residentId: Long
    ): Call<Unit>
}
