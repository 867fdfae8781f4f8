/*
 * Wraps a single numeric EditText that holds the whole code. A length filter caps the input at six
 * characters, and a TextWatcher checks the length after every edit.
 */
package com.garlero.riseliving.ui.common.otpLayout

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout

/**
 * One-time code entry: digits only, at most six of them. The listener hears every change and
 * gets the code when the last digit is typed.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val length = 6

    private var otpListener: OTPListener? = null

    private val otpField = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        // LengthFilter trims typed or pasted text beyond length, so the field never holds more
        // characters than that.
        filters = arrayOf(InputFilter.LengthFilter(length))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        setPadding(0, Utils.getPixels(context, 8), 0, Utils.getPixels(context, 8))
    }

    init {
        addView(otpField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        otpField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, deletions included, before the completeness check.
                otpListener?.onInteractionListener()
                val otp = s?.toString().orEmpty()
                // This fires each time the text reaches exactly six characters, so deleting and
                // retyping the last digit reports the code again.
                if (otp.length == length) {
                    otpListener?.onOTPComplete(otp)
                }
            }
        })
    }

    /**
     * Only one listener is kept, so setting another replaces it. Edits made before any listener is
     * set go unreported.
     */
    fun setOtpListener(otpListener: OTPListener) {
        this.otpListener = otpListener
    }

    fun requestFocusOTP() {
        otpField.requestFocus()
    }
}
