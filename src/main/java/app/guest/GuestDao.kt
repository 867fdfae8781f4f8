/*
 * Room access to the guest table. Reads return a guest, or a unit's guests, together with their
 * virtual keys, either as observable LiveData or as a one-off lookup. Deletes work by id, by unit
 * or across the whole table. Writes come from the inherited BaseDao.
 */
package app.guest

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BaseDao
import com.sollarix.core.model.guest.Guest
import com.sollarix.core.model.guest.GuestWithVirtualKeys

@Dao
abstract class GuestDao : BaseDao<Guest>() {

    @Query("SELECT * FROM guest WHERE id = :guestId")
    @Transaction
    abstract fun observeGuest(guestId: Long): LiveData<GuestWithVirtualKeys>

    /**
     * Blocking one-off read that returns null when no row has this id, so callers must run it off
     * the main thread.
     */
    @Query("SELECT * FROM guest WHERE id = :guestId")
    @Transaction
    abstract fun findGuest(guestId: Long): GuestWithVirtualKeys?

    @Query("DELETE FROM guest WHERE id = :guestId")
    abstract fun deleteGuestById(guestId: Long)

    @Query("SELECT * FROM guest WHERE hostUnitId = :unitId")
    @Transaction
    abstract fun observeGuestsByUnit(unitId: Long): LiveData<List<GuestWithVirtualKeys>>

    @Query("DELETE FROM guest")
    abstract fun deleteAll()

    @Query("DELETE FROM guest WHERE hostUnitId = :unitId")
    abstract fun deleteGuestsByUnit(unitId: Long)
}
