package com.garlero.riseliving.utils

import android.view.View

/**
 * Shows the view when [show] is true and removes it from the layout (GONE) otherwise.
 */
fun View.showOrHideView(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
