/*
 * Fetches the full list of event types as a LiveData stream from one GET that takes no parameters.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.response.EventTypeResponse
import retrofit2.http.GET

interface EventTypeService {

    @GET("eventtype")
    fun observeEventTypes(): LiveData<ApiResponse<List<EventTypeResponse>>>
}
