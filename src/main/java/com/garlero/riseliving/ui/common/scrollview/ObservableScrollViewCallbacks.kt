package com.garlero.riseliving.ui.common.scrollview

/**
 * Scroll events of an ObservableScrollView; screens override the ones they need.
 */
interface ObservableScrollViewCallbacks {
    fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {}
    fun onDownMotionEvent() {}
    fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {}
}
