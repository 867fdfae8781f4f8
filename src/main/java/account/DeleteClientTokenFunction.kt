/*
 * Handles the reply to a client-token deletion: an empty success removes the local token on the
 * disk executor and sets success(true), an error copies message and code with false, and any other
 * reply leaves data untouched. Every branch returns the same data holder.
 */
package account

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiEmpty
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.Resource

class DeleteClientTokenFunction(
    private val accountRepositoryImpl: AccountRepositoryImpl,
    private val data: MutableLiveData<Resource<*>>,
    private val clientId: String
) : Function<ApiResponse<*>?, Any?> {

    override fun apply(response: ApiResponse<*>?): Any? {
        when (response) {
            is ApiEmpty -> {
                // The local deletion runs asynchronously, so observers can see success before the
                // token is gone from the DAO.
                accountRepositoryImpl.executorProvider.diskIO
                    .execute(ClientIdOrThreadNameRunnable(
                        accountRepositoryImpl,
                        clientId,
                        0
                    ))

                data.value = Resource.success(true)
            }

            is ApiErrorResponse -> {
                data.value = Resource.error(response.errorMessage, false, response.errorCode)
            }

            else -> {
                return data
            }
        }

        return data
    }
}
