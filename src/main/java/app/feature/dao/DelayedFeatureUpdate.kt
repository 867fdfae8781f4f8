/*
 * Debounces a feature value change. When run, it marks the new value as pending in the DAO and
 * posts a PendingUpdateExpiry on the repository's subscription handler after delayMillis; that
 * runnable then sends the value. A later request for the same feature id replaces the one still
 * waiting, so only the last value within the delay gets sent.
 */
package app.feature.dao

import android.os.Handler
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData

class DelayedFeatureUpdate(
        private val repository: FeatureRepositoryImpl, private val featureId: Long, val value: Float,
        private val delayMillis: Long, private val featureUpdateLiveData: MutableLiveData<Boolean>
) : Runnable {

    override fun run() {
        // This value is read before setPendingValue, so it still holds the stored value.
        // PendingUpdateExpiry carries it as previous, for reverting if the send fails.
        val existingValue = repository.featureDao.getFeature(featureId)?.value

        repository.featureDao.setPendingValue(featureId, value)

        val pendingUpdate = PendingUpdateExpiry(repository, featureId, value, featureUpdateLiveData, existingValue)
        val subscriptionRunnables: LongSparseArray<Runnable> = repository.subscriptionRunnables
        val existingUpdate = subscriptionRunnables[featureId]
        val subscriptionHandler: Handler = repository.subscriptionHandler
        // Cancels the runnable still waiting for this id so that only the new one sends.
        if (existingUpdate != null) {
            repository.updateRunnables.remove(featureId)
            subscriptionHandler.removeCallbacks(existingUpdate)
        }
        // If a new request comes in with the same id while the previous is waiting,
        // overwrite it.
        subscriptionRunnables.put(featureId, pendingUpdate)
        subscriptionHandler.postDelayed(pendingUpdate, delayMillis)
    }
}
