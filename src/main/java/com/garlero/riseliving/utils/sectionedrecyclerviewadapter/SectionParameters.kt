/*
 * Holds the layout ids a Section is built from. build() refuses a builder with no item layout, so
 * itemResourceId is set on every built instance, while headerResourceId stays null unless given,
 * which Section reads as having no header.
 */
package com.garlero.riseliving.utils.sectionedrecyclerviewadapter

import androidx.annotation.LayoutRes

/**
 * The layouts of a [Section]: its content rows and, when given, its header.
 */
class SectionParameters private constructor(builder: Builder) {

    @LayoutRes
    val itemResourceId: Int? = builder.itemResourceId

    @LayoutRes
    val headerResourceId: Int? = builder.headerResourceId

    class Builder internal constructor() {
        internal var itemResourceId: Int? = null
        internal var headerResourceId: Int? = null

        /**
         * Each setter returns the same builder so calls chain; setting an id twice keeps the later
         * one.
         */
        fun itemResourceId(@LayoutRes resourceId: Int): Builder = apply { itemResourceId = resourceId }

        fun headerResourceId(@LayoutRes resourceId: Int): Builder = apply { headerResourceId = resourceId }

        fun build(): SectionParameters {
            requireNotNull(itemResourceId) { "A section needs the layout of its rows" }
            return SectionParameters(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
