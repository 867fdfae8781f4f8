package com.garlero.riseliving.ui.common.scrollview

object ScrollUtils {

    /**
     * baseColor's RGB with its alpha replaced by alpha (0..1, clamped), for toolbars that fade in on scroll.
     */
    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        val a = Math.min(255, Math.max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        return a + rgb
    }
}
