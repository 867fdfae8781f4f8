/*
 * A no-argument callback that calls leaveGroup on the activity it was built with.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

class ChatDetailActivityInitUiLambda1(
    private val activity: ChatDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.leaveGroup()
    }
}
