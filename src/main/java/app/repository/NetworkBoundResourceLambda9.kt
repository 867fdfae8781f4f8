/*
 * Observer that wraps each database value with Resource.b and sets it as the result of the
 * NetworkBoundResource it was built with.
 */
package app.repository

import androidx.lifecycle.Observer

import com.sollarix.core.livedata.api.Resource

class NetworkBoundResourceLambda9<ResultType, RequestType>(
    private val setResource: NetworkBoundResource<ResultType, RequestType>
) : Observer<ResultType> {
    override fun onChanged(newData: ResultType) {
        setResource.setResult(Resource.b(newData))
    }
}
