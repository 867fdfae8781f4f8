/*
 * Shows each `UrlItem` as a radio button whose checked state comes from its `selected` flag. A
 * click only reports the row position to the listener; the listener must update the flags and
 * refresh the list, because the adapter changes no selection itself.
 */
package com.garlero.riseliving.ui.common.welcome.selectBaseUrl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.welcome.selectBaseUrl.model.UrlItem

class SelectUrlAdapter(
	var context: Context?,
	var dataList: ArrayList<UrlItem>,
	var clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<SelectUrlAdapter.ViewHolder>() {

	override fun getItemCount(): Int {
		return dataList.size
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val data = dataList[position]
		holder.rbBaseUrl?.text = data.baseUrl
		holder.rbBaseUrl?.isChecked = data.selected

		holder.rbBaseUrl?.setOnClickListener {
			// `adapterPosition` can be -1 (no position) while layout changes are pending, so
			// out-of-range clicks are dropped.
			if (holder.adapterPosition in 0 until dataList.size)
				clickListener.onItemClick(holder.adapterPosition)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(parent.inflate(R.layout.item_select_base_url, false))
	}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		/**
		 * Null when the `rbUrl` view is not a `RadioButton`; binding then does nothing for that
		 * row.
		 */
		var rbBaseUrl: RadioButton? = itemView.findViewById<View>(R.id.rbUrl) as? RadioButton
	}
}
