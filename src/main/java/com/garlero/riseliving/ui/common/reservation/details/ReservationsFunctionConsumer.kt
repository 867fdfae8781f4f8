/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each accepted value unchanged, null
 * included.
 */
package com.garlero.riseliving.ui.common.reservation.details

import io.reactivex.functions.Consumer

class ReservationsFunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
