/*
 * Dispatches a click to one of three handlers chosen by classId, and each handler casts target to
 * the type it expects, so a mismatched target throws ClassCastException. Case 0 opens a user
 * profile fragment on the active menu's back stack. Case 1 reruns a class-list fetch with the
 * state's tag. Any other value switches a payment screen to card payment.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.os.Bundle
import android.view.View
import com.garlero.riseliving.highLight
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity

// Shared click listener; classId selects which handler runs for the given target.
class StaffHostClickListener0(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                val activity = target as StaffHostActivity
                // The bundle asks for a toolbar with a back icon and hides both the default
                // toolbar and the bottom tabs, using literal key strings that must match exactly
                // wherever they are read.
                val fragment = UserProfileFragment.newInstance(
                    Bundle().apply {
                        putString(
                            "toolbarType",
                            "toolbarWithBackIcon"
                        )
                        putBoolean("isDefaultToolbarVisible", false)
                        putBoolean("isVisibleBottomTabs", false)
                    }
                )
                // The fragment is pushed under activity.activeMenuId, so it joins the back stack
                // of whichever menu is selected at click time.
                HandleBackStack.addFragmentAndBackStack(activity.activeMenuId, fragment)
            }
            1 -> {
                val uiState = target as DateFilterUiState
                uiState.fetchClassesListByDateFilter.invoke(uiState.tag)
            }
            else -> {
                val activity = target as SpecifyAmountActivity
                // The mode is set and showCardsList is called only when paymentType changes, so a
                // repeat tap while already 1 skips it, while the highlighting below runs on every
                // tap.
                if (activity.paymentType != 1) {
                    activity.paymentType = 1
                    activity.oneTimePaymentViewModel.showCardsList()
                }
                val binding = activity.binding
                // The card button gets true and the bank-account button gets false, so of these
                // two buttons only the card one is highlighted.
                highLight(binding.btnPayViaCard, activity.applicationContext, true)
                highLight(binding.btnPayViaBankAccount, activity.applicationContext, false)
            }
        }
    }
}
