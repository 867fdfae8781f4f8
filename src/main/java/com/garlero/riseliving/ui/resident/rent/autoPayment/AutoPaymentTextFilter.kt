/*
 * A predicate that returns true when the text contains at least one character.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

object AutoPaymentTextFilter:(CharSequence)->Boolean{
    override fun invoke(text: CharSequence): Boolean = text.toString().isNotEmpty()

}
