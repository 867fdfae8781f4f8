package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.garlero.riseliving.R
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.DISPLAY_ACCOUNT_TYPE
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity

/**
 * Picks what a one-time payment is paid from: a saved card or a bank account, each offered when
 * the property takes it (a source type of 0 means it doesn't). The picked card ("cardId",
 * CARD_NAME) or bank account ("id") goes back to the caller as the list screens return it.
 */
class SelectPaymentMethodActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_payment_method)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val btnCards = findViewById<Button>(R.id.btnPayCarts)
        val btnBankAccounts = findViewById<Button>(R.id.btnPayBankAccount)
        btnCards.setVisible(intent.getIntExtra("CARD_PAYMENT_SOURCE_TYPE", 0) != 0)
        btnBankAccounts.setVisible(intent.getIntExtra("ACH_PAYMENT_SOURCE_TYPE", 0) != 0)

        btnCards.setOnClickListener {
            val intent = Intent(this, CardsListActivity::class.java)
            intent.putExtra("isChoice", true)
            startActivityForResult(intent, 1)
        }
        btnBankAccounts.setOnClickListener {
            val intent = Intent(this, BankAccountListActivity::class.java)
            intent.putExtra("isChoice", true)
            intent.putExtra(DISPLAY_ACCOUNT_TYPE, "account_payments")
            startActivityForResult(intent, 2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
