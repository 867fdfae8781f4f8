/*
 * Declares storage for routine trigger deletions still pending: the list is observed as LiveData,
 * while saving, checking for any and clearing are direct calls.
 */
package com.sollarix.core.repository.trigger

import androidx.lifecycle.LiveData
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion

interface TriggerRepository {
    fun getPendingRoutineTriggerDeletions(): LiveData<List<PendingRoutineTriggerDeletion>>

    fun savePendingRoutineTriggerDeletions(
        pendingRoutineTriggerDeletions: List<PendingRoutineTriggerDeletion>
    )

    fun hasPendingRoutineTriggerDeletions(): Boolean

    fun clearPendingRoutineTriggerDeletions()
}
