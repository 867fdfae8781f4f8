/*
 * Shows a bottom sheet with a "call" label holding the phone number of the first notified user of
 * a resident-facing work order, and dismisses it on click. newInstance keeps the work order in a
 * plain field, which does not survive the system recreating the fragment. To cover that case,
 * onSaveInstanceState stores the displayed number and onViewCreated restores it when the work
 * order is null. onActivityCreated makes the sheet's container transparent and, in portrait,
 * insets it with margins.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetWorkorderUserDetailBinding
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

/**
 * Bottom sheet showing the phone number of a work order's notified user.
 */
class BottomSheetWorkOrderUserDetailFragment : BottomSheetDialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "BottomSheetWorkOrderUserDetailFragment"
        private const val KEY_PHONE_NUMBER = "phoneNumber"

        /**
         * Nothing goes into the arguments Bundle, so a recreated instance starts with
         * workOrderItemData null.
         */
        fun newInstance(workOrderItemData: WorkOrderItemData?): BottomSheetWorkOrderUserDetailFragment {
            val bottomSheetFragment = BottomSheetWorkOrderUserDetailFragment()
            bottomSheetFragment.workOrderItemData = workOrderItemData
            return bottomSheetFragment
        }
    }

    private var workOrderItemData: WorkOrderItemData? = null
    /**
     * Stays empty when no number was found; the empty value is still saved but ignored on restore.
     */
    private var phoneNumber: String = ""
    lateinit var binding: BottomSheetWorkorderUserDetailBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            (view?.parent as View).let {
                val params: ViewGroup.MarginLayoutParams =
                    it.layoutParams as CoordinatorLayout.LayoutParams
                val margin = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                val bottom = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
                params.setMargins(margin, 0, margin, bottom)
                it.layoutParams = params
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWorkorderUserDetailBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (workOrderItemData?.residentFacing == true) {
                // first() throws on an empty notifyUsers list; the catch below only prints the
                // trace, leaving phoneNumber empty and the label as inflated.
                workOrderItemData?.notifyUsers?.first()?.let { notifyUser ->
                    notifyUser.phoneNumber?.let { phone ->
                        phoneNumber = phone
                        binding.tvPhoneNumber?.text = "${context?.resources?.getString(R.string.common_call)} $phone"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only a recreated fragment reaches this path. For example, a saved "" is dropped by
        // takeIf, while a saved number rebuilds the same label text as above.
        if (workOrderItemData == null) {
            savedInstanceState?.getString(KEY_PHONE_NUMBER)?.takeIf { it.isNotEmpty() }?.let { phone ->
                phoneNumber = phone
                binding.tvPhoneNumber?.text = "${context?.resources?.getString(R.string.common_call)} $phone"
            }
        }
        // The layout's click binding closes the sheet.
        binding.clickListener = View.OnClickListener { dismiss() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current number, possibly empty, so it can be restored after recreation.
        outState.putString(KEY_PHONE_NUMBER, phoneNumber)
    }
}
