package com.garlero.riseliving.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose subclasses override only the callbacks they need.
 */
abstract class CustomTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
