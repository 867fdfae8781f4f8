/*
 * Room data access for Integration rows, adding deletes that empty the table or remove only the
 * rows matching one client ID.
 */
package app.integration.dao

import androidx.room.Dao
import androidx.room.Query
import com.sollarix.core.model.integration.Integration
import app.dao.BaseDao

@Dao
abstract class IntegrationDao : BaseDao<Integration>() {

    @Query("DELETE FROM `Integration`")
    abstract fun deleteAllIntegrations()

    @Query("DELETE FROM `Integration` WHERE clientId = :clientId")
    abstract fun deleteByClientId(clientId: String)
}
