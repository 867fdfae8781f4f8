package com.garlero.riseliving.utils.sectionedrecyclerviewadapter

import androidx.annotation.LayoutRes

/**
 * The layouts of one section: its header (optional) and its items.
 */
class SectionParameters private constructor(
    @LayoutRes val headerResourceId: Int?,
    @LayoutRes val itemResourceId: Int
) {

    class Builder {
        private var headerResourceId: Int? = null
        private var itemResourceId: Int = 0

        fun headerResourceId(@LayoutRes id: Int) = apply { headerResourceId = id }

        fun itemResourceId(@LayoutRes id: Int) = apply { itemResourceId = id }

        fun build() = SectionParameters(headerResourceId, itemResourceId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
