/*
 * Shows a dialog listing visitor suites taken from a view model shared across the activity, with a
 * formatted heading and a back button that closes it. The list comes from the view model's
 * LiveData, and each new value rebuilds the adapter. The adapter gets the same view model and a
 * callback that closes the dialog.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentVisitorFloorBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment

class VisitorSuiteFragment : BaseDialogFragment() {

    /**
     * Scoped to the activity, so other screens in that activity see the same instance and the same
     * suite list.
     */
    private val guestDetailScheduleSharedViewModel: GuestDetailScheduleViewModel by activityViewModels()
    var binding: FragmentVisitorFloorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentVisitorFloorBinding.inflate(inflater, container, false)

        if (context == null) {
            return binding?.root
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Falls back to the staff screen name when not a resident or when the resident name is missing
        sendFirebaseAnalyticsScreenNameView(fbAnalyticsName.residentVisitorSuiteList.takeIf { dataManager.isResident } ?: fbAnalyticsName.staffVisitorSuiteList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.resources?.let {
            // Fills the placeholder in visitor_select with the visitor_suite text.
            binding?.tvHeading?.text = String.format(
                it.getString(R.string.visitor_select),
                it.getString(R.string.visitor_suite)
            )
        }

        binding?.ivBack?.setOnClickListener { dismiss() }

        // Bound to the view lifecycle, so no updates arrive after the view is destroyed.
        guestDetailScheduleSharedViewModel.visitorSuiteListLiveData.observe(viewLifecycleOwner) {
            // A new adapter replaces the old one on every emission.
            binding?.rvData?.adapter = VisitorSuiteAdapter(it, guestDetailScheduleSharedViewModel) {
                dismiss()
            }
        }
    }
}
