/*
 * A no-argument callback that calls deleteGroup on the activity it was built with.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

class ChatDetailActivityInitUiLambda3(
    private val activity: ChatDetailActivity
): () -> Unit {
    override fun invoke() {
        activity.deleteGroup()
    }
}
