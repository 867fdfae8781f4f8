package com.garlero.riseliving.ui.base

import androidx.appcompat.widget.Toolbar

open class BaseActivityToolbarWithBackground : BaseActivity() {
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    // The loading dialog shown while a payment setting is saved; hideProgress() closes it.
    fun showSetPaymentProgress() {
        showProgress()
    }

    /**
     * The toolbar's up arrow acts as a back press, and returning true marks the up navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
