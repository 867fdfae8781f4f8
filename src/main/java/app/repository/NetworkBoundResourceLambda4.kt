/*
 * Runnable that branches on classId, with target and argument cast to the types each mode needs.
 * Mode 0 finishes a successful fetch for a NetworkBoundResource. Mode 1 hands a Location to a
 * Consumer, and mode 2 reports argument to a Callback through onSuccess. Every other classId
 * lazily sets a DeviceCacheManager's shared preferences from a Context.
 */
package app.repository

import android.content.Context
import android.location.Location

import androidx.core.util.Consumer

import com.auth0.android.callback.Callback
import com.google.firebase.perf.config.DeviceCacheManager
import com.sollarix.core.livedata.api.Resource

import app.api.response.ApiSuccess

class NetworkBoundResourceLambda4(
    private val target: Any,
    private val argument: Any?,
    private val classId: Int
) :
    Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val resource = target as NetworkBoundResource<Any?, Any?>
                val response = argument as ApiSuccess<Any?>
                // This runs on the diskIO executor that NetworkBoundResourceLambda3 posts to, so
                // processResponse and saveCallResult stay off the main thread.
                resource.saveCallResult(resource.processResponse(response))
                // Attaching the reloaded source is posted to the main thread only after
                // saveCallResult returns. A fresh loadFromDbSource is used because the old
                // dbSource was detached.
                resource.dispatcherProvider.mainThread.execute {
                    resource.result
                        .addSource(resource.loadFromDbSource()) { newData ->
                            resource.setResult(
                                Resource.b(
                                    newData
                                )
                            )
                        }
                }
            }
            1 -> (target as Consumer<Location?>).accept(argument as Location?)
            2 -> {
                val callback = target as Callback<Any?, *>
                callback.onSuccess(argument)
            }
            else -> {
                val manager = target as DeviceCacheManager
                val context = argument as Context?
                if (manager.sharedPref == null && context != null) {
                    manager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
        }
    }
}
