/*
 * Reads and updates features by id. A whole-feature update PUTs a FeatureBody and answers with the
 * feature. A value-only update goes to the value sub-path and returns Unit, so the caller learns
 * only whether it succeeded.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.FeatureBody
import com.sollarix.core.service.request.UpdateFeatureValueBody
import com.sollarix.core.service.response.FeatureResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Reading a feature is offered as a Call and as LiveData, and both updates are Call only.
 */
interface FeatureService {

    /**
     * This is the same GET as observeFeature, in Call form, so keep both paths in step.
     */
    @GET("feature/{feature_id}")
    fun getFeature(
        @Path("feature_id") featureId: Long
    ): Call<FeatureResponse>

    @GET("feature/{feature_id}")
    fun observeFeature(
        @Path("feature_id") featureId: Long
    ): LiveData<ApiResponse<FeatureResponse>>

    @PUT("feature/{feature_id}")
    fun updateFeature(
        @Path("feature_id") featureId: Long,
        @Body featureBody: FeatureBody
    ): Call<FeatureResponse>

    @PUT("feature/{feature_id}/value")
    fun updateFeatureValue(
        @Path("feature_id") featureId: Long,
        @Body updateFeatureValueBody: UpdateFeatureValueBody
    ): Call<Unit>
}
