/*
 * Defines the Room entity that stores one routine per row, keyed by id, with its schedule fields
 * (days of week, start and end times, all-day flag) and its email and notify flags. A secondary
 * constructor marked @Ignore builds a row from a RoutineResponse, copying fields directly except
 * the scene action and the trigger type, which it derives.
 */
package com.sollarix.core.model.routine

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.data.convert.RoutineTriggerResolver
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.service.response.RoutineResponse

/**
 * Room ignores the secondary constructor, so it reads and writes rows only through this primary
 * constructor; a column change means changing this parameter list.
 */
@Entity
data class Routine constructor(@PrimaryKey val id: Long, val unit: Long?, val name: String, val description: String?,
                               val active: Boolean, val anyTrigger: Boolean, val daysOfWeek: String,
                               val startTime: String?, val endTime: String?,
                               val email: Boolean, val notify: Boolean, val allDay: Boolean, val sceneActionId: Long?,
                               val routineTriggerType: RoutineTriggerType) {

        // The first scene of the response, if any, becomes the routine's scene action.
        @Ignore constructor(routineResponse: RoutineResponse): this(
                routineResponse.id,
                routineResponse.unit,
                routineResponse.name,
                routineResponse.description,
                routineResponse.active,
                routineResponse.anyTrigger,
                routineResponse.daysOfWeek,
                routineResponse.startTime,
                routineResponse.endTime,
                routineResponse.email,
                routineResponse.notify,
                routineResponse.allDay,
                if (routineResponse.scenes.isNotEmpty()) routineResponse.scenes.first().id else null,
                RoutineTriggerResolver.resolveTriggerType(routineResponse)
        )
}
