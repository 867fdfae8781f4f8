/*
 * Holds the items and shows the chosen one's toString as its text, and selectedIndex follows every
 * valid setIndex. Each tap builds a new ListPopupWindow over the items, and picking one sets the
 * index and closes it.
 */
package com.garlero.riseliving.utils.materialspinner

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow

/**
 * A text field that shows the chosen one of its items; a tap opens the list to choose from.
 */
class MaterialSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val items = ArrayList<Any>()

    // -1 while there are no items.
    var selectedIndex: Int = -1
        private set

    fun <T : Any> setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        // With an empty list setIndex(0) does nothing, so the text is cleared here. Otherwise the
        // first item is chosen.
        if (items.isEmpty()) {
            selectedIndex = -1
            text = ""
        }
        setIndex(0)
    }

    fun setIndex(position: Int) {
        // An out-of-range position is ignored and leaves the current choice and text as they were.
        if (position !in items.indices) return
        selectedIndex = position
        text = items[position].toString()
    }

    override fun performClick(): Boolean {
        if (items.isNotEmpty()) {
            val popup = ListPopupWindow(context)
            popup.anchorView = this
            popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
            popup.setOnItemClickListener { _, _, position, _ ->
                setIndex(position)
                popup.dismiss()
            }
            popup.show()
        }
        return super.performClick()
    }
}
