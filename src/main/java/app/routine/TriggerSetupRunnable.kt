/*
 * Runs one of two actions chosen by className. Selector 0 sets a pending routine to trigger on any
 * motion or any door event, replaces its feature-type triggers with two new ones and posts it as a
 * success Resource. Any other selector passes the two values to a static method of
 * KSValidateUpgradeUserApi.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.dallanex.kastlesdk.services.api.KSValidateUpgradeUserApi
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData

class TriggerSetupRunnable(
    private val firstValue: Any?,
    private val secondValue: Any?,
    private val className: Int
) : Runnable {
    override fun run() {
        when (className) {
            0 -> {
                var routine = firstValue as PendingRoutine
                var liveData = secondValue as MutableLiveData<Any?>
                routine.routineTriggerTypeField =
                    RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR
                // Both triggers have null ids and compare value 1 with EQ; the routine's previous
                // trigger list is replaced, not merged.
                routine.featureTypeTriggers = listOf(
                    PendingFeatureTypeTrigger(
                        id = null,
                        featureTypeCategory = "motion",
                        value = 1f,
                        condition = false,
                        operator = "EQ",
                    ),
                    PendingFeatureTypeTrigger(
                        id = null,
                        featureTypeCategory = "door_state",
                        value = 1f,
                        condition = false,
                        operator = "EQ"
                    )
                )
                // postValue lets this run off the main thread, and observers receive the routine
                // only after it is fully configured.
                liveData.postValue(Resource.success(routine))
            }
            else -> {
                KSValidateUpgradeUserApi.`$r8$lambda$Y5U9fCMuxje9I7D0bLuNCgoeAAM`(firstValue as KSValidateUpgradeUserApi, secondValue as KSRegisterUserNetworkData)
            }
        }
    }
}
