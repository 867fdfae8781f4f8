/*
 * Decides, from the first value the database LiveData emits, whether a NetworkBoundResource
 * fetches over the network or serves the cache. When shouldFetch says yes, cached values go
 * through NetworkBoundResourceLambda2 mode 0 and the call's LiveData goes to
 * NetworkBoundResourceLambda3. Otherwise each cached value is wrapped with Resource.b and set as
 * the result.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.sollarix.core.livedata.api.Resource

class NetworkBoundResourceLambda0<ResultType, RequestType>(
    private val resource: NetworkBoundResource<ResultType, RequestType>,
    private val dbSource: LiveData<ResultType>
) : Observer<ResultType> {
    override fun onChanged(data: ResultType) {
        // Detaching dbSource first makes this observer run only once; dbSource is then re-attached
        // below with a different observer.
        resource.result.removeSource(dbSource)
        if (resource.shouldFetch(data)) {
            val apiResponse = resource.createCall()
            resource.result.addSource(
                dbSource,
                NetworkBoundResourceLambda2(resource, 0)
            )
            resource.result.addSource(
                apiResponse,
                NetworkBoundResourceLambda3(
                    resource,
                    apiResponse,
                    dbSource
                )
            )
        } else {
            resource.result.addSource(dbSource) { newData ->
                resource.setResult(
                    Resource.b(
                        newData
                    )
                )
            }
        }
    }
}
