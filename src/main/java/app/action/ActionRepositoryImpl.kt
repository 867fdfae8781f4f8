/*
 * Holds unsaved routine and scene action edits in memory as four LiveData lists (pending additions
 * and pending deletions for each kind) that callers can observe or read once. The save, remove and
 * clear methods build a new list and assign it with setValue, so they must run on the main thread,
 * and observers receive each change as a fresh list. The create and submit methods instead run DAO
 * lookups on the networkIO executor for each pending device and post a Boolean to a new LiveData
 * that is returned before the lookup finishes.
 */
package app.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.FeatureActionService
import api.UnitService
import app.dispatch.DispatcherProvider
import app.routine.RoutineDao
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion
import com.sollarix.core.repository.action.ActionRepository
import javax.inject.Inject

/**
 * executorProvider supplies the networkIO executor, and every DAO lookup in this class runs there,
 * off the main thread.
 */
class ActionRepositoryImpl @Inject constructor(
    val routineActionDao: RoutineActionDao,
    val routineDao: RoutineDao,
    val sceneActionDao: SceneActionDao,
    val actionService: FeatureActionService,
    val unitService: UnitService,
    private val executorProvider: DispatcherProvider
) : ActionRepository {

    /**
     * These lists start with a null value; every read below treats null as an empty list.
     */
    val pendingRoutineActions = MutableLiveData<List<PendingRoutineAction>>()
    /**
     * Each entry is identified by its actionId and deviceId pair, and
     * removeActionForDeviceInRoutine keeps that pair unique.
     */
    val pendingRoutineActionDeletions =
        MutableLiveData<List<PendingRoutineActionDeletion>>()
    val pendingSceneActions = MutableLiveData<List<PendingSceneAction>>()
    val pendingSceneActionDeletions = MutableLiveData<List<PendingSceneActionDeletion>>()


    /**
     * Sets empty lists rather than null, so observers receive an empty value.
     */
    override fun clearPendingRoutineActionsAndDeletions() {
        pendingRoutineActions.value = emptyList()
        pendingRoutineActionDeletions.value = emptyList()
    }

    override fun clearPendingSceneActionsAndDeletions() {
        pendingSceneActions.value = emptyList()
        pendingSceneActionDeletions.value = emptyList()
    }

    override fun createPendingRoutineActionsForRoutine(
        routineId: Long,
        pendingRoutineActionList: List<PendingRoutineAction>
    ): LiveData<Boolean> {
        // Returned at once, so observers get a value only after the background lookup posts one.
        val result = MutableLiveData<Boolean>()
        executorProvider.networkIO.execute {
            // Succeeds only if none of the devices already has a stored action in the routine
            val existing = pendingRoutineActionList.flatMap {
                // orEmpty turns a null DAO result into an empty list. Example: devices 3 and 4 are
                // pending and device 4 already has one stored action in routine 10, so existing
                // holds one row and false is posted.
                routineActionDao.selectByDeviceAndRoutine(it.deviceId, routineId).orEmpty()
            }
            result.postValue(existing.isEmpty())
        }
        return result
    }

    override fun createPendingSceneActionsForScene(
        sceneId: Long,
        pendingSceneActionList: List<PendingSceneAction>
    ): LiveData<Boolean> {
        // Works like the routine version, using sceneActionDao against sceneId.
        val result = MutableLiveData<Boolean>()
        executorProvider.networkIO.execute {
            // Succeeds only if none of the devices already has a stored action in the scene
            val existing = pendingSceneActionList.flatMap {
                sceneActionDao.selectByDeviceAndScene(it.deviceId, sceneId).orEmpty()
            }
            result.postValue(existing.isEmpty())
        }
        return result
    }

    override fun getPendingRoutineActionDeletions(): LiveData<List<PendingRoutineActionDeletion>> =
        pendingRoutineActionDeletions

    /**
     * Reads the current value without observing it, so before the first assignment this returns an
     * empty list.
     */
    override fun getPendingRoutineActionDeletionsOnce(): List<PendingRoutineActionDeletion> =
        pendingRoutineActionDeletions.value ?: emptyList()

    override fun getPendingRoutineActions(): LiveData<List<PendingRoutineAction>> =
        pendingRoutineActions

    override fun getPendingRoutineActionsOnce(): List<PendingRoutineAction> =
        pendingRoutineActions.value ?: emptyList()

    override fun getPendingSceneActionDeletions(): LiveData<List<PendingSceneActionDeletion>> =
        pendingSceneActionDeletions

    override fun getPendingSceneActionDeletionsOnce(): List<PendingSceneActionDeletion> =
        pendingSceneActionDeletions.value ?: emptyList()

    override fun getPendingSceneActions(): LiveData<List<PendingSceneAction>> =
        pendingSceneActions

    override fun getPendingSceneActionsOnce(): List<PendingSceneAction> =
        pendingSceneActions.value ?: emptyList()

    override fun removeActionForDeviceInRoutine(
        actionId: Long,
        deviceId: Long,
        routineId: Long
    ) {
        // Queues a stored action for deletion; nothing is deleted from the database here.
        val actions = pendingRoutineActionDeletions.value ?: emptyList()
        val newActions = ArrayList<PendingRoutineActionDeletion>()

        actions.forEach {
            // Because forEach is inline, this return exits the whole method, so an existing
            // actionId and deviceId pair leaves the list unchanged and emits nothing.
            if (it.actionId == actionId && it.deviceId == deviceId) return
        }

        // Copying into a new list gives the LiveData a new instance rather than mutating the one
        // observers already hold.
        newActions.addAll(actions)
        newActions.add(PendingRoutineActionDeletion(actionId, deviceId, routineId))
        pendingRoutineActionDeletions.value = newActions
    }

    override fun removeActionsForDeviceInScene(
        actionId: Long,
        deviceId: Long,
        sceneId: Long
    ) {
        // Same duplicate check and copy as the routine deletion queue, keyed on actionId and
        // deviceId.
        val actions = pendingSceneActionDeletions.value ?: emptyList()
        val newActions = ArrayList<PendingSceneActionDeletion>()

        actions.forEach {
            if (it.actionId == actionId && it.deviceId == deviceId) return
        }

        newActions.addAll(actions)
        newActions.add(PendingSceneActionDeletion(actionId, deviceId, sceneId))
        pendingSceneActionDeletions.value = newActions
    }

    override fun removePendingActionsForDeviceInRoutine(deviceId: Long, routineId: Long) {
        val actions = pendingRoutineActions.value ?: emptyList()

        // Drops every pending addition for this device and keeps the others in order. Example:
        // devices [2, 5, 2] with deviceId 2 leaves [5].
        val pendingToKeep = actions.toMutableList().filter {
            it.deviceId != deviceId
        }

        pendingRoutineActions.value = pendingToKeep
    }

    override fun removePendingActionsForDeviceInScene(deviceId: Long, sceneId: Long) {
        val actions = pendingSceneActions.value ?: emptyList()

        val pendingToKeep = actions.toMutableList().filter {
            it.deviceId != deviceId
        }

        pendingSceneActions.value = pendingToKeep
    }

    override fun savePendingRoutineActions(
        pendingRoutineActionList: List<PendingRoutineAction>
    ) {
        // Upserts by featureId. Example: existing [A(feature 5), B(feature 7)] plus incoming
        // [C(feature 7), D(feature 9)] gives [A, C, D].
        var pendingActions = pendingRoutineActions.value?.toMutableList() ?: mutableListOf()
        pendingRoutineActionList.forEach { action ->
            /**Replace if pending action exists*/
            val index = pendingActions.indexOfFirst { it.featureId == action.featureId }
            if (index != -1) {
                pendingActions[index] = action
            } else {
                pendingActions.add(action)
            }
        }
        pendingRoutineActions.value = pendingActions
    }

    override fun savePendingSceneActions(
        pendingSceneActionList: List<PendingSceneAction>
    ) {
        // Same featureId upsert as savePendingRoutineActions, applied to the scene list.
        var pendingActions = pendingSceneActions.value?.toMutableList() ?: mutableListOf()
        pendingSceneActionList.forEach { action ->
            /**Replace if pending action exists*/
            val index = pendingActions.indexOfFirst { it.featureId == action.featureId }
            if (index != -1) {
                pendingActions[index] = action
            } else {
                pendingActions.add(action)
            }
        }
        pendingSceneActions.value = pendingActions
    }

    override fun submitPendingRoutineActionsForRoutine(routineId: Long): LiveData<Boolean> {
        var submitted = false
        val toastResponse = MutableLiveData<Boolean>()
        executorProvider.networkIO.execute {
            // all() is true for an empty list, so with nothing pending this posts true. Otherwise
            // it posts true only if every pending action's device has at least one stored action
            // in the routine.
            submitted = getPendingRoutineActionsOnce().all {
                !routineActionDao.selectByDeviceAndRoutine(it.deviceId, routineId).isNullOrEmpty()
            }
            toastResponse.postValue(submitted)
        }
        return toastResponse
    }

    override fun submitPendingSceneActionsForScene(sceneId: Long): LiveData<Boolean> {
        var submitted = false
        val toastResponse = MutableLiveData<Boolean>()
        executorProvider.networkIO.execute {
            // Same check as the routine version: true when nothing is pending or each pending
            // device has a stored action in the scene.
            submitted = getPendingSceneActionsOnce().all {
                !sceneActionDao.selectByDeviceAndScene(it.deviceId, sceneId).isNullOrEmpty()
            }
            toastResponse.postValue(submitted)
        }
        return toastResponse
    }
}
