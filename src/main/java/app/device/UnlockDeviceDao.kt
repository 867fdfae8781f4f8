/*
 * Room access for the unlockdeviceslist table, keyed by id as an access point: it reads all rows,
 * inserts a batch without replacing existing rows, rewrites a whole row or just its favorite or
 * recent flag, and deletes one row.
 */
package app.device

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.cloudonly.UnlockDevicesList
import com.sollarix.core.model.device.Device

@Dao
abstract class UnlockDeviceDao: BaseDao<Device>() {


    @Query("SELECT * FROM unlockdeviceslist")
    abstract fun getUnlockDevicesList(): List<UnlockDevicesList>

    @Query("DELETE FROM unlockdeviceslist WHERE id = :accessPointId")
    abstract fun deleteUnlockDevice(accessPointId: Long)


    /**
     * Sets every column but id from the arguments; nullable arguments store NULL, and an id with
     * no row changes nothing.
     */
    @Query(
        "" +
                "UPDATE unlockdeviceslist SET " +
                "controlPanelId = :controlPanelId," +
                "siteId = :siteId," +
                "siteName = :siteName," +
                "type = :type," +
                "twoFactorEnabled = :twoFactorEnabled," +
                "activationEnabled = :activationEnabled," +
                "accessPointState = :accessPointState," +
                "isLoading = :isLoading," +
                "isFavorite = :isFavorite," +
                "isRecent = :isRecent," +
                "name = :name " +
                "WHERE id = :accessPointId"
    )
    abstract fun updateUnlockDevice(
        accessPointId: Long,
        controlPanelId: Long,
        siteId: String?,
        siteName: String?,
        type: String?,
        twoFactorEnabled: Boolean,
        activationEnabled: Boolean?,
        accessPointState: String?,
        isLoading: Boolean?,
        isFavorite: Boolean?,
        isRecent: Boolean?,
        name: String
    )



    /**
     * Touches only isFavorite, leaving the other columns as they are.
     */
    @Query("UPDATE unlockdeviceslist SET isFavorite = :isFavorite WHERE id = :accessPointId ")
    abstract fun updateFavoriteUnlockDevice(
        accessPointId: Long,
        isFavorite: Boolean

    )


    /**
     * Same rows as getUnlockDevicesList, since SQLite table names ignore case, but returned as a
     * MutableList.
     */
    @Query("SELECT * FROM UNLOCKDEVICESLIST ")
    abstract fun getAllUnlockDevicesList(): MutableList<UnlockDevicesList>

    @Query("UPDATE unlockdeviceslist SET isRecent = :isRecent WHERE id = :accessPointId ")
    abstract fun updateRecentUnlockDevice(
        accessPointId: Long,
        isRecent: Boolean

    )

    /**
     * When a row with the same key is already stored, that row wins: re-inserting id 7 keeps its
     * current isFavorite and isRecent.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertUnlockDevices(unlockDeviceList: List<UnlockDevicesList>)

}
