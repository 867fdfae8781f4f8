/*
 * Turns the result of a device certificate request into the LiveData a caller should observe next,
 * and serves as the switchMap function in UnitIdLoadMapper. On success it installs the returned
 * certificate through the keystore manager, starts the repository's connection and returns the
 * repository's unit subscription. On any other response it writes an error resource into the
 * caller-supplied fallback LiveData and returns that instead.
 */
package app.feature.dao

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.MobileCertificateResponse
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import iot.security.IotKeystoreManager
import timber.log.Timber

class CertificateResponseMapper(val fragment: FeatureRepositoryImpl,
                                private val dummyFeaturesLiveData: MutableLiveData<Resource<Unit>>):
        Function<ApiResponse<MobileCertificateResponse>, LiveData<Resource<Unit>>> {

    override fun apply(certificateResponse: ApiResponse<MobileCertificateResponse>):
                LiveData<Resource<Unit>> {
        Timber.d("In the response")

        return if (certificateResponse is ApiSuccess) {
            Timber.d("Success, saving and returning features live data")
            val certificateAndKeys = certificateResponse.body
            val manager = IotKeystoreManager.instance
            // The install comes before connect2, so the connection started next runs after the
            // keystore holds the new certificate.
            manager.installCertificate(fragment.context, certificateAndKeys)
            fragment.connect2()
            fragment.getUnitSubscription()
        } else {
            Timber.d("Error, returning dummy live data")
            // A response that is neither ApiSuccess nor ApiErrorResponse gets a null message and
            // UNKNOWN_ERROR_CODE. An error response without a code also falls back to
            // UNKNOWN_ERROR_CODE.
            val errorResponse = certificateResponse as? ApiErrorResponse
            dummyFeaturesLiveData.value = Resource.error(errorResponse?.errorMessage, null,
                    errorResponse?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )

            dummyFeaturesLiveData
        }
    }
}
