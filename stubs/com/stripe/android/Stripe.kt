// Stand-in for Stripe's client (com.stripe:stripe-android): Stripe's service can't be reached, so every token request is declined unless a test accepts tokens.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.BankAccountTokenParams
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import java.util.UUID

class Stripe(context: Context, private val publishableKey: String) {

    fun createCardToken(
        cardParams: CardParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<Token>
    ) {
        answer(callback, Token.Type.Card, cardParams.number)
    }

    fun createBankAccountToken(
        bankAccountTokenParams: BankAccountTokenParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<Token>
    ) {
        lastBankAccount = bankAccountTokenParams
        answer(callback, Token.Type.BankAccount, bankAccountTokenParams.accountNumber)
    }

    /** The token's id ends with the number's last four, which the backend reads from it as it would from Stripe. */
    private fun answer(callback: ApiResultCallback<Token>, type: Token.Type, number: String) {
        Handler(Looper.getMainLooper()).post {
            when {
                publishableKey.isBlank() -> callback.onError(IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request."))
                !acceptTokens -> callback.onError(Exception(DECLINED))
                else -> callback.onSuccess(Token("tok_" + UUID.randomUUID().toString().replace("-", "").take(20) + number.takeLast(4), type))
            }
        }
    }

    companion object {
        const val DECLINED = "Your card was declined."

        /** Off: Stripe declines. Only a test turns it on, to get tokens. */
        @JvmStatic
        var acceptTokens = false

        /** The bank account last sent to be turned into a token (holder, type, numbers), as Stripe's service would hold it. */
        @JvmStatic
        var lastBankAccount: BankAccountTokenParams? = null
    }
}
