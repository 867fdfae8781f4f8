/*
 * Handles a second button for a set of screens, with its own mapping of classId to target type,
 * and the cast throws ClassCastException if the pair does not match. Most branches forward to one
 * method of the target. Id 5 repeats the first listener's amount validation and fee sum but opens
 * bank account selection. Any id not listed only navigates back.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.content.Intent
import android.view.View

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbActivity
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixBlindsManageFragment
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaKeyOptionBottomSheetFragment
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment

// Shared click listener; classId selects which screen's handler runs on target.
class StaffHostActivitySecondClickListener(val target: Any, val classId:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(classId) {
            0 -> (target as StaffHostActivity).apply {
                // Only a BaseFragment gets the toolbar action event; any other visible fragment
                // ignores the click.
                when (currentVisibleFragment) {
                    is BaseFragment -> (currentVisibleFragment as BaseFragment).toolbarActionButtonClickEvent()
                }
            }
            1-> (target as SollarixBlindsManageFragment).apply {
                // Skips when the blinds already report 0; the seek bar is set to 2 while the level
                // sent is 0.
                if (blindsLevel != 0) {
                    fragmentBinding?.sbRange?.progress = 2
                    updateBlindLevel(0)
                }
            }
            2-> (target as MkaKeyOptionBottomSheetFragment).apply {
                dismiss()
            }
            3 -> (target as ResidentHomeFragment).apply {
                // The community tab opens first, then true is posted so its observer selects the
                // news feed tab.
                openCommunityTab()
                communityClickViewModel.mutableSelectNewsFeedTab.postValue(true)
            }
            4-> (target as NotificationsSettingsActivity).apply {
                startActivity(Intent(this, DoNotDisturbActivity::class.java))
            }
            5-> (target as SpecifyAmountActivity).apply {
                if (validationFields.any { !it.isValid() }) {
                    validationFields.filter { !it.isValid() }.find { !it.isValid() }?.let { valItem ->
                        valItem.textError?.let {
                            showDialogAlert(it, resources.getString(R.string.common_alert))
                        }
                    }
                } else {
                    paymentsPropertySettings.apply {
                        adminCommissionRatePercentage?.let {
                            propertyFeePercentage?.let { ip ->
                                processingFee =
                                    (totalAmountBase * (it.toInt())) / 100.0 + (totalAmountBase * (ip.toInt())) / 100.0
                            }
                        }
                    }
                    // E.g. base 100 with commission 1 and property fee 2 gives a fee of 3.0 and a
                    // total of 103.0.
                    totalAmount = totalAmountBase + processingFee
                    // Type 2 and request code 2 mark the bank-account path, as opposed to 1 for
                    // cards.
                    oneTimePaymentViewModel.setActivityResultPaymentType(2)
                    paymentType = 2
                    val intentBankList = Intent(this, BankAccountListActivity::class.java).apply {
                        putExtra("isChoice", false)
                        // The account-type extra tells the bank list to show accounts used for
                        // payments.
                        putExtra("displayAccountType", "account_payments")
                    }
                    startActivityForResult(intentBankList, 2)
                }
            }
            else -> (target as StaffReservationFilterFragment).apply {
                // Every id other than 0 to 5 only goes back, without posting any filter.
                activity?.onBackPressed()
            }
        }
    }
}
