/*
 * Runs one of three unrelated jobs packed into one Runnable, casting the three untyped slots
 * differently in each branch. Branch 0 deletes a routine's actions one at a time through the
 * action service and posts a single boolean resource. Branch 1 forwards a received packet and its
 * count to a progress callback, logging any failure instead of letting it escape. The default
 * branch delivers a Retrofit response, or a cancellation failure, to a callback.
 */
package app.routine

import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.RoutineAction
import java.io.IOException
import no.nordicsemi.android.ble.ValueChangedCallback
import retrofit2.Callback
import retrofit2.`DefaultCallAdapterFactory$ExecutorCallbackCall$1`
import retrofit2.Response

class RoutineRepositoryImplLambda41(
        private val first: Any?,
        private val classId: Int,
        private val second: Any?,
        private val third: Any?
) : Runnable {
    // classId selects the task: 0 deletes routine actions, 1 reports BLE read progress,
    // anything else delivers a Retrofit callback result.
    override fun run() {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val routineActions = first as List<RoutineAction>
                @Suppress("UNCHECKED_CAST") val deleteRoutineActionsSuccess = second as MutableLiveData<Resource<Boolean>>
                val repository = third as RoutineRepositoryImpl

                // Delete each action associated with the routine.
                var result: Resource<Boolean>? = null
                // Requests run synchronously in list order. The first failure stops the loop, so
                // later actions are not attempted. An empty list makes no request and posts
                // success.
                for (action in routineActions) {
                    val response = try {
                        repository.actionService.deleteAction(action.id).execute()
                    } catch (e: Exception) {
                        result = Resource.error(e.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                        break
                    }
                    if (!response.isSuccessful) {
                        // The error message is the error body text, or null when the response has
                        // no error body.
                        result = Resource.error(response.errorBody()?.string(), false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                        break
                    }
                }

                // If result is null, this means everything succeeded.
                if (result == null) {
                    result = Resource.success(true)
                }

                // Post final status.
                deleteRoutineActionsSuccess.postValue(result)
            }
            1 -> {
                val device = second as BluetoothDevice
                val data = third as ByteArray
                val callbackWrapper = first as ValueChangedCallback
                val progressCallback = callbackWrapper.progressCallback
                if (progressCallback != null) {
                    // Catching Throwable stops a failing callback from propagating out of run.
                    try { progressCallback.onPacketReceived(device, data, callbackWrapper.count) } catch (e: Throwable) { Log.e("ValueChangedCallback", "Exception in Progress callback", e) }
                }
            } else -> {
                val call = (first as `DefaultCallAdapterFactory$ExecutorCallbackCall$1`).`this$0`
                // Cancellation is read from the delegate when this runs, so a call canceled after
                // its response arrived still reports a failure.
                val canceled = call.delegate.isCanceled()
                @Suppress("UNCHECKED_CAST") val callback = second as Callback<Any?>
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    @Suppress("UNCHECKED_CAST")
                    callback.onResponse(call, third as Response<Any?>)
                }
            }
        }
    }

}
