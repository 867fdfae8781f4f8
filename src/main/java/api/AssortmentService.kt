/*
 * Uploads a list of assortments in one POST and reads them back from the same path, either as a
 * one-shot Call or as a LiveData stream.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.AssortmentBody
import com.sollarix.core.service.response.AssortmentResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AssortmentService {

    /**
     * The whole list is serialized as a single request body, and an empty list still sends a
     * request.
     */
    @POST("assortments")
    fun uploadAssortments(
        @Body assortments: List<AssortmentBody>
    ): Call<List<AssortmentResponse>>

    @GET("assortments")
    fun getAssortments(): Call<List<AssortmentResponse>>

    @GET("assortments")
    fun observeAssortments(): LiveData<ApiResponse<List<AssortmentResponse>>>
}
