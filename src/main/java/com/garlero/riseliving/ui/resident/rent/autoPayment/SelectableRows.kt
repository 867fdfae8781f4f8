package com.garlero.riseliving.ui.resident.rent.autoPayment

import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Shows [items] in [list] through [adapter]; a tap on a row makes it the only selected one
 * ([select] marks each item) and runs [onSelected]. The saved cards and bank accounts of the
 * autopay and concierge payment screens are picked this way.
 */
fun <T> showSelectableRows(list: RecyclerView, adapter: RecyclerView.Adapter<*>, items: List<T>, select: (T, Boolean) -> Unit, onSelected: () -> Unit) {
    list.layoutManager = WrapContentLinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
    list.adapter = adapter
    RvItemClickSupport.addTo(list).setOnItemClickListener { _, position, _ ->
        items.forEachIndexed { index, item -> select(item, index == position) }
        adapter.notifyDataSetChanged()
        onSelected()
    }
}
