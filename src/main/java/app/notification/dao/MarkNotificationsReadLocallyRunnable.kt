/*
 * Marks the given ids as read in the local database on the calling thread, then posts success true
 * to the optional LiveData; it makes no server call and posts no error.
 */
package app.notification.dao

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource

class MarkNotificationsReadLocallyRunnable(
    private val repository: NotificationRepositoryImpl,
    private val notificationIdList: List<Long>,
    private val liveData: MutableLiveData<Resource<Boolean>>?
) : Runnable {

    override fun run() {
        repository.notificationDao.markReadByIds(notificationIdList)
        liveData?.postValue(Resource.success(true))
    }
}
