/*
 * Single shared instance whose invoke does nothing, usable as any () -> Unit.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

object DefaultNoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
