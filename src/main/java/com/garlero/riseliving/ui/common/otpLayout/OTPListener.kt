package com.garlero.riseliving.ui.common.otpLayout

/**
 * Events of [OtpTextView]: any change of the entered digits, and the code once every digit is in.
 */
interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
