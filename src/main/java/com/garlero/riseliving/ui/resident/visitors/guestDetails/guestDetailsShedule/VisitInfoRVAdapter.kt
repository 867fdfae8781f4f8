/*
 * Renders a shared list of VisitInfo items as expandable cards and routes taps on them to the
 * schedule view model. onCreateViewHolder inflates view_visit through data binding, and
 * onBindViewHolder hands the item and its position to the holder. The holder resolves the pass
 * type, sets a numbered label, binds the item, then runs showViews to pick which sections show
 * from expanded, schedulingType and option. Expand and collapse taps change the item's expanded
 * flag and call notifyItemChanged so the card is rebound, while every other tap only sends a
 * VisitState event. The adapter reads visitList directly, so code that changes the list must also
 * notify the adapter.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ViewVisitBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.fetchPassType
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.MonthlyPickerController
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.WeeklyPickerController

import java.util.Calendar

@SuppressLint("NotifyDataSetChanged")
class VisitInfoRVAdapter(
    val visitList: ArrayList<VisitInfo>,
    val viewModel: GuestDetailScheduleViewModel
) :
    RecyclerView.Adapter<VisitInfoRVAdapter.VisitInfoViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VisitInfoViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself; the binding
        // object becomes the holder's only handle on the layout.
        return VisitInfoViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_visit,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return visitList.size
    }

    override fun onBindViewHolder(
        holder: VisitInfoViewHolder,
        position: Int
    ) {
        holder.bind(visitList[position], position)
    }

    inner class VisitInfoViewHolder(val binding: ViewVisitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The label comes from the adapter position, not from the item: position 0 yields the
         * visitor_visit string followed by " 1". Labels only renumber when rows are rebound.
         */
        fun bind(visitInfo: VisitInfo, position: Int) {
            // This runs before binding.visit is set, so whatever it writes into visitInfo is
            // already there when the layout reads the item.
            visitInfo.fetchPassType(binding.root.context)
            visitInfo.visitLabel =
                binding.root.context.resources.getString(R.string.visitor_visit) + " " + (position + 1)

            binding.visit = visitInfo

            showViews(visitInfo)
            // Listeners capture this bind's position and visitInfo and are replaced on every bind,
            // so a recycled holder never acts on its previous item.
            setOnClickListeners(position, visitInfo)
        }

        fun setOnClickListeners(position: Int, visitInfo: VisitInfo) {
            // The icons are swapped at once for immediate feedback, then notifyItemChanged rebinds
            // the row, and bind runs showViews again from the stored flag.
            binding.ivExpandIcon.setOnClickListener {
                binding.visit?.expanded = true
                binding.ivCollapseIcon.visibility = View.VISIBLE
                binding.ivExpandIcon.visibility = View.GONE
                showViews(visitInfo)
                notifyItemChanged(position)
            }

            binding.ivCollapseIcon.setOnClickListener {
                binding.ivCollapseIcon.visibility = View.GONE
                binding.ivExpandIcon.visibility = View.VISIBLE
                binding.visit?.expanded = false
                showViews(visitInfo)
                notifyItemChanged(position)
            }

            // The remaining taps change no views here; the view model handles each event and
            // decides how the item and list are updated.
            binding.tvPassType.setOnClickListener {
                viewModel.onEvent(VisitState.PassType(visitInfo))
            }

            binding.tvStartTime.setOnClickListener {
                viewModel.onEvent(VisitState.StartTime(visitInfo))
            }

            binding.tvEndTime.setOnClickListener {
                viewModel.onEvent(VisitState.EndTime(visitInfo))
            }

            binding.tvStartDate.setOnClickListener {
                viewModel.onEvent(VisitState.StartDate(visitInfo))
            }

            binding.tvEndDate.setOnClickListener {
                viewModel.onEvent(VisitState.EndDate(visitInfo))
            }

            binding.tvSelectDate.setOnClickListener {
                viewModel.onEvent(VisitState.SpecificDate(visitInfo))
            }

            binding.tvDeleteVisit.setOnClickListener {
                viewModel.onEvent(VisitState.DeleteVisit(visitInfo))
            }
        }

        /**
         * Card visibility is derived entirely from the item and the list, so this can be rerun at
         * any time and gives the same result for the same state.
         */
        fun showViews(visitInfo: VisitInfo) {
            // indexOf returns the first element equal to visitInfo. When that is index 0, the
            // delete action is hidden, so the first visit cannot be removed from here.
            val visitPosition = visitList.indexOf(visitInfo)

            if (visitPosition == 0) {
                binding.tvDeleteVisit.gone()
            } else {
                binding.tvDeleteVisit.visible()
            }

            // With a single visit there is nothing to tell apart, so the whole header with label,
            // icons and delete is hidden.
            if (visitList.size == 1) {
                binding.clVisitHeader.gone()
            } else {
                binding.clVisitHeader.visible()
            }

            // expanded is nullable, and a null value is treated the same as collapsed.
            if (visitInfo.expanded == true) {
                binding.ivCollapseIcon.visibility = View.VISIBLE
                binding.ivExpandIcon.visibility = View.GONE
                binding.clPassType.visible()

                // No branch exists for schedulingType values outside 1 to 4. For those, the time,
                // date and selector sections keep whatever visibility the recycled view last had.
                when (visitInfo.schedulingType) {
                    3 -> {
                        binding.clStartAndEndTime.gone()
                        binding.clStartAndEndDate.gone()
                        binding.clSelectDate.gone()
                        binding.clSelector.gone()
                    }

                    1 -> {
                        binding.clStartAndEndTime.visible()
                        binding.clStartAndEndDate.gone()
                        binding.clSelectDate.gone()
                        binding.clSelector.gone()
                    }

                    2 -> {
                        // Option 1 shows a plain date range, 2 adds the weekly day grid and 3 adds
                        // the monthly grid. Any other option leaves those sections unchanged.
                        when (visitInfo.option) {
                            1 -> {
                                binding.clStartAndEndTime.visible()
                                binding.clStartAndEndDate.visible()
                                binding.clSelectDate.gone()
                                binding.clSelector.gone()
                            }

                            2 -> {
                                binding.clStartAndEndTime.visible()
                                binding.clStartAndEndDate.visible()
                                binding.clSelectDate.gone()
                                binding.clSelector.visible()
                                binding.daySelectorWeekly.visible()

                                if (visitInfo.option == 2) {
                                    // A new controller is made on each bind and pointed at
                                    // daySelectorWeekly. Saved days are applied, and a null days
                                    // value clears the grid so a recycled view shows no stale
                                    // picks.
                                    val weeklyController = WeeklyPickerController(binding.root.context)
                                    if (visitInfo.expanded == true) {
                                        weeklyController.initWeekly(binding.daySelectorWeekly, visitInfo)
                                        visitInfo.days?.let(weeklyController::setDayInWeek)
                                            ?: weeklyController.clearDaysInWeek()
                                        // Only one picker grid should show, so the monthly grid is
                                        // hidden here.
                                        binding.daySelector.gone()
                                    } else {
                                        weeklyController.clearGridView(binding.daySelectorWeekly)
                                    }
                                }
                            }

                            3 -> {
                                binding.clStartAndEndTime.visible()
                                binding.clStartAndEndDate.visible()
                                binding.clSelectDate.gone()
                                binding.clSelector.visible()
                                binding.daySelector.visible()
                                binding.daySelectorWeekly.gone()

                                if (visitInfo.option == 3) {
                                    val monthlyController = MonthlyPickerController(binding.root.context)
                                    if (visitInfo.expanded == true) {
                                        monthlyController.initCalendar(binding.daySelector, visitInfo)

                                        // A missing day defaults to today's day of month and is
                                        // written back into the item. For example, on the 7th a
                                        // null value becomes "7".
                                        visitInfo.dayOfMonth = visitInfo.dayOfMonth
                                            ?: Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()

                                        // An empty string is kept and clears the selection. Any
                                        // other value must be digits, since toInt parses it before
                                        // it reaches setDayInMonth.
                                        if (visitInfo.dayOfMonth.isNullOrEmpty()) {
                                            monthlyController.clearDay()
                                        } else {
                                            visitInfo.dayOfMonth?.let { monthlyController.setDayInMonth(it.toInt()) }
                                        }
                                    } else {
                                        monthlyController.clearGridView(binding.daySelector)
                                    }
                                }
                            }
                        }
                    }

                    // Type 4 is a single chosen date plus a time range, so the date range and
                    // selector grids stay hidden.
                    4 -> {
                        binding.clSelectDate.visible()
                        binding.clStartAndEndTime.visible()
                        binding.clStartAndEndDate.gone()
                        binding.clSelector.gone()
                    }
                }
            } else {
                // When collapsed, only the header and pass-type row logic remains and all detail
                // sections are hidden. The picker grids inside clSelector keep their state but are
                // not visible.
                binding.ivCollapseIcon.visibility = View.GONE
                binding.ivExpandIcon.visibility = View.VISIBLE
                binding.clPassType.gone()
                binding.clStartAndEndTime.gone()
                binding.clStartAndEndDate.gone()
                binding.clSelectDate.gone()
                binding.clSelector.gone()
            }
        }
    }
}
