/*
 * Registers and logs out the mobile device with POST calls. Each call takes an Authorization
 * header value from the caller and a body describing the device, and both return Call<Unit>, so
 * only the outcome matters.
 */
package api

import com.sollarix.core.service.request.MobileDeviceLogoutBody
import com.sollarix.core.service.request.MobileDeviceRegisterBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MobileDeviceService {

    /**
     * The token string is sent verbatim, so any scheme prefix must already be part of it.
     */
    @POST("mobile_devices/register")
    fun registerMobileDevice(
        @Header("Authorization") authToken: String,
        @Body mobileDeviceRegisterBody: MobileDeviceRegisterBody
    ): Call<Unit>

    @POST("mobile_devices/logout")
    fun logoutMobileDevice(
        @Header("Authorization") authToken: String,
        @Body mobileDeviceLogoutBody: MobileDeviceLogoutBody
    ): Call<Unit>
}
