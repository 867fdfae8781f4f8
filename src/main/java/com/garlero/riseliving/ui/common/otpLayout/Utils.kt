/*
 * Converts density-independent (dp) and scaled (sp) sizes into whole pixels using the display
 * metrics of the given context, with Int and Float overloads for each unit; toInt drops any
 * fraction.
 */
package com.garlero.riseliving.ui.common.otpLayout

import android.content.Context
import android.util.TypedValue

object Utils {
    /**
     * At density 2.0, 10 dp becomes 20 px.
     */
    internal fun getPixels(context: Context, valueInDp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp.toFloat(),
            context.resources.displayMetrics
        )
            .toInt()
    }

    /**
     * Sp also applies the user's font scale, so results change with the font-size setting.
     */
    internal fun getPixelsSp(context: Context, valueInSp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            valueInSp.toFloat(),
            context.resources.displayMetrics
        )
            .toInt()
    }

    /**
     * The fraction is truncated, not rounded: 1.5 dp at density 1.0 yields 1 px.
     */
    internal fun getPixels(context: Context, valueInDp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp,
            context.resources.displayMetrics
        )
            .toInt()
    }

    internal fun getPixelsSp(context: Context, valueInSp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            valueInSp,
            context.resources.displayMetrics
        )
            .toInt()
    }
}
