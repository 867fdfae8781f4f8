/*
 * Recent data access on BaseDao, plus deleteAll emptying the recent table.
 */
package recent

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.recent.Recent

@Dao
abstract class RecentDao : BaseDao<Recent>() {

    @Query("DELETE FROM recent")
    abstract fun deleteAll()
}
