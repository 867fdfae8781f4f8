/*
 * Room access to the eventtype table: a LiveData of all rows that re-emits when the table changes,
 * and a delete of every row.
 */
package app.eventtype

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.eventtype.EventType

@Dao
abstract class EventTypeDao : BaseDao<EventType>() {

    @Query("SELECT * FROM eventtype")
    abstract fun observeAllEventTypes(): androidx.lifecycle.LiveData<List<EventType>>

    @Query("DELETE FROM eventtype")
    abstract fun deleteAll()
}
