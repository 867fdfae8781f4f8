/*
 * Sends a list of feature id and value pairs to the backend one by one, synchronously on the
 * calling thread, and then posts a single Boolean. The result is true only if every request
 * completed and returned a successful status. A failure or exception on one pair does not stop the
 * remaining pairs from being sent.
 */
package app.feature.dao

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.service.request.UpdateFeatureValueBody
import timber.log.Timber

class FeatureBatchUpdate(
        private val featureValuePairList: List<Pair<Long, Float>>,
        private val featuresUpdateSubscription: MutableLiveData<Boolean>,
        private val repository: FeatureRepositoryImpl,
) : Runnable {

    override fun run() {
        var allSucceeded = true
        for(featureValuePair in featureValuePairList) {
            try {
                val updatedFeature =
                        repository.featureService.updateFeatureValue(
                                featureValuePair.first, UpdateFeatureValueBody(featureValuePair.second)).execute()
                // Once any pair fails, the flag stays false: results of success, failure, success
                // post false.
                allSucceeded = if (allSucceeded) {
                    updatedFeature.isSuccessful
                } else {
                    allSucceeded
                }
            } catch (e: Exception) {
                allSucceeded = false
                Timber.e(e, "Error updating feature values: ")
            }
        }
        // An empty list posts true, since no request failed.
        featuresUpdateSubscription.postValue(allSucceeded)
    }
}
