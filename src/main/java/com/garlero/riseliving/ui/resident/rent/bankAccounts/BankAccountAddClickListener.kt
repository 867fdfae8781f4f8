/*
 * Validates the account holder dialog and, when the first name, last name and email fields all
 * hold text, builds an AddNewBankAccountRequest and asks the activity's view model to add the
 * account. The request combines the typed holder details with the token, account id, bank name and
 * processor token given at construction. The dialog is dismissed before the request is built. If
 * any field is empty, only a toast is shown and the dialog stays open.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogUserAccountInfoBinding
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.utils.LocaleHelper

class BankAccountAddClickListener(
    private val binding: DialogUserAccountInfoBinding,
    private val dialog: AlertDialog,
    private val accountType: String?,
    private val publicToken: String?,
    private val accountId: String?,
    private val bankName: String?,
    private val processorToken: String?,
    private val bankAccountListActivity: BankAccountListActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Text is not trimmed, so a field holding only spaces passes this check.
        if (binding.etFirstName.text.toString().length > 0 && binding.etLastName.text.toString().length > 0
            && binding.etEmail.text.toString().length > 0
        ) {
            dialog.dismiss()
            with(bankAccountListActivity) {
                val body = AddNewBankAccountRequest()
                body.account_holder_first_name = this@BankAccountAddClickListener.binding.etFirstName.text.toString()
                body.account_holder_last_name = this@BankAccountAddClickListener.binding.etLastName.text.toString()
                body.account_holder_email = this@BankAccountAddClickListener.binding.etEmail.text.toString()
                // Example: "Plaid Checking" loses its "Plaid " prefix and becomes "checking",
                // "Savings" becomes "savings", and a null type stays null.
                if (accountType?.contains("Plaid ".trim()) == true) {
                    body.bank_account_type = accountType.removePrefix("Plaid ").lowercase(LocaleHelper.getAppLocale())
                } else {
                    body.bank_account_type = accountType?.lowercase(LocaleHelper.getAppLocale())
                }
                body.publicToken = publicToken
                body.accountId = accountId
                body.bankName = bankName
                body.processorToken = processorToken
                // Gateway type is fixed at 2 on this path, whatever the account type.
                body.gatewayType = 2
                showProgress(false)
                viewModel.addNewBankAccount(body)
            }
        } else {
            val message = bankAccountListActivity.resources.getString(R.string.common_field_validator)
            bankAccountListActivity.toast(message)
        }
    }
}
