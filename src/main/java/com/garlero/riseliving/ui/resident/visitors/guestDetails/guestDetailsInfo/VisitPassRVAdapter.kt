/*
 * Shows a list of VisitInfo as pass cards. Each bind first makes the three pass views visible
 * again and then chooses the label, date and time text from schedulingType and, for type 2, from
 * option. It writes that text into the VisitInfo object held in visitList and hands the object to
 * the data-binding layout, so the list items themselves are changed by binding.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.databinding.ViewVisitPassBinding
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

import java.util.ArrayList

/**
 * The adapter keeps the list it is given rather than a copy, so changes to that list by the caller
 * show up here after a notify call.
 */
class VisitPassRVAdapter(private val visitList: ArrayList<VisitInfo>) :
    RecyclerView.Adapter<VisitPassRVAdapter.VisitPassViewHolder>() {
    override fun getItemCount(): Int {
        return visitList.size
    }

    override fun onBindViewHolder(holder: VisitPassViewHolder, position: Int) {
        val item = visitList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitPassViewHolder {
        val binding = DataBindingUtil.inflate<ViewVisitPassBinding>(
            LayoutInflater.from(parent.context), R.layout.view_visit_pass, parent, false
        )
        return VisitPassViewHolder(binding)
    }

    inner class VisitPassViewHolder(val binding: ViewVisitPassBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(visitInfo: VisitInfo) {
            // These views must be made visible on every bind, because a recycled holder may still
            // have views hidden for an earlier item, such as an indefinite pass.
            binding.clVisitPassInfo.setVisible(true)
            binding.tvPassDate.setVisible(true)
            binding.tvPassTime.setVisible(true)
            // Scheduling types: 1 today, 2 recurring (option: 1 date range, 2 weekly, 3 monthly), 3 indefinite, 4 specific day
            visitInfo.schedulingType?.let {
                when (it.toInt()) {
                    1 -> {
                        with(binding) {
                            // Only the time range is shown for a one-day pass, so the date line is
                            // hidden.
                            visitInfo.visitLabel = root.context.resources.getString(R.string.common_today)
                            visitInfo.visitPassTime = visitInfo.startTime + " - " + visitInfo.endTime

                            tvPassDate.setVisible(false)
                        }
                    }

                    2 -> {
                        // For an option other than 1, 2 or 3, or a null option, no field is set
                        // and the earlier text is kept.
                        visitInfo.option?.let { option ->
                            when(option.toInt()) {
                                2 -> {
                                    // The days are joined with ", " and no trailing comma, so
                                    // ["Mon", "Wed", "Fri"] becomes "Mon, Wed, Fri"; a null or
                                    // empty list gives an empty label.
                                    val result = StringBuilder()
                                    visitInfo.days?.let { list ->
                                        if (list.isNotEmpty()) {
                                            for (index in 0 until list.size - 1) {
                                                result.append(list[index] + ", ")
                                            }
                                            result.append(list[list.size - 1])
                                        }
                                    }

                                    visitInfo.visitLabel = result.toString()
                                    visitInfo.visitPassDate = visitInfo.startDate + " - " + visitInfo.endDate
                                    visitInfo.visitPassTime = visitInfo.startTime + " - " + visitInfo.endTime
                                }
                                1 -> {
                                    // The date range is already the label, so the separate date
                                    // line is removed.
                                    visitInfo.visitLabel = visitInfo.startDate + " - " + visitInfo.endDate
                                    binding.tvPassDate.gone()

                                    visitInfo.visitPassDate = visitInfo.startDate + " - " + visitInfo.endDate
                                    visitInfo.visitPassTime = visitInfo.startTime + " - " + visitInfo.endTime
                                }

                                3 -> {
                                    // A null dayOfMonth is passed as 0 to the suffix helper.
                                    visitInfo.visitLabel = TimeUtil.getDayOfMonthSuffix(visitInfo.dayOfMonth?.toInt() ?: 0)
                                    visitInfo.visitPassDate = visitInfo.startDate + " - " + visitInfo.endDate
                                    visitInfo.visitPassTime = visitInfo.startTime + " - " + visitInfo.endTime
                                }
                            }
                        }
                    }
                    4 -> {
                        with(binding) {
                            visitInfo.visitLabel = root.context.resources.getString(R.string.common_specific_day_pass)
                            visitInfo.visitPassDate = visitInfo.startDate + " - " + visitInfo.endDate
                            visitInfo.visitPassTime = visitInfo.startTime + " - " + visitInfo.endTime
                        }
                    }
                    3 -> {
                        with(binding) {
                            visitInfo.visitLabel = root.context.resources.getString(R.string.common_indefinite_pass)
                            // An indefinite pass has no date or time range, so both lines are
                            // hidden and only the label remains.
                            tvPassDate.setVisible(false)
                            tvPassTime.setVisible(false)
                        }
                    }
                    else -> {
                        // Any other type hides the whole info block.
                        binding.clVisitPassInfo.setVisible(false)
                    }
                }
            }

            // This must come after the branches above, because the layout reads the label, date
            // and time fields that they set on this object.
            binding.visit = visitInfo
        }
    }
}
