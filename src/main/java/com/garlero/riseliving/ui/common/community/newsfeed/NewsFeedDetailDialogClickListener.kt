/*
 * Confirm-button listener for two dialogs chosen by classId, with fragment cast to match. Value 0
 * deletes the shown news feed post by newsFeedId, and any other value handles a reservation
 * details permission prompt. Both branches dismiss first, and dialog!! throws if the dialog is
 * null.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.content.DialogInterface
import android.os.Build
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.utils.BaseUtil

class NewsFeedDetailDialogClickListener(private val fragment: BaseFragmentWithComment, private val classId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, parentPosition: Int) {
        when (classId) {
            0 -> {
                val newsFeedDetailFragment = fragment as NewsFeedDetailFragment
                dialog!!.dismiss()
                newsFeedDetailFragment.newsFeedViewModel.deleteNewsFeed(newsFeedDetailFragment.newsFeedId)
            }
            else -> {
                val reservationsBookingDetailsFragment = fragment as ReservationsBookingDetailsFragment
                dialog!!.dismiss()
                reservationsBookingDetailsFragment.isLocationPermissionAsked = true
                // On Android 12 (API 31) and above the app's settings screen opens through
                // BaseUtil, and below that the activity's Bluetooth and location permission check
                // runs. The flag above is set on both paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    BaseUtil.startSettingForPermission(reservationsBookingDetailsFragment.context)
                } else {
                    (reservationsBookingDetailsFragment.activity as BaseActivity).checkBluetoothAndLocationPermission()
                }
            }
        }

    }
}
