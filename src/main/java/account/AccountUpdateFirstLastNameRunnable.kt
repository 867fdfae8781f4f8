/*
 * Updates an account's first and last name with a blocking Retrofit call, saves the returned
 * account through the repository and posts a Boolean Resource to data; postValue lets run be
 * called off the main thread.
 */
package account

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.response.AccountResponse
import retrofit2.Response

class AccountUpdateFirstLastNameRunnable(
    private val accountRepositoryImpl: AccountRepositoryImpl,
    private val accountId: Long,
    private val firstName: String,
    private val lastName: String,
    private val data: MutableLiveData<Resource<*>?>
) : Runnable {

    override fun run() {
        val accountResponse: Response<AccountResponse?>
        // Any exception from building or executing the call ends here: its message, possibly null,
        // becomes the error and nothing is saved.
        try {
            accountResponse = (accountRepositoryImpl.accountService.updateAccount(
                accountId,
                AccountBody(firstname = firstName, lastname = lastName)
            )
                .execute())
        } catch (e: Exception) {
            data.postValue(
                Resource.error(
                    e.message,
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
            return
        }

        val response = accountResponse.body()
        // Only a 2xx reply with a body is saved; a 2xx with an empty body goes to the error
        // branch, where errorBody() is null, so the message is null.
        if (accountResponse.isSuccessful && response != null) {
            accountRepositoryImpl.saveAccount(response)
            data.postValue(Resource.success(true))
        } else {
            data.postValue(
                Resource.error((accountResponse.errorBody()?.string()),
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
        }
    }
}
