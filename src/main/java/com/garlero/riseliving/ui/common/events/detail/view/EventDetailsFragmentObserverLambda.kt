/*
 * Sends each observed value to one of two handlers chosen by classId: 0 treats the value as a
 * Boolean signal to save an EventDetailsFragment's event, and any other id treats it as a
 * OneTimePaymentUIState drawn onto a SpecifyAmountActivity. owner must be the type the chosen
 * handler expects, because both handlers cast it without a check and throw ClassCastException on a
 * mismatch. The payment handler turns each state flag into the visibility or highlighting of a
 * view.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import com.garlero.riseliving.R
import com.garlero.riseliving.highLight
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.OneTimePaymentUIState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.visible
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class EventDetailsFragmentObserverLambda(
    @JvmField val owner: Any,
    private val classId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Any non-zero classId, such as 1, goes to the payment handler, and both branches return Unit.
     */
    override fun invoke(value: Any?): Any? = when (classId) {
        0 -> onEventCacheUpdate(value)
        else -> onPaymentUIState(value)
    }

    private fun onEventCacheUpdate(value: Any?): Unit {
        // value must be a non-null Boolean or the cast throws; only true leads to a save.
        if (value as Boolean) {
            val fragment = owner as EventDetailsFragment
            // A true signal that arrives before server data has loaded is dropped here, not held
            // back for later.
            if (fragment.isServerDataLoaded && fragment.eventDetail != null) {
                // Update event record in local database
                val eventDetail = fragment.eventDetail
                // Reading the event into a local makes the null check and the isValid check apply
                // to the same value.
                if (eventDetail != null && eventDetail.isValid) {
                    fragment.dbHelper.saveObjectToDBAsync(fragment.eventDetail)
                    // The flag is cleared only when a save was requested, so an invalid or missing
                    // event leaves it as it was.
                    fragment.eventCacheUpdateViewModel?.isEventDBUpdate = false
                }
            }
        }
    }

    private fun onPaymentUIState(value: Any?): Unit {
        val state = value as OneTimePaymentUIState
        val activity = owner as SpecifyAmountActivity
        // Null adapters are skipped by the safe calls.
        activity.cardsPaymentAdapter?.notifyDataSetChanged()
        activity.bankAccountsPaymentAdapter?.notifyDataSetChanged()
        activity.binding.rvCreditCards?.setVisible(state.showCards)
        activity.binding.rvBankAccounts?.setVisible(state.showBanks)
        // A payment button is highlighted when its saved items or its add prompt is shown, so
        // showCards false with showAddCard true still highlights the card button.
        activity.binding.btnPayViaCard.highLight(
            activity.applicationContext,
            state.showCards || state.showAddCard
        )
        activity.binding.btnPayViaBankAccount.highLight(
            activity.applicationContext,
            state.showBanks || state.showAddBank
        )
        activity.binding.tvInfoAboutCreditCards.setVisible(state.showAddCard)
        activity.binding.tvInfoAboutBankAccounts.setVisible(state.showAddBank)
        activity.binding.btnPayViaCard.setVisible(state.cardPaymentEnabled)
        activity.binding.btnPayViaBankAccount.setVisible(state.payViaBankButton)
        activity.binding.btnManageCards.setVisible(state.cardSelected)
        activity.binding.btnManageBankAccounts.setVisible(state.bankSelected)
        // Every state either shows or hides the progress indicator, so progress always follows
        // loading.
        if (state.loading) {
            activity.showProgress()
        } else {
            activity.hideProgress()
        }
        activity.binding.tvNote.setVisible(state.processingFee)
        activity.binding.tvAmountToPay.setVisible(state.processingFee)
        activity.binding.btnMakePayment.setVisible(state.processingFee)
        // Set ahead of the two calls below, so they run with the flag matching processingFee.
        activity.isAccountSelected = state.processingFee
        activity.enableMakePaymentButton()
        activity.setPaymentButtonAndTermsText()
        // refresh hides the terms views and the pay buttons; for example, refresh true with
        // processingFee false still ends with tvNote visible because of the block below.
        activity.binding.tvTermsConditions.setVisible(!state.refresh)
        activity.binding.cbTermsConditions.setVisible(!state.refresh)
        activity.binding.llPayButtons.setVisible(!state.refresh)
        // Must run after the processingFee lines: when payments are revoked it forces these
        // views visible, and running it earlier would let those lines hide them.
        if (state.refresh) {
            // Payments are disabled: show the note with the explanation
            activity.binding.tvNote.visible()
            activity.binding.tvAmountToPay.visible()
            activity.binding.btnMakePayment.visible()
            // The note text is replaced only when refresh is true; otherwise tvNote keeps whatever
            // text it already had.
            activity.binding.tvNote.text =
                activity.resources.getString(R.string.payment_not_enabled_message)
        }
    }
}
