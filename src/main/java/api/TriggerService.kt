/*
 * Creates and deletes two kinds of triggers, feature triggers and feature-type triggers, each with
 * its own path, body and response type. All four methods return Call, so nothing is sent until the
 * caller runs execute() or enqueue(). The delete calls return Unit and take the id in the path, so
 * feature trigger 11 is removed at feature_trigger/11.
 */
package api

import com.sollarix.core.service.request.CreateTriggerBody
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import com.sollarix.core.service.response.FeatureTypeTriggerResponse
import com.sollarix.core.service.response.TriggerResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface TriggerService {

    @POST("feature_trigger")
    fun createFeatureTrigger(
        @Body createTriggerBody: CreateTriggerBody
    ): Call<TriggerResponse>

    @POST("feature_type_trigger")
    fun createFeatureTypeTrigger(
        @Body featureTypeTriggerBody: FeatureTypeTriggerBody
    ): Call<FeatureTypeTriggerResponse>

    @DELETE("feature_trigger/{feature_trigger_id}")
    fun deleteFeatureTrigger(
        @Path("feature_trigger_id") featureTriggerId: Long
    ): Call<Unit>

    /**
     * This uses a separate collection path from deleteFeatureTrigger, so a feature-type trigger id
     * must be passed here, not to that method.
     */
    @DELETE("feature_type_trigger/{feature_type_trigger_id}")
    fun deleteFeatureTypeTrigger(
        @Path("feature_type_trigger_id") featureTypeTriggerId: Long
    ): Call<Unit>
}
