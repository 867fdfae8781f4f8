/*
 * Fetches the mobile certificate and sends the device identifier in a device-id request header
 * instead of the URL. It is available in two forms on the same path: a one-shot Call and a
 * LiveData stream.
 */
package api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.service.response.MobileCertificateResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface CertificateService {

    @GET("certificate/mobile")
    fun getMobileCertificate(
        @Header("device-id") deviceId: String
    ): Call<MobileCertificateResponse>

    @GET("certificate/mobile")
    fun observeMobileCertificate(
        @Header("device-id") deviceId: String
    ): LiveData<ApiResponse<MobileCertificateResponse>>
}
