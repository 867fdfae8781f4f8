/*
 * Maps the unit id resource to the LiveData the caller should observe, for use with switchMap.
 * With a loaded id, it builds the feature, hub and door code topic names and tears down a live
 * connection when all three topics change. On first load, it stores the topics, connects if the
 * unit subscription is observed, and then either fetches a certificate through
 * CertificateResponseMapper or returns the unit subscription. unitIdLoaded is shared across calls,
 * so later loads skip the setup. Errors go into the fallback LiveData; other states return it
 * unchanged.
 */
package app.feature.dao

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.R
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import iot.security.IotKeystoreManager
import kotlin.jvm.internal.Ref
import timber.log.Timber

class UnitIdLoadMapper(val dummyFeaturesLiveData: MutableLiveData<Resource<Unit>>,
                       val fragment: FeatureRepositoryImpl, val unitIdLoaded: Ref.BooleanRef
): Function<Resource<Long>, LiveData<Resource<Unit>>> {

    override fun apply(unitId: Resource<Long>):  LiveData<Resource<Unit>> {
        return if (unitId.status === Status.SUCCESS && unitId.data != null) {
            val prefix = fragment.context.getString(R.string.aws_iot_environment_prefix)
            // For prefix P and unit 42, the topics are P/mobile/v1/unit/42/feature,
            // P/mobile/v1/unit/42/hub and P/mobile/v1/unit/42/door_code.
            val featureTopic = "${prefix}/mobile/v1/unit/" + unitId.data + "/feature"
            val hubTopic = "${prefix}/mobile/v1/unit/" + unitId.data + "/hub"
            val doorCodeTopic = "${prefix}/mobile/v1/unit/" + unitId.data + "/door_code"
            // Teardown happens only while connected and only when all three stored topics are
            // non-null and every one differs from its new value. Clearing unitIdLoaded then sends
            // this call through the setup branch below.
            if ((fragment.featureTopicUrl != null &&
                            featureTopic != fragment.featureTopicUrl &&
                            fragment.hubTopicUrl != null && hubTopic != fragment.hubTopicUrl
                            && fragment.doorCodeTopicUrl != null && fragment.doorCodeTopicUrl != doorCodeTopic
                            ) && fragment.connected)
            {
                unitIdLoaded.element = false
                fragment.tearDown()
            }
            if (unitIdLoaded.element) {
                // If the previous unit id request succeeded, don't do this bit again
                Timber.d("Unit id loaded already")
                fragment.getUnitSubscription()
            } else {
                Timber.d("Unit id was not loaded, continuing")
                unitIdLoaded.element = true
                Timber.d("Setting topic url")
                fragment.featureTopicUrl = featureTopic
                fragment.hubTopicUrl = hubTopic
                fragment.doorCodeTopicUrl = doorCodeTopic

                // The connection starts here only if the unit subscription currently has
                // observers.
                if (fragment.getUnitSubscription().hasObservers()) {
                    fragment.connect2()
                }
                // Without a keystore, the certificate is fetched first, and
                // CertificateResponseMapper installs it and connects. With a keystore, the stored
                // certificate is used as is.
                if (!IotKeystoreManager.instance.hasKeystore(fragment.context)) {
                    Timber.d("Pulling fresh certificate")
                    Transformations.switchMap(
                            fragment.certificateService.fetchCertificate(fragment.sollarixDeviceIdentifier),
                            CertificateResponseMapper(fragment, dummyFeaturesLiveData)
                    )
                } else {
                    Timber.d("Using existing certificate from storage")
                    fragment.getUnitSubscription()
                }
            }
        } else if (unitId.status === Status.ERROR) {
            // An error with no code falls back to UNKNOWN_ERROR_CODE. Setting value directly
            // requires the main thread.
            dummyFeaturesLiveData.value = Resource.error(unitId.message, null, unitId.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            dummyFeaturesLiveData
        } else {
            // A loading state, or a success with null data, returns the fallback unchanged.
            dummyFeaturesLiveData
        }
    }
}
