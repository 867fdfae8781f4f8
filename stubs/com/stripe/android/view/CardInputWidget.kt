// Stand-in for Stripe's CardInputWidget (com.stripe:stripe-android): number, expiry and CVC fields; cardParams is null until all three are valid.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams
import java.util.Calendar

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cardNumberEditText = field("1234 1234 1234 1234")
    private val expiryDateEditText = field("MM/YY")
    private val cvcEditText = field("CVC")
    private var postalCodeEnabled = true

    private fun field(hint: String) = EditText(context).apply {
        this.hint = hint
        inputType = InputType.TYPE_CLASS_NUMBER
        addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * Only stores the flag, which cardParams never reads; this stub has no postal code field,
     * unlike Stripe's widget, which shows one when enabled.
     */
    fun setPostalCodeEnabled(enabled: Boolean) {
        postalCodeEnabled = enabled
    }

    fun setCardNumber(cardNumber: String?) = cardNumberEditText.setText(cardNumber)

    fun setExpiryDate(month: Int, year: Int) =
        expiryDateEditText.setText(String.format("%02d/%02d", month, year % 100))

    fun setCvcCode(cvcCode: String?) = cvcEditText.setText(cvcCode)

    val cardParams: CardParams?
        get() {
            val number = cardNumberEditText.text.toString().filter { it.isDigit() }
            // Any Luhn-valid 12 to 19 digits pass here; Stripe's widget checks each brand's
            // length.
            if (number.length !in 12..19 || !luhn(number)) return null
            val expiry = expiryDateEditText.text.toString().split("/")
            val month = expiry.getOrNull(0)?.trim()?.toIntOrNull() ?: return null
            val year = expiry.getOrNull(1)?.trim()?.toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: return null
            if (month !in 1..12) return null
            val now = Calendar.getInstance()
            val thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            if (year * 12 + month < thisMonth) return null
            val cvc = cvcEditText.text.toString()
            if (cvc.length !in 3..4 || !cvc.all { it.isDigit() }) return null
            return CardParams(number, month, year, cvc)
        }

    private fun luhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}
