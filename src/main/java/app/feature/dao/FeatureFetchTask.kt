/*
 * Fetches one feature's current value from the backend synchronously and confirms it in the
 * feature DAO. On a failed or empty response it confirms the previous value instead. When there is
 * no previous value either, it only clears the pending flag, and a network exception likewise just
 * clears the flag.
 */
package app.feature.dao

import com.sollarix.core.service.response.FeatureResponse
import retrofit2.Response
import timber.log.Timber

class FeatureFetchTask(private val repository: FeatureRepositoryImpl, private val featureId: Long,
                       val previous: Float?): Runnable {

    override fun run() {
        val updatedFeature: Response<FeatureResponse>
        try {
            updatedFeature = repository.featureService.getFeature(featureId).execute()
        } catch (e: Exception) {
            Timber.e(e, "Error retrieving feature value from backend: ")
            repository.featureDao.clearPendingFlag(featureId)
            return
        }

        val updatedValue = updatedFeature.body()?.value
        val success = updatedFeature.isSuccessful
        val featureDao = repository.featureDao
        // Need to update back to old value
        val resolvedValue: Float =
                if (!success || updatedValue == null) {
                    Timber.e("Error retrieving feature value from backend, " +
                            "using stored old value")
                    // Update us to the previous value, or mark the feature
                    // as no longer pending, preserving the current value
                    if (previous != null){
                        previous
                    } else{
                        featureDao.clearPendingFlag(featureId)
                        // This return leaves run from inside the expression, so
                        // confirmFeatureValue is skipped.
                        return
                    }

                } else {
                    updatedValue
                }
        featureDao.confirmFeatureValue(featureId, resolvedValue)
    }
}
