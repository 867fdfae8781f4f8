package com.garlero.riseliving.ui.common.rxBus

import com.garlero.riseliving.models.common.UserContact

/**
 * Events that carry data and travel through EventBus like a plain Event; subscribers match on the type.
 */
sealed class EventObject : Event() {

    /** One page of residents has arrived. */
    class GotAllResidentUsers(val data: List<UserContact>) : EventObject()

    /** Every page of residents has arrived. */
    object AllResidentUserLoadingCompleted : EventObject()
}
