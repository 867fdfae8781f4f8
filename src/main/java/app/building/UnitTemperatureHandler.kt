/*
 * Holds two untyped values whose meaning depends on the method called, and passing the wrong pair
 * makes the casts throw ClassCastException. apply treats them as a String Resource LiveData and a
 * BuildingRepositoryImpl, and yields the temperature units of a unit's building. execute treats
 * them as a Realm and a TasksOfflineOperationModel, and deletes that task's stored ResultTasks.
 */
package app.building

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.unit.UnitWithHubs
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import io.realm.Realm

class UnitTemperatureHandler(
    private val first: Any,
    private val second: Any
) : Realm.Transaction, Function<Resource<UnitWithHubs>, LiveData<*>> {

    override fun apply(unitResource: Resource<UnitWithHubs>): LiveData<*> {
        val data = first as MutableLiveData<Resource<String>>
        val repository = second as BuildingRepositoryImpl
        var result: LiveData<*> = data
        val unit = unitResource.data
        if (unitResource.status == Status.SUCCESS && unit != null) {
            val buildingId: Long = unit.unit.building
            // Before the network resource is created, the stored building's temperature units are
            // posted from the diskIO executor as a loading value. This lets a stored value reach
            // data while the fetch is still running.
            repository.executorProvider.diskIO.execute(BuildingTemperaturePoster(repository, buildingId, data))
            val buildingNetworkResource = BuildingNetworkResource(repository, buildingId, repository.executorProvider)
            // result is still data when the mapper is built, so the mapped values go into the same
            // LiveData the poster writes to.
            result = Transformations.switchMap(
                buildingNetworkResource.asLiveData(),
                BuildingValueMapper(result) { it.temperatureUnits }
            )
        } else if (unitResource.status == Status.ERROR) {
            data.value = Resource.error(unitResource.message, null, unitResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return result
    }

    // Uses the captured realm, not the transaction's one
    override fun execute(realm: Realm) {
        val capturedRealm = first as Realm
        val tasksOfflineHelperModel = second as TasksOfflineOperationModel
        // Deletes every ResultTasks row whose taskId equals the model's task id; if no rows match,
        // nothing changes.
        capturedRealm.where(ResultTasks::class.java).equalTo("taskId", tasksOfflineHelperModel.getTasksId()).findAll().deleteAllFromRealm()
    }
}
