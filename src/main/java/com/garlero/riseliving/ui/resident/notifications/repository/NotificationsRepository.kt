/*
 * Builds a page request for the notification list and returns a MutableLiveData that the network
 * callbacks fill later. getNotificationsListAll sends page, limit and a list of category ids
 * through ServerResidentAPI using ApiHelper.enqueueWithRetry. Both callbacks write to the same
 * LiveData, so observers get either the server's page or an empty page with errorMessage set.
 * DBHelper is used only to look up the work-order feature id.
 */
package com.garlero.riseliving.ui.resident.notifications.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.util.data.DBHelper
import javax.inject.Inject
import retrofit2.Call

/**
 * Loads the notification list page by page (20 a page). Failures arrive as an empty page whose
 * errorMessage is set.
 */
class NotificationsRepository @Inject constructor(
    private val context: Application,
    private val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper
) {

    fun getNotificationsListAll(
        page: Int,
        serviceId: String?,
        isWOCategoryRequired: Boolean
    ): MutableLiveData<NotificationsRecentResponse> {
        val data = MutableLiveData<NotificationsRecentResponse>()
        val hashMap = HashMap<String, Any>()
        hashMap["page"] = page
        hashMap["limit"] = PAGE_SIZE
        // A service id limits the list to that category; staff with work-order access also get
        // the work-order notifications. Without one the list holds every category.
        val servicesCategoryId = ArrayList<String>()
        if (!serviceId.isNullOrEmpty()) servicesCategoryId.add(serviceId)
        // The "wom" id is added only when a service id is already in the list. This keeps a
        // request without a category filter unfiltered.
        if (isWOCategoryRequired && servicesCategoryId.isNotEmpty()) {
            dbHelper.getFeatureBySlugFromDB("wom")?.id?.let { servicesCategoryId.add(it) }
        }
        val call: Call<NotificationsRecentResponse> =
            serverResidentAPI.getNotificationsList(hashMap, servicesCategoryId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<NotificationsRecentResponse> {
            override fun onFailure(
                call: Call<NotificationsRecentResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                val response = NotificationsRecentResponse()
                // Uses the error model's msg when there is one, and the generic unexpected-error
                // text when the model or its msg is null.
                response.errorMessage = errorModel?.msg ?: context.getString(R.string.common_unexpected_error)
                data.value = response
            }

            override fun onResponse(response: NotificationsRecentResponse?) {
                // A null body is handled like a failure: an empty page with the generic error.
                // Observers therefore never receive null.
                data.value = response ?: NotificationsRecentResponse().apply {
                    errorMessage = context.getString(R.string.common_unexpected_error)
                }
            }
        })
        // Returned before the call completes, so the value is still unset at this point. Callers
        // must observe it rather than read value right away.
        return data
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
