package com.sollarix.core.repository.routine

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingRoutineActionDeletion
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.RecentRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

/**
 * Most edits come in two forms. The ForRoutine variants take the routineId of a saved routine and
 * emit a Long. The ForPendingRoutine variants take the routine being created and emit a
 * PendingRoutine, which callers can store back with saveRoutineBeingCreatedTemporarily.
 * updateTimeOfDayForRoutine takes daysOfWeek, allDay, startTime, endTime, but
 * setTimeAndDayConditionsForPendingRoutine takes startTime, endTime, allDay, daysOfWeek. Both mix
 * String and String? parameters, so named arguments keep the days string from landing in a time
 * slot. daysOfWeek is never null, while the times may be. setDeviceTriggerForPendingRoutine
 * accepts a null trigger. deleteRoutine emits a bare Boolean rather than a Resource.
 * sendNotificationAsRoutineAction takes separate email and push flags, so either, both or neither
 * can be requested. toggleRoutine takes the target isEnabled state instead of flipping the current
 * one.
 */
interface RoutineRepository {
    /**
     * Gets the routine currently being customized.
     */
    fun getRoutineBeingCreated(): LiveData<PendingRoutine>

    /**
     * Deletes the routine currently being customized.
     */
    fun deleteRoutineBeingCreated()

    /**
     * Saves the routine currently being created temporarily to be used across screens.
     */
    fun saveRoutineBeingCreatedTemporarily(pendingRoutine: PendingRoutine)

    /**
     * Sends a request to the API to create a new unit routine.
     */
    fun createRoutineForCurrentUnit(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean>>

    /**
     * Sends a request to the API to get the available routine triggers for the current sollarix unit.
     */
    fun getAvailableRoutineTriggerTypes(): LiveData<Resource<List<RoutineTriggerType>>>

    /**
     * Fetches all recent unit routines.
     */
    fun getRecentRoutinesForCurrentUnit(): LiveData<Resource<List<RecentRoutine>>>

    /**
     * Sends a request to the API to send an email and/or push notification to the user
     * as a routine action for the given [routineId].
     */
    fun sendNotificationAsRoutineAction(routineId: Long, email: Boolean, push: Boolean): LiveData<Resource<Boolean>>

    /**
     * Sends a request to the API to update the scene as an action
     * for the given [routineId].
     */
    fun setSceneAsRoutineAction(routineId: Long, sceneId: Long): LiveData<Resource<Boolean>>

    /**
     * Fetches all unit routines.
     */
    fun getRoutinesForCurrentUnit(): LiveData<Resource<List<Routine>>>

    /**
     * Fetches an individual unit routine.
     */
    fun getRoutine(routineId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<RoutineWithTriggersAndActions>>

    /**
     * Sends a request to the API to update the name and description details
     * for the given [routineId].
     */
    fun updateNameAndDescriptionForRoutine(routineId: Long, name: String, description: String?): LiveData<Resource<Long>>

    /**
     * Toggles the routine enabled state.
     */
    fun toggleRoutine(routineId: Long, isEnabled: Boolean): LiveData<Resource<Boolean>>

    /**
     * Sends a request to delete a routine.
     */
    fun deleteRoutine(routineId: Long): LiveData<Boolean>

    /**
     * Sends a request to the API to update the routine trigger type
     * for the given [routineId].
     */
    fun setRoutineTriggerTypeForRoutine(routineId: Long, routineTriggerType: RoutineTriggerType): LiveData<Resource<Long>>

    /**
     * Sends a request to the API to update the routine trigger type
     * for the routine being created.
     */
    fun setRoutineTriggerTypeForPendingRoutine(routineTriggerType: RoutineTriggerType, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>>

    /**
     * Sends a request to the API to update the device trigger
     * for the given [routineId].
     */
    fun setDeviceTriggerForRoutine(routineId: Long, pendingRoutineTrigger: PendingRoutineTrigger): LiveData<Resource<Long>>

    /**
     * Updates the device trigger for the given [pendingRoutine].
     */
    fun setDeviceTriggerForPendingRoutine(pendingRoutineTrigger: PendingRoutineTrigger?, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>>

    /**
     * Calls the API to preview the routine for the given [routineId].
     */
    fun previewRoutine(routineId: Long): LiveData<Resource<Boolean>>

    /**
     * Calls the API to preview the routine being created.
     */
    fun previewPendingRoutine(pendingRoutine: PendingRoutine): LiveData<Resource<Boolean>>

    /**
     * Calls the API to preview the given [routineId] with pending action changes and deletions.
     */
    fun previewRoutineWithPendingRoutineActionsAndDeletions(routineId: Long, pendingRoutineActions: List<PendingRoutineAction>, pendingRoutineActionDeletions: List<PendingRoutineActionDeletion>): LiveData<Resource<Boolean>>

    /**
     * Sends a request to the API to update the time and day conditions
     * for the given [routineId].
     */
    fun updateTimeOfDayForRoutine(routineId: Long, daysOfWeek: String, allDay: Boolean, startTime: String?, endTime: String?): LiveData<Resource<Long>>

    /**
     * Updates the time and day conditions for the given [pendingRoutine].
     */
    fun setTimeAndDayConditionsForPendingRoutine(startTime: String?, endTime: String?, allDay: Boolean, daysOfWeek: String, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>>

    /**
     * Offline alternative to set the time of day triggers
     * on a pending routine being created.
     */
    fun setTimeOfDayTriggersForPendingRoutine(triggerTime: String?, daysOfWeek: String, pendingRoutine: PendingRoutine): LiveData<Resource<PendingRoutine>>
}
