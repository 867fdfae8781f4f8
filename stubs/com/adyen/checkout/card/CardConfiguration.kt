// Stand-in for Adyen Checkout's CardConfiguration (com.adyen.checkout:card): the card form's settings.
package com.adyen.checkout.card

import android.content.Context
import com.adyen.checkout.core.api.Environment
import java.util.Locale

class CardConfiguration private constructor(
    val shopperLocale: Locale,
    val environment: Environment,
    val clientKey: String,
    val isHolderNameRequired: Boolean,
    val isStorePaymentFieldVisible: Boolean
) {
    /**
     * Any client key is accepted as given, whereas Adyen's builder throws a CheckoutException for
     * a malformed one.
     */
    class Builder(context: Context, private val clientKey: String) {
        private val locale: Locale = context.resources.configuration.locales[0]
        private var environment = Environment.TEST
        private var holderNameRequired = false
        private var showStorePaymentField = true

        fun setHolderNameRequired(holderNameRequired: Boolean) = apply { this.holderNameRequired = holderNameRequired }

        fun setShowStorePaymentField(showStorePaymentField: Boolean) = apply { this.showStorePaymentField = showStorePaymentField }

        fun setEnvironment(environment: Environment) = apply { this.environment = environment }

        fun build() = CardConfiguration(locale, environment, clientKey, holderNameRequired, showStorePaymentField)
    }
}
