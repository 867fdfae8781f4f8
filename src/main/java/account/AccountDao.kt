/*
 * Room access to the account table, whose queries read or clear the whole table with no filter,
 * beside the upsert inherited from BaseDao.
 */
package account

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.sollarix.core.model.account.Account
import app.dao.BaseDao

@Dao
abstract class AccountDao : BaseDao<Account>() {

    @Query("SELECT * FROM account")
    abstract fun getAccount(): Account?

    @Query("SELECT * FROM account")
    abstract fun observeAccount(): LiveData<Account>

    @Query("DELETE FROM account")
    abstract fun deleteAll()
}
