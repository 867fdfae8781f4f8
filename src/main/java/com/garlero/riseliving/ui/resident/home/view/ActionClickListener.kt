/*
 * Routes one shared click handler to a screen-specific action: classId picks the branch, and
 * listener is cast to the screen class that branch expects. Each instance is fixed to one branch
 * when it is built. One class therefore serves a home shortcut, dialog and picker dismissal, back
 * navigation, a Bluetooth and permission readiness chain, vendor lookup, focus on a guest form,
 * and opening a date filter. The pair must match, because a listener of any other type makes the
 * cast throw ClassCastException on click. The view argument is never read.
 */
package com.garlero.riseliving.ui.resident.home.view

import android.app.AlertDialog
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import com.garlero.riseliving.ui.common.userProfile.view.LanguagePickerFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixDimmerManageFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaLocationPermissionCallback
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.staff.reservations.filters.DateFilterFragment
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

class ActionClickListener(
    private val listener: View.OnCreateContextMenuListener, private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                (listener as ResidentHomeFragment).apply {
                    openCommunityTab()
                    // postValue hands the value to the main thread asynchronously, so observers
                    // receive true after this handler returns, not while it runs.
                    communityClickViewModel.mutableSelectEventTab.postValue(true)
                }
            }

            1 -> {
                (listener as AlertDialog).dismiss()
            }

            2 -> {
                (listener as LanguagePickerFragment).apply {
                    // Reports index 0 to the picker's listener if one is set, then closes the
                    // picker; with no listener the picker still closes.
                    mListener?.onSelectLanguage(0)
                    dismiss()
                }
            }

            3 -> {
                (listener as SollarixDimmerManageFragment).activity?.onBackPressed()
            }
            4-> {
                (listener as MkaListActivity).apply {
                    // Fixes only the first unmet step on each click, in this order: Bluetooth
                    // permission, Bluetooth switched on, GPS provider on, location permission,
                    // then notification permission on Android 13 and later. Each later step needs
                    // another tap.
                    if (BaseUtil.isBluetoothPermissionGranted(this)) {
                        if (bluetoothAdapter?.isEnabled != true) {
                            enableBluetooth()
                        } else {
                            // Compared with false, so a null locationService skips the settings
                            // screen and falls through to the location-permission check.
                            if (locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false)
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            else if (!hasLocationPermission()) {
                                checkIntegrationBluetoothLocationPermission(
                                    listener = MkaLocationPermissionCallback(this))
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    if (!isPermissionGranted(postNotificationPermission)) {
                                        // The explanation dialog appears only when the system
                                        // offers no rationale and canAskNotificationPermission is
                                        // exactly false; a null flag still leads to a direct
                                        // request.
                                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                                this, postNotificationPermission
                                            )
                                            && dataManager.canAskNotificationPermission == false
                                        ) {
                                            showNotificationPermissionDialog()
                                        } else {
                                            // The outcome arrives in the activity's
                                            // permission-result callback under request code 14.
                                            ActivityCompat.requestPermissions(
                                                this,
                                                arrayOf(postNotificationPermission),
                                                14
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without Bluetooth permission, the same enableBluetooth call is made as
                        // when the adapter is off.
                        enableBluetooth()
                    }
                }

            }

            5  -> {
                (listener as OrderHistoryDetailsActivity).apply {
                    val conciergeVendorId = orderHistory?.conciergeVendorId
                    val vendorName = orderHistory?.conciergeVendor?.name
                    Timber.d("OrderHistoryDetailsActivity: vendorDetailsOnClick: conciergeVendorId:: $conciergeVendorId : VendorName:: $vendorName")
                    // A null orderHistory and a null or empty vendor id all show the toast instead
                    // of opening the booking screen.
                    if (orderHistory?.conciergeVendorId.isNullOrEmpty()) {
                        BaseUtil.showContentNotFoundToast(this)
                    } else {
                        val intent = Intent(
                            this,
                            VendorServiceForBookingActivity::class.java
                        ).apply {
                            putExtra("service_id", orderHistory?.conciergeVendorId)
                        }
                        startActivity(intent)
                    }
                }
            }

            6 ->{
                (listener as ConfirmGuestDetailsActivity).apply {
                    this.binding.etFirstName.requestFocus()
                }
            }

            else -> {
                (listener as StaffReservationFilterFragment).apply {
                    // Any classId other than 0 to 6 lands here. The fragment's current start date,
                    // end date and multi-date flag go into the arguments, and the new
                    // DateFilterFragment is added on the back stack of HandleBackStack.activeMenu.
                    val args = Bundle()
                    args.putString(
                        "toolbarType",
                        "toolbarWithBackIcon"
                    )
                    args.putBoolean("isDefaultToolbarVisible", false)
                    args.putBoolean("isVisibleBottomTabs", false)
                    args.putBoolean("hide_nav_bar", false)
                    args.putString("start_date", startDate)
                    args.putString("end_date", endDate)
                    args.putBoolean("is_multiple_date", isMultipleDateSelected)
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu,
                        DateFilterFragment.newInstance(args)
                    )
                }
            }
        }
    }
}
