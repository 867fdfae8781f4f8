/*
 * Observer for the network call's LiveData, attached when a fetch is needed, that turns each
 * ApiResponse into the NetworkBoundResource's next result.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.sollarix.core.livedata.api.Resource

import app.api.response.ApiEmpty
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess

class NetworkBoundResourceLambda3<ResultType, RequestType>(
    private val resource: NetworkBoundResource<ResultType, RequestType>,
    private val apiResponse: LiveData<ApiResponse<RequestType>>,
    private val dbSource: LiveData<ResultType>
) : Observer<ApiResponse<RequestType>> {
    override fun onChanged(response: ApiResponse<RequestType>) {
        // Both sources are detached first, so neither the call nor the cached feed drives result
        // while the response is handled. An ApiResponse of any other subtype leaves result with no
        // source.
        resource.result.removeSource(apiResponse)
        resource.result.removeSource(dbSource)
        if (response is ApiSuccess) {
            // Saving goes to the diskIO executor through NetworkBoundResourceLambda4 mode 0, which
            // then re-reads the database on the main thread.
            resource.dispatcherProvider.diskIO.execute(
                NetworkBoundResourceLambda4(
                    resource,
                    response,
                    0
                )
            )
        } else if (response is ApiEmpty) {
            // An empty body saves nothing; NetworkBoundResourceLambda5 mode 0 only reloads from
            // the database on the main thread.
            resource.dispatcherProvider.mainThread.execute(
                NetworkBoundResourceLambda5(resource, 0)
            )
        } else if (response is ApiErrorResponse) {
            // onFetchFailed runs before the cached data is re-attached, and every later cached
            // value carries the error message and code.
            resource.onFetchFailed()
            resource.result.addSource(dbSource) { data ->
                resource.setResult(
                    Resource.a(
                        response.getErrorMessage(),
                        data,
                        response.errorCode
                    )
                )
            }
        }
    }
}
