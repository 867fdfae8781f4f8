/*
 * Holds a routine being edited before it is saved, with each field mutable and the name defaulting
 * to a temporary label. The schedule, trigger and trigger-type values are internal vars with
 * read-only public getters, so only this module can change them.
 */
package com.sollarix.core.model.routine

import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType

const val PENDING_ROUTINE_TEMPORARY_NAME = "New routine"

data class PendingRoutine(
    var name: String = PENDING_ROUTINE_TEMPORARY_NAME,
    var description: String? = null,
    var active: Boolean = true,
    internal var daysOfWeekField: String = "0000000",
    internal var startTimeField: String? = null,
    internal var endTimeField: String? = null,
    internal var allDayField: Boolean = false,
    internal var triggerList: List<PendingRoutineTrigger> = listOf(),
    var actions: List<PendingRoutineAction> = listOf(),
    var sendEmailNotification: Boolean = false,
    var sendPushNotification: Boolean = false,
    var sceneActionId: Long? = null,
    internal var routineTriggerTypeField: RoutineTriggerType? = null
) {
    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, toString and copy, and a copy starts with an empty list.
     */
    internal var featureTypeTriggers = listOf<PendingFeatureTypeTrigger>()

    // Read-only public views of the internal fields
    val daysOfWeek: String
        get() = daysOfWeekField

    val startTime: String?
        get() = startTimeField

    val endTime: String?
        get() = endTimeField

    val allDay: Boolean
        get() = allDayField

    val triggers: List<PendingRoutineTrigger>
        get() = triggerList

    val routineTriggerType: RoutineTriggerType?
        get() = routineTriggerTypeField
}
