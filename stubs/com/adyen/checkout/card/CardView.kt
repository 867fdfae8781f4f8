// Stand-in for Adyen Checkout's CardView (com.adyen.checkout:card): card number, expiry, CVC and holder fields that feed the attached CardComponent.
package com.adyen.checkout.card

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var component: CardComponent? = null
    private val cardNumber = field("til_card_number", "Card number")
    private val expiryDate = field("til_expiry_date", "Expiry date (MM/YY)")
    private val securityCode = field("til_cvv", "Security code")
    private val holderName = field("til_holder_name", "Name on card")

    init {
        orientation = VERTICAL
    }

    /** The fields carry the library's ids (merged into the app's resources), which callers look up. */
    private fun field(idName: String, hint: String): TextInputEditText {
        val layout = TextInputLayout(context)
        layout.id = context.resources.getIdentifier(idName, "id", context.packageName)
        layout.hint = hint
        val edit = TextInputEditText(layout.context)
        layout.addView(edit, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Each edit goes straight to the component, and no field ever shows error text, whereas
        // Adyen's view marks invalid fields with an error.
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = notifyComponent()
        })
        return edit
    }

    /**
     * The lifecycleOwner is ignored here, while Adyen's view uses it to observe the component.
     */
    fun attach(component: CardComponent, lifecycleOwner: LifecycleOwner) {
        this.component = component
        // The holder name's whole field (its TextInputLayout, around the input's frame) shows only when asked for.
        (holderName.parent.parent as android.view.View).visibility = if (component.configuration.isHolderNameRequired) VISIBLE else GONE
        notifyComponent()
    }

    private fun notifyComponent() {
        val component = component ?: return
        val expiry = expiryDate.text.toString().split("/")
        val year = expiry.getOrNull(1)?.trim().orEmpty()
        component.inputChanged(
            cardNumber.text.toString().filter { it.isDigit() },
            expiry.getOrNull(0)?.trim().orEmpty().padStart(2, '0'),
            if (year.length == 2) "20$year" else year,
            securityCode.text.toString().trim(),
            holderName.text.toString().trim()
        )
    }
}
