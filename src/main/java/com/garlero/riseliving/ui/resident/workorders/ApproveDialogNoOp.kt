/*
 * Another stateless singleton callback whose invocation has no effect.
 */
package com.garlero.riseliving.ui.resident.workorders

internal object ApproveDialogNoOp : () -> Unit {

    override fun invoke() = Unit
}
