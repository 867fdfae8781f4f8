package app.scene.data

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.Scene
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.TaskDetailRepositoryImpl
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

class RealmTransaction(
    private val first: Any,
    private val second: Any,
    private val classId: Int
) : Function<Resource<Long>, LiveData<Resource<List<Scene>>>>, Realm.Transaction {

    /**
     * Used as a Function, first must be the target LiveData and second the repository. Loaded
     * scenes go to ScenesForAssortmentMapper, with the unit id as assortment id.
     */
    override fun apply(unitIdResource: Resource<Long>): LiveData<Resource<List<Scene>>> {
        val data = first as MutableLiveData<Resource<List<Scene>>>
        var liveData: LiveData<Resource<List<Scene>>> = data
        val repository = second as SceneRepositoryImpl
        val unitId = unitIdResource.data
        when {
            unitIdResource.status == Status.SUCCESS && unitId != null -> {
                val scenesOperation =
                    SceneNetworkBoundResource(
                        repository,
                        unitId,
                        repository.executorProvider
                    )
                liveData = Transformations.switchMap(
                    scenesOperation.asLiveData(),
                    ScenesForAssortmentMapper(repository, unitId)
                )
            }
            // LOADING, or SUCCESS with null data, leaves data untouched and returns it.
            unitIdResource.status == Status.ERROR -> {
                data.value = Resource.error(
                    unitIdResource.message,
                    null,
                    unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
        }
        return liveData
    }

    override fun execute(realm: Realm) {
        // classId 1 expects ResultTasks and TaskDetailRepositoryImpl. Any other id expects two
        // ArrayLists: first gives the entry class and second the entries to save.
        when (classId) {
            1 -> {
                val resultObject = first as ResultTasks
                val repository = second as TaskDetailRepositoryImpl
                if (resultObject.isValid) {
                    // copyToRealmOrUpdate inserts the object, or replaces the stored one with the
                    // same primary key.
                    repository.dbHelper.mRealm.copyToRealmOrUpdate(resultObject)
                }
            }
            else -> {
                val list = second as ArrayList<*>
                // The class is read from the first element of first, so an empty list throws
                // IndexOutOfBoundsException.
                val resultClass = ((first as ArrayList<*>)[0] as RealmObject).javaClass
                Companion.saveRealmResults(realm, list, resultClass)
            }
        }
    }

    companion object {

        /**
         * Saves Realm data in the associated Realm database.
         * If the object already exists inside the database, it updates it, else creates a new one.
         * Entries of [classType] whose amenityCategoryId is null or empty are deleted first.
         * @param realm Realm database in which the data is to be saved.
         * @param data List of realm results that need to be saved.
         * @param classType Realm class whose entries are cleared before saving.
         */
        fun saveRealmResults(realm: Realm, data: ArrayList<*>, classType: Class<out RealmObject>) {
            // Deletion runs before the inserts, so incoming objects with a null or empty
            // amenityCategoryId are still kept. Only rows already stored with those values are
            // removed.
            realm.where(classType)
                .isNull("amenityCategoryId")
                .or()
                .equalTo("amenityCategoryId", "")
                .findAll()
                .deleteAllFromRealm()
            for (d in data) {
                // Entries that are not RealmObjects, or are no longer valid, are skipped without
                // error.
                if (d !is RealmObject || !(d as RealmObject).isValid) {
                    continue
                }
                realm.copyToRealmOrUpdate(d as RealmModel)
            }
        }
    }
}
