/*
 * Lets the user choose event filters (past events, their own submissions, events they attend, and
 * a date range) and hands them to an activity-scoped view model that other screens also read. On
 * view creation it restores the checkboxes and the date label from the view model's current filter
 * list. The date range arrives separately through onClickConfirm. On click it rebuilds the
 * NewsFeedFilter list from the current UI state, writes it back to the view model and then leaves
 * through the host's back handling.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomsheetEventFilterBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.events.listener.DateSelectListener
import com.garlero.riseliving.utils.TimeUtil

class EventFilterFragment : BaseFragment(), DateSelectListener {

    private lateinit var binding: BottomsheetEventFilterBinding
    /**
     * Scoped to the activity, so the chosen filters outlive this fragment and are seen by other
     * fragments of the same activity.
     */
    private val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    /**
     * Empty strings mean no date range is chosen; the three date fields are set by onViewCreated's
     * restore loop or by onClickConfirm.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    private var dateName: String = ""
    /**
     * Scratch list that is cleared and refilled on every click before its contents are pushed to
     * the view model.
     */
    private val eventFilterList = ArrayList<NewsFeedFilter>()
    private val eventTypeFilterNameList = ArrayList<String>()

    companion object {
        const val TAG = "EventFilterBottomSheet"
        fun newInstance(args: Bundle): EventFilterFragment {
            val eventFilterFragment = EventFilterFragment()
            eventFilterFragment.arguments = args
            return eventFilterFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetEventFilterBinding.inflate(inflater, container, false)
        if (context == null) return binding.root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Residents and staff are reported under different analytics screen names.
        if (dataManager.isResident()){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCommunityEventFilterScreen)
        }else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCommunityEventFilterScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset before restoring, so a range from an earlier view of this fragment does not carry
        // over when the saved filters hold none.
        startDate = ""
        endDate = ""
        dateName = ""
        binding.cbMySubmission.isChecked = false

        // Any filter type other than the three checkbox types is treated as the date filter; it
        // restores the range and label only when its startDate is non-empty, otherwise the label
        // shows "none selected". With an empty list the label is left as inflated.
        for (filterItem in eventFilterViewModel.eventFilterList) {
            when (filterItem.filterType) {
                "PAST_EVENT_TYPE_FILTER" -> {
                    binding.cbPastEvent.isChecked = true
                }

                "MY_EVENT_TYPE_FILTER" -> {
                    binding.cbMySubmission.isChecked = true
                }

                "I_AM_ATTENDING_EVENT_TYPE_FILTER" -> {
                    binding.cbAttending.isChecked = true
                }

                else -> {
                    if (filterItem.startDate.isNotEmpty()) {
                        startDate = filterItem.startDate
                        endDate = filterItem.endDate
                        dateName = filterItem.filterName
                        binding.tvChooseDateValue.text = filterItem.filterName
                    } else {
                        binding.tvChooseDateValue.text = context?.resources?.getString(R.string.common_none_selected)
                    }
                }
            }
        }

        // Each click rebuilds the filters from scratch and sets isFromFilter to true. It adds one
        // entry per checked box, named by that box's label text, plus a date entry when either
        // date is set.
        binding.clickListener = View.OnClickListener {

            var sortOrder = "desc"
            var sortBy = "_id"
            eventFilterList.clear()
            eventFilterViewModel.eventFilterList.clear()
            eventFilterViewModel.isFromFilter.value = true

            if (binding.cbPastEvent.isChecked) {
                getEventFilterItem("PAST_EVENT_TYPE_FILTER", binding.cbPastEvent.text.toString(), sortOrder)
            }
            if (binding.cbMySubmission.isChecked) {
                getEventFilterItem("MY_EVENT_TYPE_FILTER", binding.cbMySubmission.text.toString(), sortOrder)
            }
            if (binding.cbAttending.isChecked) {
                getEventFilterItem("I_AM_ATTENDING_EVENT_TYPE_FILTER", binding.cbAttending.text.toString(), sortOrder)
            }
            // Only the date entry passes sortBy and the range; the checkbox entries use the
            // default "_id" sortBy and empty dates.
            if (!startDate.isNullOrEmpty() || !endDate.isNullOrEmpty()) {
                getEventFilterItem("EVENT_DATE_FILTER", dateName, sortOrder, sortBy, startDate, endDate)
            }
            eventFilterViewModel.eventFilterList.addAll(eventFilterList)
            eventFilterViewModel.mutableEventFilter.value = eventFilterList
            // The current type-name list is copied into this fragment's list and set again, so
            // observers of eventTypeFilterNameList are notified with unchanged names.
            val chosenTypes = ArrayList(eventFilterViewModel.eventTypeFilterNameList.value.orEmpty())
            eventTypeFilterNameList.clear()
            eventTypeFilterNameList.addAll(chosenTypes)
            eventFilterViewModel.eventTypeFilterNameList.value = eventTypeFilterNameList
            dismiss()
        }

        // One or two names are joined from the list's text form, e.g. [Social, Sports] becomes
        // "Social, Sports"; three or more show the "all" string and none shows the default string.
        eventFilterViewModel.eventTypeFilterNameList.observe(viewLifecycleOwner) { filterList ->
            if (filterList.isEmpty()){
                binding.tvEventTypeValue.text = context?.resources?.getString(R.string.common_default)
            }else if ( filterList.size > 2) {
                binding.tvEventTypeValue.text = context?.resources?.getString(R.string.common_all)
            }else {
                binding.tvEventTypeValue.text =  filterList.toString().replace("[", "").replace("]", "")
            }
            binding.executePendingBindings()
        }
    }

    private fun getEventFilterItem(
        filterType: String?,
        filterName: String?,
        sortOrder: String = "desc",
        sortBy: String? = "_id",
        startDate: String = "",
        endDate: String = ""
    ) {
        // Entries with a null or empty name are dropped, so a date range whose formatted name is
        // empty produces no date filter; a null type or sortBy becomes an empty string.
        if (filterName?.isNotEmpty() == true) {
            eventFilterList.add(
                NewsFeedFilter(
                    filterType ?: "",
                    filterName,
                    sortOrder,
                    sortBy ?: "",
                    "",
                    startDate,
                    endDate,
                    true
                )
            )
        }
    }

    override fun onClickConfirm(startDate: String, endDate: String) {
        // A confirm with both dates empty changes nothing.
        if (startDate.isNotEmpty() || endDate.isNotEmpty()) {
            dateName = ""
            this.startDate = startDate

            this.endDate =  endDate
            dateName = TimeUtil.getDateByFormat("MMM d", startDate, context)
            val endDateHeader =  TimeUtil.getDateByFormat("MMM d", endDate, context)

            // When both ends format to the same "MMM d" text, only that one day is shown;
            // otherwise the label becomes "start - end".
            if (endDateHeader.isNotEmpty() && endDateHeader != dateName) {
                dateName = "$dateName - $endDateHeader"
                this.endDate =  endDate
            }

            // If formatting the start date yields an empty string, the label falls back to "none
            // selected" even though the dates are stored.
            if (!dateName.isNullOrEmpty()) {
                binding.tvChooseDateValue.text = dateName
            } else {
                binding.tvChooseDateValue.text = context?.resources?.getString(R.string.common_none_selected)
            }
        }
    }

    /**
     * The filter screen sits on the tab's back stack, so closing it goes back to the event list
     * through the host's back.
     */
    private fun dismiss() {
        requireActivity().onBackPressed()
    }
}
