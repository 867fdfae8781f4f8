/*
 * Turns an email login ApiResponse into a Resource<Boolean>. On ApiSuccess it copies jwt and
 * refresh into a new AuthResponse, saves it with the email address through AuthSaveLambda on the
 * disk executor, and reports success. Other responses report an error with the server's message
 * and code, or UNKNOWN_ERROR_CODE when there is none. The LiveData is set with setValue, which
 * needs the main thread, and then returned.
 */
package repository

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.AuthResponse
import persistence.AuthSaveLambda

class EmailLoginCallbackLambda(
    val repository: AuthRepositoryImpl,
    val emailAddress: String,
    val successResourceLiveData: MutableLiveData<Resource<Boolean>>
) : Function<Any, Any> {

    override fun apply(obj: Any): Any {
        val c = obj as ApiResponse<*>
        if (c is ApiSuccess<*>) {
            val data = c.data as AuthResponse
            val authResponse = AuthResponse(data.jwt, data.refresh)
            repository.executorProvider.diskIO
                .execute(AuthSaveLambda(repository, 2, emailAddress, authResponse))
            // Success is published immediately, without waiting for the disk save to finish.
            successResourceLiveData.value = Resource.success(true)
        } else {
            val errorMessage = (c as? ApiErrorResponse<*>)?.errorMessage
            val errorCode = (c as? ApiErrorResponse<*>)?.errorCode
            successResourceLiveData.value = Resource.error(
                errorMessage,
                false,
                errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return successResourceLiveData
    }
}
