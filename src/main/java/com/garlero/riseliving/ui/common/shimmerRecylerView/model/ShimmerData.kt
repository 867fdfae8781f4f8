package com.garlero.riseliving.ui.common.shimmerRecylerView.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.facebook.shimmer.Shimmer

/**
 * How one placeholder row looks: a ready [shimmer], or the colours and alphas to build one from;
 * the corner [radius] and [drawable] of its grey blocks.
 */
data class ShimmerData(
    val shimmer: Shimmer? = null,
    val baseColor: Int = Color.LTGRAY,
    val baseAlpha: Float = 1f,
    val highlightColor: Int = Color.WHITE,
    val highlightAlpha: Float = 1f,
    val dropOff: Float = 0.5f,
    val radius: Float = 8f,
    val drawable: Drawable? = null,
    val shimmerEnable: Boolean = true,
    val defaultChildVisible: Boolean = false
)
