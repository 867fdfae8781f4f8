/*
 * Reacts to the two choices in AddBankAccountFragment. Manual opens AddBankAccountsActivity with
 * request code 1, which onActivityResult handles with a progress indicator and a list reload.
 * Plaid depends on the loaded instant-verification fee.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.annotation.SuppressLint
import android.content.Intent

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.AddBankAccountsActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.AddBankAccountFragment

class ShowVerificationOptionsListener(private val activity: BankAccountListActivity) :
  AddBankAccountFragment.Listener {
  override fun onClickManual() {
    val intent = Intent(activity, AddBankAccountsActivity::class.java)
    intent.putExtra("addAccountType", activity.displayAccountType)
    activity.startActivityForResult(intent, 1)
  }

  @SuppressLint("StringFormatMatches")
  override fun onClickPlaid() {
    // A null fee means nothing happens. A fee above 0, for example 1.5, first shows a confirmation
    // whose Proceed fetches the link token. A fee of 0 or less fetches the link token at once.
    if (activity.instantBankVerificationFee != null) {
      if (activity.instantBankVerificationFee!!.toFloat() > 0) {
        activity.showDialogAlert(
          activity.resources.getString(R.string.payments_instant_account_verification_fee_text, activity.instantBankVerificationFee),
        )
      } else {
        activity.viewModel
          .fetchLinkToken(activity.packageName)
      }
    }
  }
}
