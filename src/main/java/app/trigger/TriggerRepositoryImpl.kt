/*
 * Keeps the pending routine trigger deletions in memory, in an injected MutableLiveData, with no
 * database or network behind it. Saving and clearing assign the value directly, which LiveData
 * permits only on the main thread, and observers of the returned LiveData see each change.
 */
package app.trigger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.repository.trigger.TriggerRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * The LiveData is injected by name rather than created here, so any other holder of that same
 * instance shares this list.
 */
class TriggerRepositoryImpl @Inject constructor(
    @param:Named("triggerRepositoryPendingRoutineTriggerDeletionsLiveData")
    private val triggerRepositoryPendingRoutineTriggerDeletionsLiveData: MutableLiveData<List<PendingRoutineTriggerDeletion>>
) : TriggerRepository {

    override fun clearPendingRoutineTriggerDeletions() {
        triggerRepositoryPendingRoutineTriggerDeletionsLiveData.value = emptyList()
    }

    override fun getPendingRoutineTriggerDeletions(): LiveData<List<PendingRoutineTriggerDeletion>> {
        return triggerRepositoryPendingRoutineTriggerDeletionsLiveData
    }

    /**
     * A never-set value (null) and an empty list both count as nothing pending.
     */
    override fun hasPendingRoutineTriggerDeletions(): Boolean {
        val pendingRoutineTriggerDeletions = triggerRepositoryPendingRoutineTriggerDeletionsLiveData.value

        return pendingRoutineTriggerDeletions != null && pendingRoutineTriggerDeletions.isNotEmpty()
    }

    override fun savePendingRoutineTriggerDeletions(pendingRoutineTriggerDeletions: List<PendingRoutineTriggerDeletion>) {
        triggerRepositoryPendingRoutineTriggerDeletionsLiveData.value = pendingRoutineTriggerDeletions
    }
}
