/*
 * Drives an autocomplete field of work order problems, drawing each row from the given layout with
 * the problem's name. Callers load candidates through updateTempList. The filter keeps those whose
 * name contains the typed text, ignoring case, and publishResults swaps them in as the adapter's
 * items and notifies listeners. A chosen suggestion is written into the field as its name.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.WorkOrderProblem
import java.util.ArrayList
import java.util.Locale

class WorkOrderProblemAutoCompleteAdapter(
    private val context: Context,
    private val layoutResource: Int,
    private val woProblemList: List<WorkOrderProblem>
) : ArrayAdapter<WorkOrderProblem>(context, layoutResource, woProblemList) {

    /**
     * Cleared and refilled on each pass; FilterResults gets a copy of it.
     */
    private val woProblemFilterList = ArrayList<WorkOrderProblem>()
    /**
     * Filtering reads only this list, never woProblemList, so it must be filled through
     * updateTempList before typing yields matches.
     */
    private val woProblemTempList = ArrayList<WorkOrderProblem>()

    override fun getFilter(): Filter {
        return woProblemFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutResource, parent, false)

        val woProblem = woProblemList[position]
        val woProblemName: TextView? = view.findViewById(R.id.tvAutoCompleteText)
        woProblemName?.text = woProblem.name

        return view
    }

    private val woProblemFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as WorkOrderProblem).name.toString()
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // With no constraint the results carry null values, which publishResults ignores.
            return constraint?.let {
                woProblemFilterList.clear()
                woProblemTempList
                    .filter {
                        // A constraint "Leak" matches "Roof leak" because both lowercase to
                        // contain "leak". A null name fails the == true check.
                        it.name
                            ?.lowercase(Locale.getDefault())
                            ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true
                    }
                    .forEach { woProblemFilterList.add(it) }

                FilterResults().apply {
                    values = ArrayList(woProblemFilterList)
                    count = woProblemFilterList.size
                }
            } ?: FilterResults()
        }


        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            (results.values as ArrayList<WorkOrderProblem>?)?.let {
                // A zero count leaves the items already shown in place.
                if (results.count > 0) {
                    clear()
                    addAll(it)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Replaces the candidates with a copy of the given items. The displayed items change only on
     * the next filter pass.
     */
    fun updateTempList(woProblemTempList: ArrayList<WorkOrderProblem>) {
        this.woProblemTempList.clear()
        this.woProblemTempList.addAll(woProblemTempList)
    }
}
