/*
 * Shows a bottom sheet that lets the user pick pay now, pay later or cancel for a reservation, and
 * reports the choice to the caller through the constructor's onClicked lambda. onCreateView
 * inflates the binding, and onViewCreated then styles and wires it. The container's background is
 * always cleared, and it gets side and bottom margins only in portrait. When the injected
 * DataManager reports a card payment source of 0, pay now is hidden and the pay-later label is
 * picked from property settings read through DBHelper.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomsheetFragmentReservationPaymentOptionBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReservationPaymentOptionBottomSheetFragment(val onClicked : (String) -> Unit = {}) : Hilt_ReservationPaymentOptionBottomSheetFragment() {

    // PAY_NOW and PAY_LATER are the only strings this sheet passes to onClicked.
    companion object {
        const val PAY_LATER = "PAY_LATER"
        const val PAY_NOW = "PAY_NOW"
        const val FRAGMENT_TAG = "ReservationPaymentOptionBottomSheetFragment"
    }

    lateinit var binding: BottomsheetFragmentReservationPaymentOptionBinding

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var dbHelper: DBHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetFragmentReservationPaymentOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system rebuilt after a rotation or restore has no caller's callback: it
        // closes, and the confirmation's Reserve opens a new one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        (this.view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val fragmentResources = this@ReservationPaymentOptionBottomSheetFragment.resources
            (this.view?.parent as View).apply {
                val marginsLayoutParams: ViewGroup.MarginLayoutParams =
                    this.layoutParams as CoordinatorLayout.LayoutParams
                marginsLayoutParams.setMargins(
                    fragmentResources.getDimensionPixelSize(R.dimen.dimen_8dp),
                    0,
                    fragmentResources.getDimensionPixelSize(R.dimen.dimen_8dp),
                    fragmentResources.getDimensionPixelSize(R.dimen.dimen_10dp)
                )
                // Assigning layoutParams back triggers a new layout, so the margins take effect.
                this.layoutParams = marginsLayoutParams
            }
        }
        val cardPaymentSource = dataManager.cardPaymentSource
        // A null source fails this test, so both options stay visible. With source 0 and
        // showAddToLedgerOnReservation true, only the add-to-ledger label shows; with null
        // settings or false, the label is pay later.
        if (cardPaymentSource != null && cardPaymentSource == 0) {
            binding.tvPayNow.gone()
            binding.tvPayLater.text =
                if (dbHelper.getValidateSettingPropertyData()
                        ?.showAddToLedgerOnReservation == true
                ) {
                    context?.resources?.getString(R.string.reservation_payment_add_to_ledger)
                } else {
                    context?.resources?.getString(R.string.common_pay_later)
                }
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The sheet is dismissed before the callback runs, so the caller acts while the sheet is
        // already closing.
        binding.tvPayNow.setOnClickListener {
            dismiss()
            onClicked.invoke(PAY_NOW)
        }
        // Whichever label tvPayLater shows, it reports PAY_LATER.
        binding.tvPayLater.setOnClickListener {
            dismiss()
            onClicked.invoke(PAY_LATER)
        }
    }
}
