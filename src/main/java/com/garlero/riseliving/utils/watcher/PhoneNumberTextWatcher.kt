package com.garlero.riseliving.utils.watcher

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import timber.log.Timber

class PhoneNumberTextWatcher(var editText: EditText) : TextWatcher {


    override fun afterTextChanged(p0: Editable?) {
        Timber.d("afterTextChanged, p0 $p0")

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        Timber.d("beforeTextChanged, p0 $p0")

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, count: Int) {
        Timber.d("onTextChanged, p0 $p0, p1: $p1, p2: $p2, count: $count")
        Timber.d("PhoneNumberTextWatcher-Length ${editText.text.toString().length}")
        // A leading "+" takes one extra character
        if (editText.text.toString().contains("+")) setEditTextMaxLength(editText, 16)
        else setEditTextMaxLength(editText, 15)
    }

    /**
     * Replaces the whole filter array with one LengthFilter, so any other input filters set on
     * this field earlier are dropped.
     */
    fun setEditTextMaxLength(editText: EditText, length: Int) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(length)
        editText.filters = filters
    }
}
