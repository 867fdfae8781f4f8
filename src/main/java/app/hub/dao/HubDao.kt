/*
 * Room data access for Hub rows, with a query that empties the hub table.
 */
package app.hub.dao

import androidx.room.Dao
import androidx.room.Query
import com.sollarix.core.model.hub.Hub
import app.dao.BaseDao

@Dao
abstract class HubDao : BaseDao<Hub>() {

    @Query("DELETE FROM hub")
    abstract fun deleteAllHubs()
}
