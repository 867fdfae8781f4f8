/*
 * Runnable that branches on classId. Mode 0 attaches a NetworkBoundResource's database source with
 * NetworkBoundResourceLambda9 as observer. Mode 1 records a pre-draw time on an AppStartTrace and
 * logs an experiment trace. Other classIds start a KSGetPreferencesUsersForIPKApi request for a
 * KSGetUserPreferencesForIPKService.
 */
package app.repository

import com.google.firebase.perf.metrics.AppStartTrace
import com.dallanex.kastlesdk.services.api.KSGetPreferencesUsersForIPKApi
import com.dallanex.kastlesdk.services.api.KSGetUserPreferencesForIPKService
import com.dallanex.kastlesdk.services.api.`KSGetUserPreferencesForIPKService$$ExternalSyntheticLambda1`

class NetworkBoundResourceLambda8(
    private val target: Any,
    private val classId: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val resource = target as NetworkBoundResource<Any?, Any?>
                resource.result
                    .addSource(resource.loadFromDbSource(), NetworkBoundResourceLambda9(resource))
            }
            1 -> {
                val trace = target as AppStartTrace
                // The null check means only the first run records and logs; later runs leave
                // preDrawPostTime and the trace alone.
                if (trace.preDrawPostTime == null) {
                    trace.preDrawPostTime = trace.clock.time
                    val micros = trace.startTimerCompat.micros
                    val experimentTtid = trace.experimentTtid
                    experimentTtid.setClientStartTimeUs(micros)
                        .setDurationUs(trace.startTimerCompat.getDurationMicros(trace.preDrawPostTime))
                    trace.logExperimentTrace(experimentTtid)
                }
            }
            else -> {
                val service = target as KSGetUserPreferencesForIPKService
                KSGetPreferencesUsersForIPKApi(
                    `KSGetUserPreferencesForIPKService$$ExternalSyntheticLambda1`(service)
                ).executeRequest()
            }
        }
    }
}
