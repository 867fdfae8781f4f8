/*
 * Reloads the valet details screen, passing true only when the message is non-null and non-empty.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity

suspend fun refreshStaffValetDetails(activity: ValetDetailsActivity, message: String?) {
    with(activity) {
        getDetails(message?.isNotEmpty() == true)
    }
}
