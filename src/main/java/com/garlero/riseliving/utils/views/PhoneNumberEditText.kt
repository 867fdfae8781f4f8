package com.garlero.riseliving.utils.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.garlero.riseliving.utils.watcher.PhoneNumberTextWatcher

/**
 * A phone number field: phone keyboard, length capped by PhoneNumberTextWatcher (15 digits, 16
 * with a leading "+").
 */
class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(PhoneNumberTextWatcher(this))
    }

    fun setPhoneNumberText(phoneNumber: String?) {
        setText(phoneNumber.orEmpty())
        setSelection(text?.length ?: 0)
    }

    /**
     * The number as typed, without surrounding blanks.
     */
    fun getPhoneNumberText(): String = text?.toString()?.trim().orEmpty()
}
