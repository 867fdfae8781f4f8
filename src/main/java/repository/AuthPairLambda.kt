/*
 * Maps a login ApiResponse to a Boolean. On ApiSuccess it copies jwt and refresh into a new
 * AuthResponse and passes it, with the email address, to AuthSaveLambda on the disk executor, then
 * sets true. Any other response sets false.
 */
package repository

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.service.response.AuthResponse
import persistence.AuthSaveLambda

class AuthPairLambda(
    val repository: AuthRepositoryImpl,
    val emailAddress: String,
    val successLiveData: MutableLiveData<Boolean>
) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        val c = obj as ApiResponse<*>
        val data = successLiveData
        val cond: Boolean
        if (c is ApiSuccess<*>) {
            val response = c.data as AuthResponse
            response.run {
                AuthResponse(
                    jwt,
                    refresh
                )
            }.let {
                repository.executorProvider.diskIO
                    .execute(AuthSaveLambda(repository, 2, emailAddress, it))
            }
            cond = true
        } else {
            cond = false
        }
        // setValue requires the main thread, and the disk save may still be running when observers
        // receive true.
        data.value = cond
        return data
    }
}
