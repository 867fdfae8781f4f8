/*
 * Maps a card brand name to a Stripe drawable resource. It compares the name, ignoring case,
 * against the display names of Stripe's CardBrand values.
 */
package com.garlero.riseliving.utils

import com.garlero.riseliving.R
import com.stripe.android.model.CardBrand

class CreditCardsUtil {

    companion object {

        fun getLogo(cardBrand: String): Int {
            // Both sides are lowercased with the same app locale, so "VISA" and "Visa" match; any
            // unmatched string, including an empty one, falls to the unknown icon.
            return when (cardBrand.lowercase(LocaleHelper.getAppLocale())) {
                CardBrand.AmericanExpress.displayName.lowercase(LocaleHelper.getAppLocale())
                -> R.drawable.stripe_ic_amex
                CardBrand.DinersClub.displayName.lowercase(LocaleHelper.getAppLocale())
                -> R.drawable.stripe_ic_diners
                CardBrand.Discover.displayName.lowercase(LocaleHelper.getAppLocale())
                -> R.drawable.stripe_ic_amex
                CardBrand.JCB.displayName.lowercase(LocaleHelper.getAppLocale())
                -> R.drawable.stripe_ic_jcb
                CardBrand.MasterCard.displayName.lowercase(LocaleHelper.getAppLocale())
                -> R.drawable.stripe_ic_mastercard
                CardBrand.Visa.displayName.lowercase(LocaleHelper.getAppLocale())
                -> R.drawable.stripe_ic_visa
                CardBrand.UnionPay.displayName.lowercase(LocaleHelper.getAppLocale())
                -> R.drawable.stripe_ic_unionpay
                else -> R.drawable.stripe_ic_unknown
            }
        }

    }

}
