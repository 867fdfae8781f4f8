/*
 * Deletes notifications on the server, then locally, and reports the outcome through an optional
 * LiveData. run makes a blocking call to the notification service. A thrown exception or a
 * non-success response posts an error with data false and the unknown error code. On success it
 * queues the local deletion of the same ids on the disk executor and posts success true.
 */
package app.notification.dao

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.NotificationHistoryDeleteBody

class DeleteNotificationsRunnable(
    private val repository: NotificationRepositoryImpl,
    private val notificationIdList: List<Long>,
    private val liveData: MutableLiveData<Resource<Boolean>>?
) : Runnable {

    override fun run() {
        val response = try {
            repository.notificationService.deleteNotificationHistory(
                NotificationHistoryDeleteBody(
                    notificationIdList
                )
            ).execute()
        } catch (e: Exception) {
            // The LiveData is nullable, so with null the outcome of the call is simply dropped.
            liveData?.postValue(Resource.error(e.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            return
        }
        if (response.isSuccessful) {
            repository.executorProvider.diskIO.execute {
                repository.notificationDao.deleteByIds(notificationIdList)
            }
            // Success is posted right after the local delete is queued, not after it runs, so
            // observers can see true while the rows still exist.
            liveData?.postValue(Resource.success(true))
        } else {
            liveData?.postValue(
                Resource.error(
                    response.errorBody()?.string(),
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
        }
    }
}
