/*
 * Reads, deletes and marks as read the notification history for a unit, and manages notification
 * preferences. History and preference lists arrive through LiveData, while writes and the
 * default-preference fetch return Call. Deletion needs a DELETE that carries a body, so it is
 * declared with the generic HTTP annotation.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.request.NotificationHistoryDeleteBody
import com.sollarix.core.service.request.NotificationHistoryReadBody
import com.sollarix.core.service.request.NotificationPreferenceCreateBody
import com.sollarix.core.service.request.NotificationPreferenceUpdateBody
import com.sollarix.core.service.response.NotificationPreferenceDefaultResponse
import com.sollarix.core.service.response.NotificationPreferenceResponse
import com.sollarix.core.service.response.NotificationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    /**
     * The fixed cnt=0 stays in the path and Retrofit appends the dynamic parameter, so unit 12
     * requests notification/history?cnt=0&unitId=12.
     */
    @GET("notification/history?cnt=0")
    fun observeNotificationHistory(
        @Query("unitId") unitId: Long
    ): LiveData<ApiResponse<List<NotificationResponse>>>

    @HTTP(method = "DELETE", path = "notification/history", hasBody = true)
    fun deleteNotificationHistory(
        @Body notificationHistoryDeleteBody: NotificationHistoryDeleteBody
    ): Call<Unit>

    @PUT("notification/history")
    fun markNotificationHistoryRead(
        @Body notificationHistoryReadBody: NotificationHistoryReadBody
    ): Call<Unit>

    @GET("notification/preferences")
    fun observeNotificationPreferences(): LiveData<ApiResponse<List<NotificationPreferenceResponse>>>

    /**
     * The defaults come from their own path and use a different response type from the saved
     * preferences returned by observeNotificationPreferences.
     */
    @GET("notification/preferences/default")
    fun getDefaultNotificationPreferences(): Call<List<NotificationPreferenceDefaultResponse>>

    @POST("notification/preferences")
    fun createNotificationPreference(
        @Body notificationPreferenceCreateBody: NotificationPreferenceCreateBody
    ): Call<NotificationPreferenceResponse>

    /**
     * The preference id goes in the path and the changed fields go in the body, and the reply is
     * the preference as the server returns it.
     */
    @PUT("notification/preferences/{id}")
    fun updateNotificationPreference(
        @Path("id") notificationPreferenceId: Long,
        @Body notificationPreferenceUpdateBody: NotificationPreferenceUpdateBody
    ): Call<NotificationPreferenceResponse>
}
