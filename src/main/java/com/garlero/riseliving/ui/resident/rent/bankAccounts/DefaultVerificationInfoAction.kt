/*
 * Shows the verification info alert with an OK label and passes in a DefaultShowVerifyDialogAction
 * for the same position, so the verify dialog for that account can follow it. The other two
 * arguments are null and both flags false.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Utils

class DefaultVerificationInfoAction(private val bankAccountListActivity: BankAccountListActivity, private val position: Int) : () -> Unit {

    override fun invoke() {
        Utils.showAlertDialog(
            bankAccountListActivity,
            bankAccountListActivity.resources.getString(R.string.common_verification),
            bankAccountListActivity.resources.getString(R.string.payments_verify_bank_account_info),
            bankAccountListActivity.resources.getString(R.string.common_ok),
            null,
            DefaultShowVerifyDialogAction(bankAccountListActivity, position),
            null,
            false,
            false
        )
    }
}
