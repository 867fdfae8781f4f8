/*
 * Retrofit calls get for each service method's return type. For LiveData<ApiResponse<T>> it
 * returns a LiveDataCallAdapter for T. That adapter wraps each Call in a LiveData that enqueues it
 * at most once.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets Retrofit services return LiveData<ApiResponse<T>>: the call starts when the LiveData gets its
 * first observer and posts one ApiResponse.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Returning null lets Retrofit try other factories. LiveData<ApiResponse<List<X>>> yields the
     * body type List<X>.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be an ApiResponse")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("ApiResponse must be parameterized")
        }
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }

    class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

        override fun responseType() = responseType

        override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
            return object : LiveData<ApiResponse<R>>() {
                private var started = AtomicBoolean(false)

                override fun onActive() {
                    super.onActive()
                    // compareAndSet stops a later onActive, after observers leave and return, from
                    // enqueueing the same Call again.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(object : Callback<R> {
                            override fun onResponse(call: Call<R>, response: Response<R>) {
                                // postValue is used because the callback may arrive off the main
                                // thread, and each path posts a single value.
                                postValue(ApiResponse.fromResponse(response))
                            }

                            override fun onFailure(call: Call<R>, throwable: Throwable) {
                                postValue(ApiResponse.fromThrowable(throwable))
                            }
                        })
                    }
                }
            }
        }
    }
}
