package com.garlero.riseliving.ui.resident.rent.ledgers

import androidx.lifecycle.MutableLiveData

/**
 * The resident's ledger balance as last read from the server, shared by the ledger screens; the
 * ledger pages are requested with it.
 */
object SingletonLedgerEntries {
    private val mutableLiveDataTotal = MutableLiveData<Float?>()

    fun getMutableLiveDataTotal(): MutableLiveData<Float?> = mutableLiveDataTotal
}
