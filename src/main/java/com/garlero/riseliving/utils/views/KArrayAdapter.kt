/*
 * An ArrayAdapter whose filter never narrows the list. Every filtering pass returns all items and
 * asks the views to refresh, so the shown data stays the full list whatever text is typed.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import timber.log.Timber

class KArrayAdapter<T>(
    context: Context,
    textViewResourceId: Int,
    private val items: List<T>
) :
    ArrayAdapter<T>(context, textViewResourceId, items) {
    private val noFilter: KNoFilter

    init {

        noFilter = KNoFilter()
        Timber.v("Adapter created %s", noFilter)
    }

    override fun getFilter(): Filter {
        return noFilter
    }

    private inner class KNoFilter : Filter() {
        override fun performFiltering(arg0: CharSequence): FilterResults {
            val results = FilterResults()
            // Returns the unfiltered list and its size for any constraint.
            results.values = items
            results.count = items.size
            return results
        }

        override fun publishResults(arg0: CharSequence?, arg1: FilterResults?) {
            try {
                // Ignores the results and only notifies observers. Any exception is swallowed.
                notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }
    }
}
