/*
 * Forwards every check change of the attached button, checked or unchecked, to the activity's
 * enableAddAccountButton.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.widget.CompoundButton

class BankAccountListActivityOnCheckedChangeListener(private val bankAccountListActivity: BankAccountListActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(p: CompoundButton?, isChecked: Boolean) {
        bankAccountListActivity.enableAddAccountButton()
    }
}
