/*
 * Runs one of several actions chosen by classId. Id 0 is the logout step: it tells the server to
 * drop this device, then queues the local cleanup in LogoutCleanupLambda. The other ids fail a
 * logo download, load site keys into a CompletableFuture, stop a DurationTracker, or scroll a
 * fragment to the bottom.
 */
package repository

import android.view.View
import app.data.convert.AuthTokenProvider
import com.adyen.checkout.components.api.LogoConnectionTask
import com.auth0.android.`Auth0$Companion$$ExternalSyntheticOutline0`
import com.sollarix.core.service.request.MobileDeviceLogoutBody
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.norvevik.mobileaccesscore.DurationTracker
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import java.util.concurrent.CompletableFuture
import timber.log.Timber
import okhttp3.ResponseBody

// classId selects which of the bundled actions this runnable performs
class LogoutTaskLambda(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val repository: AuthRepositoryImpl = target as AuthRepositoryImpl
                val authPair = repository.authDao.getAuthPair()
                // Without a stored auth pair or OAuth credentials nothing happens, not even the
                // local cleanup.
                if (authPair != null || repository.oAuthDao.getCredentials() != null) {
                    val mobileDeviceId =
                        repository.mobileDevicesRepositorySharedPreferences.getString("mobileDeviceId", null as String?)
                    val iotClientId =
                        repository.featureRepositorySharedPreferences.getString("iotClientId", null as String?)
                    val accessToken = AuthTokenProvider.resolveAccessToken(repository.authDao, repository.oAuthDao)
                    // The server call needs at least one of mobileDeviceId or iotClientId plus a
                    // non-empty access token. Otherwise the call is skipped, but cleanup still
                    // runs.
                    if ((!mobileDeviceId.isNullOrEmpty() || !iotClientId.isNullOrEmpty()) && !accessToken.isNullOrEmpty()) {
                        val response = try {
                            // execute() blocks until the response arrives, so this branch must run
                            // off the main thread. Any exception is logged and treated as no
                            // response.
                            repository.mobileDevicesService.logout("Bearer $accessToken", MobileDeviceLogoutBody(mobileDeviceId, iotClientId)).execute()
                        } catch (e: Exception) {
                            Timber.e("Error logging out mobile device: ${e.message}")
                            null
                        }
                        // A non-2xx response is only logged with its error body, and logout
                        // continues either way.
                        if (response != null && !response.isSuccessful) {
                            val errorResponse: ResponseBody? = response.errorBody()
                            Timber.e("Error logging out mobile device: ${errorResponse?.string()}")
                        }
                    }
                    // Cleanup is queued whatever the server result, so local data is removed even
                    // when the remote logout fails.
                    repository.executorProvider.diskIO.execute(LogoutCleanupLambda(repository, 0))
                }
            }
            1 -> (target as LogoConnectionTask).also { task ->
                task.logoApi.taskFinished(task.logoUrl, null)
                // Callbacks are failed and cleared under the task's lock, so each callback present
                // at this point receives onReceiveFailed once and is then dropped.
                synchronized(task) {
                    for (cb in task.callbacks) cb.onReceiveFailed()
                    task.callbacks.clear()
                }
            }
            2 -> (target as CompletableFuture<Any>).also { future ->
                val db = `Auth0$Companion$$ExternalSyntheticOutline0`.m()
                // The future is completed before the database is closed.
                future.complete(KSDatabaseUtil.getTelmetiaSiteKeys(db))
                KSDatabaseUtil.closeDatabase(db)
            }
            3 -> (target as DurationTracker).also {
                // The isRunning check keeps a second stop from adding time twice. For example, a
                // start of 1000, a current time of 4000 and an elapsed time of 500 give a new
                // elapsed time of 3500.
                if (it.isRunning) {
                    it.isRunning = false
                    it.elapsedMillis = it.elapsedMillis + (System.currentTimeMillis() - it.startTimeMillis)
                }
            }
            else -> (target as ValetDetailsFragment)
                .also { frag ->
                    frag.binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN)
                }
        };

    }
}
