/*
 * Backs an autocomplete field of work order categories, showing each one's textName in a row
 * inflated from the given layout. Callers load candidates into a separate list through
 * updateTempList. The filter matches the typed text against that list as a case-insensitive
 * substring, then publishResults replaces the adapter's items with the matches. A chosen
 * suggestion is written into the field as its textName.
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
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import java.util.ArrayList
import java.util.Locale

class WorkOrderCategoryAutoCompleteAdapter(
    private val context: Context,
    private val layoutResource: Int,
    private val woCategoryList: List<WorkOrderCategory>
) : ArrayAdapter<WorkOrderCategory>(context, layoutResource, woCategoryList) {

    /**
     * Reused on every filter pass; the results hold a copy of this list.
     */
    private val woCategoryFilterList = ArrayList<WorkOrderCategory>()
    /**
     * Only this list is searched when filtering, and it stays empty until updateTempList fills it,
     * so no matches appear before then.
     */
    private val woCategoryTempList = ArrayList<WorkOrderCategory>()

    /**
     * Copies the given items instead of keeping the caller's list, so later changes to that list
     * do not reach the filter.
     */
    fun updateTempList(woCategoryTempList: ArrayList<WorkOrderCategory>) {
        this.woCategoryTempList.clear()
        this.woCategoryTempList.addAll(woCategoryTempList)
    }


    override fun getFilter(): Filter {
        return woCategoryFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutResource, parent, false)

        val woCategory = woCategoryList[position]
        val woCategoryName: TextView? = view.findViewById(R.id.tvAutoCompleteText)
        woCategoryName?.text = woCategory.textName

        return view
    }

    private val woCategoryFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as WorkOrderCategory).textName.toString()
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint yields results whose values are null, so publishResults changes
            // nothing.
            return if (constraint != null) {
                woCategoryFilterList.clear()
                // Both sides are lowercased with the default locale, so "PLU" matches "Plumbing"
                // because "plumbing" contains "plu". A null textName is skipped because the check
                // is not true.
                woCategoryTempList.forEach { woCategory ->
                    if (woCategory.textName?.lowercase(Locale.getDefault())
                            ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true

                    ) {
                        woCategoryFilterList.add(woCategory)
                    }
                }
                FilterResults().apply {
                    values = ArrayList(woCategoryFilterList)
                    count = woCategoryFilterList.size
                }

            } else FilterResults()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            (results.values as ArrayList<*>?)?.let {
                // With zero matches the current items are kept rather than cleared.
                if (results.count > 0) {
                    clear()
                    addAll(it as ArrayList<WorkOrderCategory>)
                }
            }
        }
    }
}
