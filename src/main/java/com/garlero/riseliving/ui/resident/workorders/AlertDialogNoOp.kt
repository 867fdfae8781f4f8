/*
 * A stateless singleton callback that does nothing when invoked.
 */
package com.garlero.riseliving.ui.resident.workorders

internal object AlertDialogNoOp : () -> Unit {

    override fun invoke() = Unit
}
