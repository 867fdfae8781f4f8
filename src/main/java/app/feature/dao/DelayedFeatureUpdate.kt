package app.feature.dao

import android.os.Handler
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.feature.Feature

/**
 * Marks a feature pending, then schedules its send after delayMillis. A send still waiting for the
 * same feature is replaced.
 */
class DelayedFeatureUpdate(
        private val fragment: FeatureRepositoryImpl, private val featureId: Long, val value: Float,
        private val delayMillis: Long, private val featureUpdateLiveData: MutableLiveData<Boolean>
) : Runnable {

    override fun run() {
        val featureQueried: Feature? = fragment.featureDao.getFeature(featureId)
        // Read before setPendingValue, so the expiry keeps the value to restore. It is null when
        // the feature is not stored.
        val existingValue = featureQueried?.value

        fragment.featureDao.setPendingValue(featureId, value)

        val pendingUpdate = PendingUpdateExpiry(fragment, featureId, value, featureUpdateLiveData, existingValue)
        val subscriptionRunnables: LongSparseArray<Runnable> = fragment.subscriptionRunnables
        val existingUpdate = subscriptionRunnables[featureId]
        val subscriptionHandler: Handler = fragment.subscriptionHandler
        if (existingUpdate != null) {
            fragment.updateRunnables.remove(featureId)
            subscriptionHandler.removeCallbacks(existingUpdate)
        }
        // If a new request comes in with the same id while the previous is waiting,
        // overwrite it.
        subscriptionRunnables.put(featureId, pendingUpdate)
        subscriptionHandler.postDelayed(pendingUpdate, delayMillis)
    }
}
