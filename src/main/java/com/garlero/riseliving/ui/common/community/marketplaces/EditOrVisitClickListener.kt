/*
 * With classId 0, the click closes a marketplace options dialog and resets the shared edit state.
 * It then opens AddMarketPlaceFragment in edit mode on the active menu's back stack and hands the
 * loaded post details to the shared view model. Any other classId sends a pass-type event to a
 * visit view model. The constructor arguments are cast without checks, so they must match the
 * role.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.VisitInfoRVAdapter
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.VisitState

class EditOrVisitClickListener(private val first: Any, private val second: Any, private val classId: Int): View.OnClickListener {
    override fun onClick(view: View) {
        // classId 0: edit action from the marketplace post dialog; otherwise a visit info pass type action
        when (classId) {
            0 -> {
                (first as AlertDialog).dismiss()
                (second as MarketPlaceDetailFragment).marketPlaceSharedViewModel.resetEditMarketPlaceDetailPreviousInstance()
                val bundle = Bundle()
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                // service_id is copied from the detail fragment's own arguments and may be null.
                bundle.putString("service_id", second.arguments?.getString("service_id"))
                bundle.putBoolean("isEdit", true)

                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.getActiveMenu(),
                    AddMarketPlaceFragment.newInstance(bundle)
                )

                // Details are posted only after the reset above, and only if they have already
                // been loaded.
                val marketPlaceDetail = second.marketPlaceDetailResponse
                marketPlaceDetail?.let { second.marketPlaceSharedViewModel.mutableMarketPlaceItemForEdit.postValue(marketPlaceDetail) }
            }
            else -> (first as VisitInfoRVAdapter).viewModel.onEvent(
                VisitState.PassType(second as VisitInfo)
            )
        }
    }

}
