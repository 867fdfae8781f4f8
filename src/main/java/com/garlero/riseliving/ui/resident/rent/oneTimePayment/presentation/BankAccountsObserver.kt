/*
 * Builds the bank account list each time the observed value changes. It wraps the new items in a
 * fresh adapter, stores that adapter on the activity for later access, and installs it on
 * rvBankAccounts with a vertical layout manager.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.BankAccountItemUIState
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class BankAccountsObserver(
    private val activity: SpecifyAmountActivity
) : (Any?) -> Unit {

    override fun invoke(bankAccounts: Any?) {
        // The cast is unchecked; a non-list value throws, and so does null, because the target
        // type is non-null.
        bankAccounts as MutableList<BankAccountItemUIState>
        activity.bankAccountsPaymentAdapter = BankAccountPaymentAdapter(bankAccounts, activity)
        activity.binding.rvBankAccounts.adapter = activity.bankAccountsPaymentAdapter
        val layoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        activity.binding.rvBankAccounts.layoutManager = layoutManager
        activity.binding.rvBankAccounts.setHasFixedSize(true)
        // With nested scrolling off, the list moves with its scrolling parent rather than
        // scrolling on its own.
        activity.binding.rvBankAccounts.isNestedScrollingEnabled = false
    }
}
