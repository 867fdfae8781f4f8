/*
 * Opens the verify dialog for the account at position, which is read from the activity's list only
 * when invoked.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

// Item Lambda Actions
class ItemShowVerifyDialogAction(private val bankAccountListActivity: BankAccountListActivity, private val position: Int) : () -> Unit {

    override fun invoke() {
        bankAccountListActivity.showVerifyDialog(bankAccountListActivity.bankAccountList[position].id)
    }
}
