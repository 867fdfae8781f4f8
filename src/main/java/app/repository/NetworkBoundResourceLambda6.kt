/*
 * Observer that pairs each new database value with an ApiErrorResponse's message and errorCode
 * through Resource.a, then sets that as a NetworkBoundResource's result, as
 * NetworkBoundResourceLambda3 does inline.
 */
package app.repository

import androidx.lifecycle.Observer

import com.sollarix.core.livedata.api.Resource

import app.api.response.ApiErrorResponse

class NetworkBoundResourceLambda6<ResultType, RequestType>(
    private val resource: NetworkBoundResource<ResultType, RequestType>,
    private val response: ApiErrorResponse<RequestType>
) : Observer<ResultType> {
    override fun onChanged(newData: ResultType) {
        resource.setResult(
            Resource.a(
                response.getErrorMessage(),
                newData,
                response.errorCode
            )
        )
    }
}
