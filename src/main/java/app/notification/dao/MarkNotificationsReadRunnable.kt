/*
 * Marks notifications as read on the server, then mirrors the change locally. The request body
 * carries the ids and a true flag. An exception or a non-success response posts an error with
 * false and the unknown error code. On success the local update runs on the disk executor, and
 * success is posted from inside that task, so observers hear back only after the rows are marked.
 */
package app.notification.dao

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.NotificationHistoryReadBody

class MarkNotificationsReadRunnable(
    private val repository: NotificationRepositoryImpl,
    private val notificationIdList: List<Long>,
    private val liveData: MutableLiveData<Resource<Boolean>>?
) : Runnable {

    override fun run() {
        // execute() is the blocking form of the call, so run is meant for a background executor,
        // not the main thread.
        val response = try {
            repository.notificationService.markNotificationHistoryRead(
                NotificationHistoryReadBody(
                    notificationIdList,
                    true
                )
            ).execute()
        } catch (e: Exception) {
            liveData?.postValue(Resource.error(e.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            return
        }
        if (response.isSuccessful) {
            repository.executorProvider.diskIO.execute {
                repository.notificationDao.markReadByIds(notificationIdList)
                liveData?.postValue(Resource.success(true))
            }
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
