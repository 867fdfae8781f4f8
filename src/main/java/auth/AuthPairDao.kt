package auth

import androidx.room.Dao
import androidx.room.Query
import app.dao.BaseDao
import com.sollarix.core.model.auth.AuthPair

/**
 * The table is treated as holding one row: getAuthPair returns a single instance and updateJwt
 * rewrites every row.
 */
@Dao
abstract class AuthPairDao : BaseDao<AuthPair>() {

    /**
     * Method: deleteAll (for all rows)
     */
    @Query("DELETE FROM authpair")
    abstract fun deleteAll()

    /**
     * Method: getAuthPair
     * Returns: an instance of the AuthPair model
     */
    @Query("SELECT * FROM authpair")
    abstract fun getAuthPair(): AuthPair?

    /**
     * Method: updateJwt
     * param: jwt
     */
    @Query("UPDATE authpair SET jwt = :jwt")
    abstract fun updateJwt(jwt: String)
}
