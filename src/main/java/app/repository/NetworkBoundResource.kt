package app.repository

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.api.response.ApiEmpty
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import app.dispatch.DispatcherProvider
import com.sollarix.core.livedata.api.Resource

/**
 * A resource that is read from the database and refreshed from the network.
 *
 * The database stays the single source of truth: a successful response is saved and the result is
 * read back from the database. While the request runs, cached rows are published as LOADING; on
 * error, they are published with the error message and code.
 *
 * @param <ResultType> the type stored and returned
 * @param <RequestType> the type the API returns
 */
abstract class NetworkBoundResource<ResultType, RequestType>
@MainThread constructor(val dispatcherProvider: DispatcherProvider) {

    val result = MediatorLiveData<Resource<ResultType>>()

    private var started = false

    /**
     * Starts reading on the first asLiveData(), once the subclass is fully built (a subclass whose
     * loadFromDb reads its own constructor properties would see them unset in init).
     */
    private fun start() {
        started = true
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData ->
                    setResult(Resource.success(newData))
                }
            }
        }
    }

    @MainThread
    fun setResult(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // Cached rows are shown as loading until the request answers.
        result.addSource(dbSource) { newData ->
            setResult(Resource.loading(newData))
        }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccess -> {
                    dispatcherProvider.diskIO.execute {
                        saveCallResult(processResponse(response))
                        dispatcherProvider.mainThread.execute {
                            // A new source is read so that the saved rows are returned.
                            result.addSource(loadFromDb()) { newData ->
                                setResult(Resource.success(newData))
                            }
                        }
                    }
                }
                is ApiEmpty -> {
                    dispatcherProvider.mainThread.execute {
                        result.addSource(loadFromDb()) { newData ->
                            setResult(Resource.success(newData))
                        }
                    }
                }
                is ApiErrorResponse -> {
                    onFetchFailed()
                    result.addSource(dbSource) { newData ->
                        setResult(Resource.error(response.errorMessage, newData, response.errorCode))
                    }
                }
            }
        }
    }

    open fun onFetchFailed() {}

    fun asLiveData(): LiveData<Resource<ResultType>> {
        if (!started) {
            start()
        }
        return result
    }

    @WorkerThread
    open fun processResponse(response: ApiSuccess<RequestType>) = response.body

    @WorkerThread
    abstract fun saveCallResult(item: RequestType)

    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
