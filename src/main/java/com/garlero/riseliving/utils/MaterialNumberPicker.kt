package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A NumberPicker whose values are shown through a Kotlin formatter (a label per index).
 */
class MaterialNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    fun interface Formatter {
        fun format(value: Int): String?
    }

    var formatter: Formatter? = null
        set(value) {
            field = value
            setFormatter(value?.let { f -> NumberPicker.Formatter { f.format(it).orEmpty() } })
        }
}
