/*
 * Creates, updates and deletes feature actions through Call-returning endpoints, so each request
 * runs only when the caller executes or enqueues it. Create sends a CreateActionBody to the
 * collection path, while update and delete address one action by id. Only the delete returns Unit,
 * and the other two answer with an ActionResponse.
 */
package api

import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.request.UpdateActionBody
import com.sollarix.core.service.response.ActionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FeatureActionService {

    @POST("feature_action")
    fun createFeatureAction(
        @Body createActionBody: CreateActionBody
    ): Call<ActionResponse>

    @DELETE("feature_action/{feature_action_id}")
    fun deleteFeatureAction(
        @Path("feature_action_id") featureActionId: Long
    ): Call<Unit>

    @PUT("feature_action/{feature_action_id}")
    fun updateFeatureAction(
        @Path("feature_action_id") featureActionId: Long,
        @Body updateActionBody: UpdateActionBody
    ): Call<ActionResponse>
}
