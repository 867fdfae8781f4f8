/*
 * Runs one of two tasks chosen by classId. Case 0 pushes each given notification preference to the
 * server and stores what the server returns. It uses create when no local row of that notify type
 * exists, and update by the preference's id otherwise. Any other value runs the given
 * bonding-observer runnable with the given observer.
 */
package app.notification.dao

import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.service.request.NotificationPreferenceCreateBody
import com.sollarix.core.service.request.NotificationPreferenceUpdateBody
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.observer.BondingObserver
import timber.log.Timber

class NotificationRepositoryImplLambda3(
    private val first: Any,
    private val second: Any,
    private val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val notificationPreferenceList = first as List<NotificationPreference>
                val repository = second as NotificationRepositoryImpl

                // Stops at the first failed request.
                for (pref in notificationPreferenceList) {
                    // The lookup is by notify type alone. Whether a local row exists decides
                    // create or update, and the update uses the id carried by the input
                    // preference.
                    val preference = repository.notificationPreferenceDao
                        .findByType(pref.notifyType)
                    val response = try {
                        ((if (preference == null) repository.notificationService
                            .createNotificationPreference(
                                NotificationPreferenceCreateBody(
                                    pref.residentId,
                                    pref.notifyType.name,
                                    pref.email,
                                    pref.push
                                )
                            ) else repository.notificationService
                            .updateNotificationPreference(
                                pref.id,
                                NotificationPreferenceUpdateBody(
                                    pref.notifyType.name,
                                    pref.email,
                                    pref.push
                                )
                            )))
                            .execute()
                    } catch (e: Exception) {
                        Timber.e(e.message ?: "Unknown error.")
                        // An exception ends run entirely, which for this branch has the same
                        // effect as the break below.
                        return
                    }
                    val body = response.body()
                    // A successful response with a null body is treated as a failure.
                    if (response.isSuccessful && body != null) {
                        // The server's returned preference is stored, not the input, so the local
                        // row takes the server's values.
                        repository.notificationPreferenceDao.upsert(NotificationPreference(body))
                    } else {
                        Timber.e(response.errorBody()?.string() ?: "Unknown error")
                        break
                    }
                }
            }

            else -> {
                val bondingObserverRunnable = first as BleManagerHandler.BondingObserverRunnable
                val bondingObserver = second as BondingObserver

                bondingObserverRunnable.run(bondingObserver)
            }
        }
    }
}
