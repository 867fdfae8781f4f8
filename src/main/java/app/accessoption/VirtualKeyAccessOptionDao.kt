/*
 * Room data access for virtual key access options. On top of the BaseDao writes, it deletes either
 * the rows of one virtual key or the whole table.
 */
package app.accessoption

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption

@Suppress("UnnecessaryAbstractClass")
@Dao
abstract class VirtualKeyAccessOptionDao : BaseDao<VirtualKeyAccessOption>() {

    @Query("DELETE FROM `virtualkeyaccessoption` WHERE virtualKeyId = :virtualKeyId")
    abstract fun deleteByVirtualKeyId(virtualKeyId: Long)

    @Query("DELETE FROM `virtualkeyaccessoption`")
    abstract fun deleteAll()
}
