package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Footer behaviour of a CoordinatorLayout child: the footer slides out below the screen while the
 * content scrolls down, and comes back as soon as it scrolls up.
 */
class QuickReturnFooterBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        if (dy > 0) hideView(child) else if (dy < 0) showView(child)
    }

    fun showView(view: View?) {
        view ?: return
        view.animate().cancel()
        view.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
    }

    private fun hideView(view: View) {
        view.animate().cancel()
        view.animate().translationY(view.height.toFloat()).setDuration(ANIMATION_DURATION).start()
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}
