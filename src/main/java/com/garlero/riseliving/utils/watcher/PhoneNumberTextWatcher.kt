/*
 * Caps an EditText's length after each text change: 16 characters when the field's text contains a
 * plus sign, otherwise 15, with each watcher callback logged.
 */
package com.garlero.riseliving.utils.watcher

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import timber.log.Timber

class PhoneNumberTextWatcher(var editText: EditText) : TextWatcher {


    override fun afterTextChanged(s: Editable?) {
        Timber.d("afterTextChanged, s $s")

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Timber.d("beforeTextChanged, s $s")

    }

    /**
     * The check reads the constructor's editText rather than s, so the limit follows that field's
     * current text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Timber.d("onTextChanged, s $s, start: $start, before: $before, count: $count")
        Timber.d("PhoneNumberTextWatcher-Length ${editText.text.toString().length}")
        // A leading "+" takes one extra character
        if (editText.text.toString().contains("+")) setEditTextMaxLength(editText, 16)
        else setEditTextMaxLength(editText, 15)
    }

    fun setEditTextMaxLength(editText: EditText, length: Int) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(length)
        // Replaces the whole filter array with this one LengthFilter, so any earlier filter on the
        // field is dropped.
        editText.filters = filters
    }
}
