/*
 * Room data access for Notification rows: raw queries delete, mark read and list rows, and short
 * public wrappers forward to each query unchanged.
 */
package app.notification.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.sollarix.core.model.notification.Notification
import app.dao.BaseDao

@Dao
abstract class NotificationDao : BaseDao<Notification>() {

    @Query("DELETE FROM `notification`")
    abstract fun deleteAllNotifications()

    @Query("DELETE FROM `notification` WHERE id IN (:notificationIdList)")
    abstract fun deleteNotificationsByIds(notificationIdList: List<Long>)

    /**
     * Sets read to 1 for each listed id; ids with no row are skipped, and an empty list updates
     * nothing.
     */
    @Query("UPDATE `notification` SET read = 1 WHERE id IN (:notificationIdList)")
    abstract fun markNotificationsReadInDb(notificationIdList: List<Long>)

    /**
     * Room's LiveData runs the query again and emits whenever the notification table changes.
     */
    @Query("SELECT * FROM `notification`")
    abstract fun getAllNotifications(): LiveData<List<Notification>>

    fun deleteAll() = deleteAllNotifications()

    fun deleteByIds(notificationIdList: List<Long>) = deleteNotificationsByIds(notificationIdList)

    fun markReadByIds(notificationIdList: List<Long>) = markNotificationsReadInDb(notificationIdList)

    fun getAll() = getAllNotifications()
}
