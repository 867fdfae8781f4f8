/*
 * Shows a check box for each of three event types and restores their checked state from display
 * names held in an activity-scoped filter view model. Tapping a row flips its box, writes all
 * three states back to that shared list as localized strings, then goes back, so each tap commits
 * and leaves the screen. The "my submissions" row appears only for residents, and only when a
 * stored setting and a service-category check both allow it.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventTypeBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel

class EventTypeFragment : BaseFragment() {

    lateinit var binding: FragmentEventTypeBinding
    private val eventFilterViewModel: EventFilterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentEventTypeScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffEventTypeScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Matching uses localized strings, so stored names must come from the same resources that
        // redirectToPreviousActivity passes to getString. Names matching none of the three are
        // ignored.
        eventFilterViewModel.eventTypeFilterNameList.value?.forEach {
            when (it) {
                context?.resources?.getString(R.string.common_im_attending) -> {
                    binding.cbAttending.isChecked = true
                }

                context?.resources?.getString(R.string.common_past_events) -> {
                    binding.cbPastEvent.isChecked = true
                }

                context?.resources?.getString(R.string.common_my_submissions) -> {
                    binding.cbMySubmission.isChecked = true
                }
            }
        }
        // Staff always get false, which hides the submission row.
        val isCategoryAccess = if (dataManager.isResident) {
            dbHelper.getValidateSettingPropertyData()?.isResidentEventPostAllowed == true && isServiceCategoryAccess("unit_events", false)
        } else {
            false
        }
        binding.llSubmission.setVisible(isCategoryAccess)
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.llAttending.setOnClickListener {
            binding.cbAttending.isChecked = !binding.cbAttending.isChecked
            redirectToPreviousActivity()
        }
        binding.llPastEvent.setOnClickListener {
            binding.cbPastEvent.isChecked = !binding.cbPastEvent.isChecked
            redirectToPreviousActivity()

        }
        binding.llSubmission.setOnClickListener {
            binding.cbMySubmission.isChecked = !binding.cbMySubmission.isChecked
            redirectToPreviousActivity()
        }
    }

    /**
     * Saves the checked event types as their display names and goes back to the filter screen.
     */
    private fun redirectToPreviousActivity() {
        // Every box is reconciled on each tap, not just the toggled one. For example, if attending
        // is checked and the other two are not, attending is added and the past-events and
        // submissions names are removed.
        listOf(
            binding.cbAttending to R.string.common_im_attending,
            binding.cbPastEvent to R.string.common_past_events,
            binding.cbMySubmission to R.string.common_my_submissions
        ).forEach { (checkBox, name) ->
            if (checkBox.isChecked) {
                eventFilterViewModel.addEventTypeNames(getString(name))
            } else {
                eventFilterViewModel.removeEventTypeNames(getString(name))
            }
        }
        // Goes back only after the shared list is updated, so the previous screen reads the new
        // selection.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        fun newInstance(args: Bundle): EventTypeFragment = EventTypeFragment().apply {
            arguments = args
        }
    }
}
