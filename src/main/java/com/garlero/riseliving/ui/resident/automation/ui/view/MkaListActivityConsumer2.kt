/*
 * Adapts a Kotlin lambda into an RxJava Consumer and hands each emitted item to that lambda
 * unchanged.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Lambda

class MkaListActivityConsumer2(lambda: Lambda<*>, private val classId: Int) : Consumer<Any?> {

    private val callback: Function1<Any?, Unit>

    init {
        // A lambda of another arity fails this cast when the object is built, not when the first
        // item arrives.
        @Suppress("UNCHECKED_CAST")
        this.callback = lambda as Function1<Any?, Unit>
    }

    override fun accept(o: Any?) {
        val function = callback
        when (classId) {
            0 -> {
                function.invoke(o)
            }

            else -> {
                function.invoke(o)
            }
        }
    }
}
