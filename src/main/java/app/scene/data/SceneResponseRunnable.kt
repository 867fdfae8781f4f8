/*
 * A Runnable with two roles chosen by classId, each reading the untyped fields differently. With
 * classId 0 it stores a scene and its actions built from a server response and posts the scene id
 * as a success resource. Any other classId treats the fields as a BLE manager handler, a sleep
 * request and a Bluetooth device; it reports the request as successful for that device and tells
 * the handler to go on to the next request.
 */
package app.scene.data

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.SleepRequest

class SceneResponseRunnable(
    private val first: Any,
    private val classId: Int,
    private val second: Any,
    private val third: Any
) : Runnable {
    override fun run() {
        // classId 0 stores an updated scene; any other id completes a BLE sleep request
        when (classId) {
            0 -> {
                val sceneResponse = first as SceneResponse
                val repository = second as SceneRepositoryImpl
                // The unchecked cast means a LiveData of another type fails only when an observer
                // reads the value.
                val data = third as MutableLiveData<Resource<Long>>
                val scene = Scene(sceneResponse)
                repository.sceneDao.upsert(scene)
                val actions = sceneResponse.featureActions.map { SceneAction(it) }
                repository.sceneActionDao.upsert(actions)
                // The id is posted after both upserts, so by then the scene and its actions are
                // written.
                data.postValue(Resource.success(scene.id))
            }
            else -> {
                val handler = first as BleManagerHandler
                val request = second as SleepRequest
                val device = third as BluetoothDevice
                // Success is notified before the handler moves on to the next request.
                request.notifySuccess(device)
                handler.nextRequest(true)
            }
        }
    }
}
