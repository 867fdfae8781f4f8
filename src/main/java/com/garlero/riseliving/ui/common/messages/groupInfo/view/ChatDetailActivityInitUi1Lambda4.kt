/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

object ChatDetailActivityInitUi1Lambda4 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
