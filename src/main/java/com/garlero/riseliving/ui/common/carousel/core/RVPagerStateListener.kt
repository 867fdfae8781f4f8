package com.garlero.riseliving.ui.common.carousel.core

interface RVPagerStateListener {
    fun onPageSelected(position: Int)
}
