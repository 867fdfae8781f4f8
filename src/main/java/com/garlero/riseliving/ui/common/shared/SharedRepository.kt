/*
 * Wraps two resident-side calls. getQRCode runs the QR request on the IO dispatcher and returns
 * Success, or a Failure carrying the exception message or a fallback string. homeCheckApi reduces
 * the home-check reply to a Boolean that is true only when both user and property data are
 * present, and false on any exception.
 */
package com.garlero.riseliving.ui.common.shared

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.fetchHomeCheckData
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedRepository @Inject
constructor(
    val context: Context,
    val helper: DBHelper,
    val dataManager: DataManager,
    val residentAPI: ServerResidentAPI
) {

    suspend fun getQRCode(): Result<GetQRCodeResponse> {
        // Switches to Dispatchers.IO so the network work leaves the caller's thread; the last
        // expression of the try becomes the withContext result.
        return withContext(Dispatchers.IO) {

            try {
                val servRes = processNetworkCall(context, residentAPI.getQRCode()) as GetQRCodeResponse
                Result.Success(servRes)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    suspend fun homeCheckApi(): Boolean {
        return try {
            val response = fetchHomeCheckData(context, dataManager) as HomeCheckResponse

            // For example, a reply with usersData set but propertyData null yields false.
            response.usersData != null && response.propertyData != null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Errors are reported only as false, so callers cannot tell a thrown exception from a
            // reply that is missing data.
            false
        }
    }

}
