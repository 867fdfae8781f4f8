/*
 * An OuterVerticalRecyclerView whose child requests to stop touch interception are dropped, so
 * neither this view nor its ancestors receive them.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.util.AttributeSet

class InnerHorizontalRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OuterVerticalRecyclerView(context, attrs, defStyle) {
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Intentionally not forwarded to the parent
    }
}
