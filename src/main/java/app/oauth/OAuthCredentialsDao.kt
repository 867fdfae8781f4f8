/*
 * Room data access for the oauthcredentials table, reading one stored credentials row or deleting
 * them all.
 */
package app.oauth

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.oauth.OAuthCredentials

@Dao
abstract class OAuthCredentialsDao: BaseDao<OAuthCredentials>() {

    @Query(
        """SELECT * FROM oauthcredentials
        """
    )
    /**
     * The query has no WHERE or LIMIT, so Room returns the first row, or null when the table is
     * empty.
     */
    abstract fun getCredentials(): OAuthCredentials?

    @Query(
        """DELETE FROM oauthcredentials
        """
    )
    /**
     * With no WHERE clause this empties the table, after which getCredentials returns null.
     */
    abstract fun deleteAll()
}
