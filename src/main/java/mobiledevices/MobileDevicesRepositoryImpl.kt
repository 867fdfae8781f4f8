/*
 * Registers this device's ID with the backend on a background executor, keeping the last ID and
 * whether its registration succeeded in shared preferences. registerMobileDevice returns a
 * LiveData at once. Its worker returns early when the same ID is already marked registered.
 * Otherwise it clears the flag, resolves an access token, logs out the previously registered ID,
 * stores the new ID as unregistered and calls the register endpoint. Only a successful register
 * response sets the flag back to true, so a failed or interrupted attempt is retried on the next
 * call. The worker posts one Resource on each return path.
 */
package mobiledevices

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.MobileDeviceService
import auth.AuthPairDao
import com.sollarix.core.R
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.repository.mobiledevices.MobileDevicesRepository
import com.sollarix.core.service.request.MobileDeviceLogoutBody
import com.sollarix.core.service.request.MobileDeviceRegisterBody
import app.dispatch.DispatcherProvider
import javax.inject.Inject
import javax.inject.Named
import app.oauth.OAuthCredentialsDao
import retrofit2.Response
import timber.log.Timber
import app.data.convert.AuthTokenProvider

/**
 * The named SharedPreferences holds the keys mobileDeviceId and mobileDeviceIdRegistered, which
 * registerMobileDevice reads and writes.
 */
class MobileDevicesRepositoryImpl @Inject constructor(val authDao: AuthPairDao,
                                                      val oAuthDao: OAuthCredentialsDao,
                                                      val mobileDevicesService: MobileDeviceService,
                                                      @param:Named("mobileDevicesRepositorySharedPreferences")
                                                      val mobileDevicesRepositorySharedPreferences: SharedPreferences,
                                                      val executorProvider: DispatcherProvider)
    : MobileDevicesRepository {
        override fun registerMobileDevice(context: Context,
                                          mobileDeviceId: String): LiveData<Resource<Boolean>> {
            val result = MutableLiveData<Resource<Boolean>>()

            // Preference access and the blocking execute() calls all run on the networkIO
            // executor, not on the caller's thread.
            executorProvider.networkIO.execute(Runnable {
                // check if this ID is already registered
                val existingId = mobileDevicesRepositorySharedPreferences.getString("mobileDeviceId", null)
                // isRegistered is read before the flag is reset below, so later checks still see
                // the earlier state.
                val isRegistered =
                    mobileDevicesRepositorySharedPreferences.getBoolean("mobileDeviceIdRegistered", false)
                // Example: with stored ID "a" and the flag true, a call with "a" posts success
                // with no network call. A call with "b" goes on to log out "a" and register "b".
                if (existingId != null && isRegistered && mobileDeviceId == existingId) {
                    // nothing to do here
                    result.postValue(Resource.success(true))
                    return@Runnable
                }
                // reset the local value
                mobileDevicesRepositorySharedPreferences.edit().putBoolean("mobileDeviceIdRegistered", false).apply()
                // Each branch below assigns this exactly once, and it is posted at the end.
                val resource: Resource<Boolean>
                // The token comes from the auth and OAuth DAOs. A null or empty token ends with an
                // error and no network call, with the flag already left false.
                val authToken =
                    AuthTokenProvider.resolveAccessToken(this.authDao, this.oAuthDao)
                if (authToken.isNullOrEmpty()) {
                    resource = Resource.error(
                        "No JWT found to handle authorized request.",
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                } else {
                    // Only an ID that had registered successfully is logged out; an ID stored
                    // without the flag skips this step.
                    if (existingId != null && isRegistered) {
                        var deregisterResponse: Response<Unit>? = null
                        // A logout failure, whether thrown or an HTTP error, is only logged, and
                        // registration of the new ID goes ahead regardless.
                        try {
                            deregisterResponse = this.mobileDevicesService
                                .logoutMobileDevice(
                                    "Bearer $authToken",
                                    MobileDeviceLogoutBody(existingId)
                                ).execute()
                        } catch (exception: Exception) {
                            Timber.e("Error logging out existing mobile device id: ${exception.message}")
                        }

                        if (deregisterResponse != null && !deregisterResponse.isSuccessful) {
                            // we can continue here
                            val errorBody = deregisterResponse.errorBody()?.string() ?: "Unknown error"
                            Timber.e("Error logging out existing mobile device id: %1s", errorBody)
                        }
                    }
                    // The new ID is stored before registering, with the flag false. A failure or
                    // crash then leaves it recorded but unregistered, so the next call with the
                    // same ID registers again without a logout.
                    this.mobileDevicesRepositorySharedPreferences.edit()
                        .putString("mobileDeviceId", mobileDeviceId)
                        .putBoolean("mobileDeviceIdRegistered", false)
                        .apply()
                    var registerResponse: Response<Unit>
                    try {
                        registerResponse = this.mobileDevicesService
                            .registerMobileDevice(
                                "Bearer $authToken",
                                MobileDeviceRegisterBody(
                                    mobileDeviceId = mobileDeviceId,
                                    flavor = context.getString(R.string.mobile_device_flavor)
                                )
                            ).execute()
                    } catch (exception: Exception) {
                        // A thrown call posts an error and returns, leaving the flag false.
                        return@Runnable result.postValue(
                            Resource.error(
                                "Error registering mobile device: ${exception.message}",
                                false,
                                SollarixErrorCode.UNKNOWN_ERROR_CODE
                            )
                        )
                    }
                    // Retrofit counts 2xx codes as successful, and only then does the flag become
                    // true.
                    if (registerResponse.isSuccessful) {
                        this.mobileDevicesRepositorySharedPreferences.edit().putBoolean("mobileDeviceIdRegistered", true).apply()
                        resource = Resource.success(true)
                    } else {
                        // A missing error body appears as "null" inside the message.
                        resource = Resource.error(
                            "Error registering mobile device: ${registerResponse.errorBody()?.string()}",
                            false,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    }
                }
                // postValue is needed because this runs off the main thread; LiveData delivers the
                // value on the main thread.
                result.postValue(resource)
            })
            // The LiveData is returned before the worker runs, so observers get the value later.
            return result
        }
    }
