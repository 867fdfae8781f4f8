/*
 * Runs when a debounced feature update's delay ends. It first removes itself from the repository's
 * subscription map, so a later request for the id starts a fresh wait. It then sends the value
 * with FeatureValueSend on the network executor, passing previous along for reverting on failure.
 */
package app.feature.dao

import androidx.lifecycle.MutableLiveData

class PendingUpdateExpiry(private val sollarixRepository: FeatureRepositoryImpl, private val featureId: Long,
                          private val value: Float, private val featureUpdateLiveData: MutableLiveData<Boolean>,
                          val previous: Float?) : Runnable{
    override fun run() {
        sollarixRepository.subscriptionRunnables.remove(featureId)
        sollarixRepository.executorProvider.networkExecutor().execute(
            FeatureValueSend(sollarixRepository, featureId, value, featureUpdateLiveData, previous)
        )
    }
}
