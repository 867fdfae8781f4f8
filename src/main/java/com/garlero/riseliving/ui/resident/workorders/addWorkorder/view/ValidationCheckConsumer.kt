/*
 * Adapts a Kotlin (Unit) -> Unit function into an RxJava Consumer, calling it for each emitted
 * item.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import io.reactivex.functions.Consumer

class ValidationCheckConsumer(
    private val function: (Unit) -> Unit
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        function.invoke(t)
    }
}
