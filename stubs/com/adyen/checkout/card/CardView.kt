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
    private val cardNumber = field("til_card_number")
    private val expiryDate = field("til_expiry_date")
    private val securityCode = field("til_cvv")
    private val holderName = field("til_holder_name")

    init {
        orientation = VERTICAL
    }

    /** The fields carry the library's ids (merged into the app's resources), which callers look up. */
    private fun field(idName: String): TextInputEditText {
        val layout = TextInputLayout(context)
        layout.id = context.resources.getIdentifier(idName, "id", context.packageName)
        val edit = TextInputEditText(layout.context)
        layout.addView(edit)
        addView(layout)
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = notifyComponent()
        })
        return edit
    }

    fun attach(component: CardComponent, lifecycleOwner: LifecycleOwner) {
        this.component = component
        holderName.visibility = if (component.configuration.isHolderNameRequired) VISIBLE else GONE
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
