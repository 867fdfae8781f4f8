/*
 * Routes a valet push to the resident host's visible fragment. A details screen receives the
 * payload id, and the valet list refreshes its data.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import com.google.firebase.messaging.RemoteMessage
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment

fun refreshValetFragmentOnPush(activity: Activity, remoteMessage: RemoteMessage) {
        // The nullable type check also matches a null fragment. With nothing visible, this branch
        // runs, the safe call below does nothing, and the else branch is skipped.
        if ((activity as ResidentHostActivity).currentVisibleFragment is ValetDetailsFragment?) {
            // A push without an id leaves the details screen untouched.
            val id = remoteMessage.data["id"]
            if (id != null) {
                (activity.currentVisibleFragment as ValetDetailsFragment?)?.checkPushNotificationUpdate(
                    id
                )
            }
        } else if (activity.currentVisibleFragment is ValetFragment?) {
            (activity.currentVisibleFragment as ValetFragment?)?.refreshDataFromPushNotification()
        }
    }
