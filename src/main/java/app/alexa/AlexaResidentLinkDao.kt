/*
 * A Room DAO for the resident link entity that adds, on top of BaseDao, one query deleting every
 * row of its table.
 */
package app.alexa

import androidx.room.Dao
import androidx.room.Query

import app.dao.BaseDao

import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink

@Dao
abstract class AlexaResidentLinkDao: BaseDao<AlexaForResidentialResidentLink>() {

    @Query("DELETE FROM alexaforresidentialresidentlink")
    abstract fun deleteAll()
}
