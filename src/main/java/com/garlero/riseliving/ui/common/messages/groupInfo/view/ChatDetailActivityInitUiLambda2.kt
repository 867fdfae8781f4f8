/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

object ChatDetailActivityInitUiLambda2 : () -> Unit {
    override fun invoke() {
    }
}
