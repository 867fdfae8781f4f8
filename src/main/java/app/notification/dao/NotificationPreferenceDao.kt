/*
 * Room data access for NotificationPreference rows: it finds one by notify type or deletes all,
 * and short wrappers forward to each query.
 */
package app.notification.dao

import androidx.room.Dao
import androidx.room.Query
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.model.notification.NotificationPreferenceType
import app.dao.BaseDao

@Dao
abstract class NotificationPreferenceDao : BaseDao<NotificationPreference>() {

    /**
     * Gives null when no row has this type; if several rows match, Room returns the first.
     */
    @Query("SELECT * FROM `notificationpreference` WHERE notifyType = :notifyType")
    abstract fun findByNotifyType(notifyType: NotificationPreferenceType): NotificationPreference?

    @Query("DELETE FROM `notificationpreference`")
    abstract fun deleteAllNotificationPreferences()

    fun findByType(notifyType: NotificationPreferenceType) = findByNotifyType(notifyType)

    fun deleteAll() = deleteAllNotificationPreferences()
}
