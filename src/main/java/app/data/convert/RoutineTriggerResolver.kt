/*
 * Sorts a routine response into one RoutineTriggerType by testing its start time and the counts,
 * categories, conditions and values of its featureTriggers and featureTypeTriggers against fixed
 * patterns. Branches are tried top to bottom and the first match wins; anything unmatched is
 * LEGACY.
 */
package app.data.convert

import com.sollarix.core.model.feature.FEATURE_ALLOWED_ROUTINE_DEVICE_CONTROL_TRIGGER_CATEGORIES
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.service.response.RoutineResponse

object RoutineTriggerResolver {
   fun resolveTriggerType(routineResponse: RoutineResponse): RoutineTriggerType {
      return when {
         // Time of day needs a start time and no triggers of either kind.
         routineResponse.startTime != null
         && routineResponse.featureTriggers.isNullOrEmpty()
         && routineResponse.featureTypeTriggers.isNullOrEmpty() -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY
         // Exactly one feature trigger whose category is in the allowed set, and no type triggers.
         routineResponse.featureTypeTriggers.isNullOrEmpty() &&
         (routineResponse.featureTriggers.size == 1 && FEATURE_ALLOWED_ROUTINE_DEVICE_CONTROL_TRIGGER_CATEGORIES.contains(
            routineResponse.featureTriggers.first().featureTypeCategory)) -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED
         routineResponse.featureTriggers.isNullOrEmpty() && (routineResponse.featureTypeTriggers.size == 1 && routineResponse.featureTypeTriggers.first().featureTypeCategory == "motion") -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED
         routineResponse.featureTriggers.isNullOrEmpty() && (routineResponse.featureTypeTriggers.size == 1 && routineResponse.featureTypeTriggers.first().featureTypeCategory == "door_state") -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
         // Two type triggers, one "motion" and one "door_state", in either order.
         routineResponse.featureTriggers.isNullOrEmpty() && routineResponse.featureTypeTriggers.size == 2 &&
         routineResponse.featureTypeTriggers.filter { it.featureTypeCategory == "motion" }.size == 1 &&
         routineResponse.featureTypeTriggers.filter { it.featureTypeCategory == "door_state" }.size == 1 -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR
         // Every feature trigger but one must be motion with condition true and value 0, plus
         // exactly one door_state with condition false and value 1; e.g. 2 such motions and that
         // door out of 3 gives 2 == 3 - 1.
         routineResponse.featureTypeTriggers.isNullOrEmpty() &&
         routineResponse.featureTriggers.filter { it.featureTypeCategory == "motion" && it.condition && it.value == 0f }.size == routineResponse.featureTriggers.size - 1 &&
         routineResponse.featureTriggers.filter { it.featureTypeCategory == "door_state" && !it.condition && it.value == 1f }.size == 1 -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME
         // Exactly two feature triggers: a door_state with condition true and value 1, and a light
         // with condition false and value 0.
         routineResponse.featureTypeTriggers.isNullOrEmpty() && routineResponse.featureTriggers.size == 2 &&
         routineResponse.featureTriggers.filter { it.featureTypeCategory == "door_state" && it.condition && it.value == 1f }.size == 1 &&
         routineResponse.featureTriggers.filter { it.featureTypeCategory == "light" && !it.condition && it.value == 0f }.size == 1 -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME
         else -> RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY
      }
   }
}
