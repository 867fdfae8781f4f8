/*
 * Base for GenericAdapter row models; the adapter writes both fields when binding.
 */
package com.garlero.riseliving.ui.common

import androidx.recyclerview.widget.RecyclerView

abstract class ListItemViewModel {
    var onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener? = null
    var adapterPosition: Int = RecyclerView.NO_POSITION
}
