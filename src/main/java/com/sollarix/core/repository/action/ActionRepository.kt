/*
 * Declares storage for pending scene and routine actions and for pending deletions of them,
 * readable two ways: as LiveData for observing changes, or through the Once getters, which return
 * a plain list directly. The scene and routine sides mirror each other, each with save, read,
 * per-device removal, clear, create and submit calls.
 */
package com.sollarix.core.repository.action

import androidx.lifecycle.LiveData

import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.action.PendingSceneActionDeletion

interface ActionRepository {
	fun savePendingSceneActions(pendingSceneActionList: List<PendingSceneAction>)

	fun getPendingSceneActions(): LiveData<List<PendingSceneAction>>

	fun getPendingSceneActionsOnce(): List<PendingSceneAction>

	fun clearPendingSceneActionsAndDeletions()



	fun savePendingRoutineActions(pendingRoutineActionList: List<PendingRoutineAction>)

	fun getPendingRoutineActions(): LiveData<List<PendingRoutineAction>>

	fun getPendingRoutineActionsOnce(): List<PendingRoutineAction>



	fun removeActionsForDeviceInScene(actionId: Long, deviceId: Long, sceneId: Long)

	fun removePendingActionsForDeviceInScene(deviceId: Long, sceneId: Long)

	fun removeActionForDeviceInRoutine(actionId: Long, deviceId: Long, routineId: Long)

	fun removePendingActionsForDeviceInRoutine(deviceId: Long, routineId: Long)

	fun clearPendingRoutineActionsAndDeletions()

	/**
	 * Create receives the action list explicitly, while submit receives only the scene id. Both
	 * return LiveData<Boolean> instead of a Resource, so they carry no loading or error state.
	 */
	fun createPendingSceneActionsForScene(sceneId: Long, pendingSceneActionList: List<PendingSceneAction>): LiveData<Boolean>

	fun submitPendingSceneActionsForScene(sceneId: Long): LiveData<Boolean>

	fun createPendingRoutineActionsForRoutine(routineId: Long, pendingRoutineActionList: List<PendingRoutineAction>): LiveData<Boolean>

	fun submitPendingRoutineActionsForRoutine(routineId: Long): LiveData<Boolean>

	fun getPendingSceneActionDeletions(): LiveData<List<PendingSceneActionDeletion>>
	fun getPendingSceneActionDeletionsOnce(): List<PendingSceneActionDeletion>

	fun getPendingRoutineActionDeletions(): LiveData<List<PendingRoutineActionDeletion>>
	fun getPendingRoutineActionDeletionsOnce(): List<PendingRoutineActionDeletion>
}
