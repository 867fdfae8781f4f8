/*
 * Submits the two amounts typed into the verify dialog. The dialog closes, the activity's progress
 * bar appears, and a verify request for the property, user and account is enqueued with retry, its
 * result handled by VerifyBankAccountCallback.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garlero.riseliving.App
import com.garlero.riseliving.databinding.DialogVerifyBankAccountBinding
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.visible

// Submits the two amounts entered in the verify bank account dialog
class BankAccountVerifyClickListener(
    private val dialog: AlertDialog,
    private val bankAccountListActivity: BankAccountListActivity,
    private val bankAccountId: String?,
    private val binding: DialogVerifyBankAccountBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        // Amounts are sent as the raw typed strings with no check here, so empty fields are still
        // submitted.
        val amount1 = binding.etAmount1.text.toString()
        val amount2 = binding.etAmount2.text.toString()
        bankAccountListActivity.binding.progressBar.visible()
        val call = App.serverResidentAPI.verifyBankAccount(
            bankAccountListActivity.dataManager.propertyId,
            bankAccountListActivity.dataManager.userId, bankAccountId, amount1, amount2
        )
        ApiHelper.enqueueWithRetry(call, VerifyBankAccountCallback(bankAccountListActivity))
    }
}
