/*
 * Sends one feature value to the backend synchronously and reports the outcome through
 * featureUpdateLiveData. After any completed request it schedules a delayed update using the value
 * read from the DAO. On success it marks the value pending until confirmation; on failure it
 * restores the stored value or clears the pending flag. A network exception posts false and leaves
 * the DAO untouched.
 */
package app.feature.dao

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.service.request.UpdateFeatureValueBody
import retrofit2.Response
import timber.log.Timber

class FeatureUpdateAsync(private val sollarixRepository: FeatureRepositoryImpl, private val featureId: Long, private val value: Float,
                         private val featureUpdateLiveData: MutableLiveData<Boolean>): Runnable{

    override fun run() {
        Timber.d("Attempting to send feature update to backend")
        val updatedFeature: Response<Unit>
        try {
            updatedFeature = sollarixRepository.featureService.updateFeatureValue(
                featureId, UpdateFeatureValueBody(value)).execute()
        } catch (e: Exception) {
            Timber.e(e, "Error updating feature value: ")
            featureUpdateLiveData.postValue(false)
            return
        }
        val featureDao = sollarixRepository.featureDao
        // Read before setPendingValue, so this is still the last stored value. It is passed to
        // scheduleDelayedUpdate and used for reverting below.
        val existingValue = featureDao.getFeature(featureId)?.value

        sollarixRepository.scheduleDelayedUpdate(featureId, existingValue)

        if(updatedFeature.isSuccessful) {
            // Set pending value flag. Confirmation will occur when new mqtt message arrives
            // or delayed update occurs
            featureUpdateLiveData.postValue(updatedFeature.code() in 200..299)
            featureDao.setPendingValue(featureId, value)
        } else {
            // Revert to old value markers on failure.
            if (existingValue != null) {
                featureDao.confirmFeatureValue(featureId, existingValue)
            } else {
                featureDao.clearPendingFlag(featureId)
            }

            val error = updatedFeature.errorBody()?.string()
            Timber.e("Error updating feature value: $error")
            featureUpdateLiveData.postValue(false)
        }
    }
}
