/*
 * Sends the given fcmToken, which may be null, to the account-update endpoint with a blocking
 * call, saves the returned account through the repository and posts a Boolean Resource to data:
 * success(true) for a 2xx with a body, otherwise an error carrying false and the unknown error
 * code.
 */
package account

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.response.AccountResponse
import retrofit2.Response

class AccountUpdateRunnable(
    private val accountRepository: AccountRepositoryImpl,
    private val accountId: Long,
    private val fcmToken: String?,
    private val data: MutableLiveData<Resource<*>>
) : Runnable {

    override fun run() {
        val accountResponse: Response<AccountResponse?>
        try {
            accountResponse = accountRepository.accountService.updateAccount(
                accountId,
                AccountBody(fcmToken = fcmToken)
            ).execute()
        } catch (e: Exception) {
            // postValue rather than setValue keeps this usable from an executor thread; the
            // exception message may itself be null.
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
        if (accountResponse.isSuccessful && response != null) {
            accountRepository.saveAccount(response)
            data.postValue(Resource.success(true))
        } else {
            // The raw error body text becomes the message; string() consumes the body, so it can
            // be read only once.
            data.postValue(
                Resource.error(
                    (accountResponse.errorBody()?.string()),
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )
        }
    }
}
