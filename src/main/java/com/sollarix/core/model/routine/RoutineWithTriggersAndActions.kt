/*
 * Holds a Room query result that embeds one routine and loads three related lists, each from rows
 * whose routine column equals the routine's id. The lists are lateinit properties that Room sets
 * after construction, so reading them, including through equals or hashCode, throws on an instance
 * built by hand before assignment.
 */
package com.sollarix.core.model.routine

import androidx.room.Embedded
import androidx.room.Relation
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTrigger

data class RoutineWithTriggersAndActions (
    @Embedded
    val routine: Routine) {

    /**
     * Fills the list with RoutineAction rows whose routine column holds this routine's id.
     */
    @Relation(entity = RoutineAction::class, parentColumn = "id", entityColumn = "routine")
    lateinit var actions: List<RoutineAction>

    @Relation(entity = RoutineTrigger::class, parentColumn = "id", entityColumn = "routine")
    lateinit var triggers: List<RoutineTrigger>

    @Relation(entity = FeatureTypeTrigger::class, parentColumn = "id", entityColumn = "routine")
    lateinit var featureTypeTriggers: List<FeatureTypeTrigger>

    // Equality and hash also cover the related lists, not only the embedded routine.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps a subclass instance from equalling this type.
        if (javaClass != other?.javaClass) return false

        other as RoutineWithTriggersAndActions

        if (routine != other.routine) return false
        if (actions != other.actions) return false
        if (triggers != other.triggers) return false
        if (featureTypeTriggers != other.featureTypeTriggers) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds with multiplier 31 over the same four properties equals compares, so equal objects
        // hash equally.
        var result = routine.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + triggers.hashCode()
        result = 31 * result + featureTypeTriggers.hashCode()
        return result
    }

}
