/*
 * Reacts to bus events for MkaListActivity by switching on the event's string name and calling the
 * matching activity methods. Location and Bluetooth on or off events hide the progress dialog,
 * then check Bluetooth and location again. Revocation events reinitialise a key provider on the UI
 * thread when the data manager reports the revocation and the activity is not finishing. The
 * virtual-card permission event runs three OS version checks and then adds the MKA card. A null
 * event name, or a name with no branch, does nothing.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.rxBus.Event
import timber.log.Timber

class MkaListActivityEventHandler(private val activity: MkaListActivity) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    // Any value that is not an Event makes this cast throw before anything is logged.
    val event = value as Event
    Timber.d("MkaListActivity, Event : ${event.event}")

    event.event?.let { events ->

      when (events) {
        "EVENT_LOCATION_PERMISSION" -> {
          activity.checkBluetoothAndLocation()
        }

        "EVENT_VING_CARD_END_POINT_DELETE" -> {
          // The flag is nullable, so comparing it with true treats null the same as not revoked.
          if (activity.dataManager.isVingCardKeyWasRevoked == true) {
            // The isFinishing check runs inside the posted block because the activity can start
            // finishing between posting and running.
            activity.runOnUiThread {
              if (!activity.isFinishing) {
                activity.init()
              }
            }
          }
        }

        "EVENT_SCHLAGE_CREDENTIALS_DELETE" -> {
          if (activity.dataManager.isSchlageCredentialsRevoked == true) {
            activity.runOnUiThread {
              if (!activity.isFinishing) {
                activity.initSchlage()
              }
            }
          }
        }

        "event_gps_location_off" -> {
          activity.hideProgAlertDialog()
          activity.checkBluetoothAndLocation()
        }

        "event_gps_location_on" -> {
          activity.hideProgAlertDialog()
          activity.checkBluetoothAndLocation()
        }

        "event_bluetooth_on" -> {
          activity.hideProgAlertDialog()
          activity.checkBluetoothAndLocation()
        }

        "event_bluetooth_off" -> {
          activity.hideProgAlertDialog()
          activity.checkBluetoothAndLocation()
        }

        "EVENT_DALLANEX_ACCESS_PROFILE_REVOKED" -> {
          // Dallanex is reinitialised unless a non-empty status already matches the no-mobile-key
          // text, ignoring case. A null or empty status always reinitialises.
          if (!activity.adapter?.dallanexCurrentDisplayableStatus.isNullOrEmpty()) {
            val currentStatus = activity.adapter?.dallanexCurrentDisplayableStatus
            if (currentStatus == null || currentStatus.equals(
                activity.resources.getString(R.string.no_mobile_key_available),
                ignoreCase = true
              )
            ) {
              // Leaves only the let block, so initDallanex is skipped and no other branch runs for
              // this event.
              return@let
            }
          }

          activity.runOnUiThread {
            if (!activity.isFinishing) {
              activity.initDallanex()
            }
          }
        }

        "EVENT_HID_END_POINT_DELETE" -> {
          if (activity.dataManager.isHidCardRevoked) {
            activity.runOnUiThread {
              if (!activity.isFinishing) {
                activity.autoGenerateCredential()
              }
            }
          }
        }

        "EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED" -> {
          activity.checkDallanexOsVersion()
          activity.checkSchlageOsVersion()
          activity.checkOpenPathOsVersion()

          activity.addMKACard()
        }
      }
    }
  }
}
