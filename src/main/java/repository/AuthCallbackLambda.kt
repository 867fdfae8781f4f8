/*
 * Handles an OAuth token response. On ApiSuccess it saves the tokens on the disk executor through
 * AuthTokenSaveLambda, schedules AuthRefreshLambda on the repository handler to run when the token
 * expires, and reports success. Any other response becomes an error Resource. The result is
 * written with setValue, so apply must run on the main thread, and the same LiveData is returned.
 */
package repository

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.OAuthResponse

class AuthCallbackLambda(
    val authTokenSuccessLiveData: MutableLiveData<Resource<Boolean>>,
    val repository: AuthRepositoryImpl,
    val clientSecret: String,
    val clientId: String
) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        val c = obj as ApiResponse<*>
        val data = authTokenSuccessLiveData
        val resource: Resource<Boolean>
        if (c is ApiSuccess<*>) {
            val oAuthResponse = c.data as OAuthResponse
            val accessToken = oAuthResponse.accessToken
            val refreshToken = oAuthResponse.refreshToken
            // Saving runs on the disk executor, but the resource below is set right away, so
            // observers can see success before the credentials are stored. expiresIn is treated as
            // seconds: 3600 gives a refresh delay of 3,600,000 ms.
            repository.executorProvider.diskIO.execute(
                    AuthTokenSaveLambda(
                        repository,
                        accessToken,
                        clientSecret,
                        refreshToken,
                        clientId
                    )
                )
            // Refresh the token once it expires
            repository.handler.postDelayed(
                AuthRefreshLambda(repository),
                (oAuthResponse.expiresIn * 1000).toLong()
            )
            resource = Resource.success(true)
        } else {
            // A response that is not an ApiErrorResponse, such as an empty one, gives a null
            // message and UNKNOWN_ERROR_CODE.
            val errorMessage = (c as? ApiErrorResponse<*>)?.errorMessage
            val errorCode = (c as? ApiErrorResponse<*>)?.errorCode
            resource = Resource.error(
                errorMessage,
                false,
                errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        data.value = resource
        return data
    }
}
