/*
 * Room DAO for the virtualkey table that adds clearing all rows and deleting one row by id to the
 * operations inherited from BaseDao.
 */
package app.virtualkey

import androidx.room.Dao
import androidx.room.Query

import app.dao.BaseDao

import com.sollarix.core.model.virtualkey.VirtualKey

@Dao
abstract class VirtualKeyDao: BaseDao<VirtualKey>() {

    @Query("DELETE FROM virtualkey")
    abstract fun deleteAll()

    @Query("DELETE FROM virtualkey WHERE id = :virtualKeyId")
    abstract fun deleteById(virtualKeyId: Long)
}
