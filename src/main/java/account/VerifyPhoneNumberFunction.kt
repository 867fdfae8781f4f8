/*
 * Turns an ApiResponse carrying an account into a Resource on data: a success saves the account on
 * the disk executor and publishes the model built from it, and every other reply becomes an error.
 * The same data holder is returned in all cases.
 */
package account

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import api.ApiSuccess
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.account.Account
import com.sollarix.core.service.response.AccountResponse

class VerifyPhoneNumberFunction(
    private val data: MutableLiveData<Resource<*>>,
    private val accountRepository: AccountRepositoryImpl
) : Function<ApiResponse<*>?, Any?> {

    override fun apply(response: ApiResponse<*>?): Any? {
        data.value = when (response) {
            is ApiSuccess<*> -> {
                // Throws ClassCastException if the success payload is not an AccountResponse.
                val accountResponse = response.data as AccountResponse
                // Saving runs asynchronously through SaveAccountOrExecutorRunnable kind 0, so
                // observers can receive the Account before it is stored.
                accountRepository.executorProvider.diskIO.execute(
                    SaveAccountOrExecutorRunnable(
                        accountRepository,
                        accountResponse,
                        0
                    )
                )
                Resource.success(Account(accountResponse))
            }

            else -> {
                // Null and ApiEmpty replies also land here; without an ApiErrorResponse the
                // message is empty and the code is the unknown error code.
                Resource.error(
                    (response as? ApiErrorResponse)?.errorMessage ?: "",
                    null,
                    (response as? ApiErrorResponse)?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
        }

        return data
    }
}
