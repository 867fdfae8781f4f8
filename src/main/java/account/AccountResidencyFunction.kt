/*
 * Turns an account Resource into the LiveData to observe next: on error or with no account it
 * hands back the shared data holder, and with a loaded account it starts a residents fetch keyed
 * by that account's id.
 */
package account

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.account.Account

class AccountResidencyFunction(
    private val data: MutableLiveData<Resource<*>>,
    private val accountRepositoryImpl: AccountRepositoryImpl
) :
    Function<Any?, Any?> {
    override fun apply(accountResource: Any?) : Any? {
        // The cast and !! throw if the input is null or not a Resource, but data itself may be
        // null, for example while still loading.
        val account = (accountResource as Resource<Account?>?)!!.data
        return if (accountResource.status == Status.ERROR) {
            data.value =
                Resource.error(accountResource.message, listOf(), accountResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)

            data
        } else if (account != null) {
            ResidentsFetchTask(
                    accountRepositoryImpl,
                    account.id,
                    accountRepositoryImpl.executorProvider
                ).asLiveData()
        } else {
            data
        }
    }

}
