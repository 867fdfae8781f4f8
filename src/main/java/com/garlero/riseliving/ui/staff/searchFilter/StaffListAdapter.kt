/*
 * Lists Staff entries with a selection tick. When assignment groups are flagged as present, the
 * data is expected to hold groups first and staff after them. getItemViewType tags the first group
 * row and the first staff row following the groups. onBindViewHolder then shows a section header
 * on those rows and indents every row. All types share one layout; the type only picks the header
 * text.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

class StaffListAdapter(val data: List<Staff>) : RecyclerView.Adapter<StaffListAdapter.ViewHolder>() {

    private val TYPE_LIST_ITEM = 2
    private val TYPE_ASSIGNMENT_GROUPS_HEADER = 1
    /**
     * Must be set before binding; while false, no headers or start indentation appear.
     */
    var isAssignmentGroupsExist: Boolean = false

    override fun getItemCount(): Int {
        return data.size
    }

    // Type 0 marks the first individual staff row, shown with its own header
    override fun getItemViewType(position: Int): Int {
        return when {
            // Example: with the flag set and data [G1, G2, S1, S2], position 0 gives 1, position 2
            // gives 0 because data[1] is a group and S1 is staff, and positions 1 and 3 give 2. If
            // data starts with staff, position 0 gives 0 instead.
            position == 0 && isAssignmentGroupsExist && data.isNotEmpty() && data[position].isAssignmentGroups -> TYPE_ASSIGNMENT_GROUPS_HEADER
            isAssignmentGroupsExist && position < data.size && (position == 0 || data[position - 1].isAssignmentGroups) && data[position].isStaff -> 0
            else -> TYPE_LIST_ITEM
        }
    }

    fun setAssignmentGroupExist(isExist : Boolean) {
        isAssignmentGroupsExist = isExist
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val staff = data[position]

        holder.tvStaff?.text = staff.name
        if (staff.isSelected)
            holder.ivDone?.visible()
        else
            holder.ivDone?.invisible()

        holder.layout?.setOnClickListener {
            // Toggles the entry in the caller's list through the position captured at bind time,
            // then rebinds every row.
            data[position].isSelected = !data[position].isSelected
            notifyDataSetChanged()
        }

        if (isAssignmentGroupsExist) {
            // Adds a 15dp start inset so rows sit beneath the section headers; the 8dp end inset
            // applies in both branches.
            holder.tvStaff?.setPadding(holder.tvStaff.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0, holder.tvStaff.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp), 0)
            when (getItemViewType(position)) {
                0 -> {
                    holder.tvHeaderTitle?.visible()
                    holder.tvHeaderTitle?.text =
                        holder.tvHeaderTitle.context?.resources?.getString(R.string.common_individual_staff)
                }
                TYPE_ASSIGNMENT_GROUPS_HEADER -> {
                    holder.tvHeaderTitle?.visible()
                    holder.tvHeaderTitle?.text =
                        holder.tvHeaderTitle.context?.resources?.getString(R.string.common_assignment_group)

                }
                else -> {
                    // The header must be hidden explicitly, because a recycled view may still show
                    // one from an earlier bind.
                    holder.tvHeaderTitle?.gone()
                }
            }

        } else {
            holder.tvStaff?.setPadding(0, 0, holder.tvStaff.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp), 0)
            holder.tvHeaderTitle?.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is not used here; every row inflates item_staff and differs only in how its
        // header is bound.
        return ViewHolder(parent.inflate(R.layout.item_staff, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeaderTitle: TextView? = itemView.findViewById<View>(R.id.tvHeaderTitle) as? TextView
        val tvStaff: TextView? = itemView.findViewById<View>(R.id.tvStaff) as? TextView
        val layout: ConstraintLayout? = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
    }
}
