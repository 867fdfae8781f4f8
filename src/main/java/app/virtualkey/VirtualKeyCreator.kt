/*
 * Builds a virtual key request for a guest from a pending key, sends it with a blocking call, and
 * wraps the outcome in a Resource.
 */
package app.virtualkey

import androidx.annotation.WorkerThread

import api.AccessManagementService

import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.service.request.VirtualKeyBody
import com.sollarix.core.service.response.VirtualKeyResponse

object VirtualKeyCreator {

    /**
     * Marked for worker threads because execute blocks until the server answers.
     */
    @WorkerThread
    fun createVirtualKey(
        guestId: Long,
        pendingVirtualKey: PendingVirtualKey,
        accessManagementService: AccessManagementService
    ) : Resource<VirtualKeyResponse> {
        // A missing end date fails early with no network call.
        val endDate = pendingVirtualKey.endDate ?: return Resource.error("Error creating virtual key: endDate cannot be null.", null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        val response = try {
            accessManagementService.createVirtualKey(
                VirtualKeyBody(
                    guestId = guestId,
                    startDate = pendingVirtualKey.startDate,
                    endDate = endDate,
                    // If the key is all-day, provide dummy values for the API
                    startTime = if (pendingVirtualKey.allDay) "00:00:00" else pendingVirtualKey.startTime,
                    endTime = if (pendingVirtualKey.allDay) "00:00:00" else pendingVirtualKey.endTime,
                    daysOfWeek = pendingVirtualKey.daysOfWeek,
                    continuous = pendingVirtualKey.continuous,
                    message = pendingVirtualKey.message,
                    accessOptions = pendingVirtualKey.pendingAccessOptions
                )
            ).execute()
        } catch (e: Exception) {
            // Thrown exceptions, such as network failures, become an error Resource carrying the
            // exception message.
            return Resource.error("Error creating virtual key: ${e.message}", null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        // A successful status with an empty body is still treated as an error.
        return if (response.isSuccessful && response.body() != null) {
            Resource.success(response.body()!!)
        } else {
            // The error text is the server's error body, which may be null.
            Resource.error(response.errorBody()?.string(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
    }
}
