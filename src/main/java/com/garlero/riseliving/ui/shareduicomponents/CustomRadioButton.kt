/*
 * Styles each instance at construction, so buttons inflated from XML and buttons built in code
 * look the same.
 */
package com.garlero.riseliving.ui.shareduicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.garlero.riseliving.R

/**
 * A radio button of the reservation questions: tinted in the reservation colour, primary text.
 */
class CustomRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {
    init {
        CompoundButtonCompat.setButtonTintList(
            this, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.reserve_amenity_color))
        )
        // Init runs after the superclass constructor has applied the XML attributes, so these
        // override any tint or text colour given in the layout.
        setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
    }
}
