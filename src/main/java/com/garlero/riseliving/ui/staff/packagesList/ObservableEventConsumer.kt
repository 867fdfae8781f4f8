/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each accepted event to it unchanged.
 */
package com.garlero.riseliving.ui.staff.packagesList

import io.reactivex.functions.Consumer

class ObservableEventConsumer(private val function: Function1<Any, Unit>) : Consumer<Any> {

    override fun accept(event: Any) {
        function(event)
    }

}
