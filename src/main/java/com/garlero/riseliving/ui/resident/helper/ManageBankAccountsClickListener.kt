package com.garlero.riseliving.ui.resident.helper

import android.content.Intent
import android.view.View
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment

/**
 * Manage bank accounts button of PaymentFragment (classId 1): opens the bank account list in the
 * account-payments mode.
 */
class ManageBankAccountsClickListener(private val receiver: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = receiver as PaymentFragment
        val intent = Intent(fragment.requireContext(), BankAccountListActivity::class.java)
        intent.putExtra("displayAccountType", "account_payments")
        fragment.startActivity(intent)
    }
}
