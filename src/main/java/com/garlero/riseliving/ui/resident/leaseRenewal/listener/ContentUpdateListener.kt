package com.garlero.riseliving.ui.resident.leaseRenewal.listener

/**
 * Told when a lease request was submitted, so the offer list can reload.
 */
interface ContentUpdateListener {
    fun onContentUpdate()
}
