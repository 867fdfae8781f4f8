/*
 * Sets AutoPaymentActivity's isAccountSelected flag when a compound button changes, then asks the
 * activity to refresh its payment button.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.widget.CompoundButton

internal class AutoPaymentActivityAccountSelectionListener(val target: AutoPaymentActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        target.run { if (!isChecked) {isAccountSelected = true
        enableMakePaymentButton()
    }
        else {isAccountSelected = false
        target.run{enableMakePaymentButton()
            // When checked, the flag is first cleared and the button refreshed. It is set again
            // only if the list for the current payment type, cards or bank accounts, holds a
            // selected entry, and then the button is refreshed a second time.
            if(target.paymentType == "credit_debit_card"){
                if(target.cartList.isNotEmpty()){
                    if(cartList.any { card -> card.isSelected }){
                        target.isAccountSelected =true
                        enableMakePaymentButton()
                    }
                }
            }else if(target.paymentType == "bank_account"){
                if(target.bankAccountList.isNotEmpty()){
                    if(bankAccountList.any { bank -> bank.isSelected }){
                        target.isAccountSelected = true
                        enableMakePaymentButton()
                    }
                }
            }
            }
        }
        }
    }
}
