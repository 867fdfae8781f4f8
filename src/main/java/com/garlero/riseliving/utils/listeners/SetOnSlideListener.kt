package com.garlero.riseliving.utils.listeners

import android.view.View

/**
 * Lets a full-screen image be swiped away: the host attaches its slide listener to the view.
 */
interface SetOnSlideListener {
    fun setSwipeListener(view: View, parentView: View?, canDismiss: Boolean)
}
