/*
 * Data-binding adapter for the "backgroundDrawableColor" attribute on an AppCompatButton. It
 * builds the rectangle button drawable, colored with the given color resource through
 * Utils.getGradientDrawable, and sets it as the button's background.
 */
package com.garlero.riseliving.ui.resident.valet.view

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Utils

@BindingAdapter("backgroundDrawableColor")
fun setButtonDrawableColor(button: AppCompatButton, @ColorRes backgroundDrawableColor: Int) {
    Utils.getGradientDrawable(button.context, R.drawable.rectangle_button_background,
        backgroundDrawableColor)?.let {
        // If Utils returns null, the button keeps its existing background.
        button.background = it
    }
}
