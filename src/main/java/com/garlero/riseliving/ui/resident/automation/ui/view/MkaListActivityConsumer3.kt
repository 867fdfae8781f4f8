/*
 * Wraps a one-argument callback as an RxJava Consumer. Every classId value, including 0 and 1,
 * forwards the item to the callback exactly once.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import io.reactivex.functions.Consumer

class MkaListActivityConsumer3(private val classId: Int, private val callback: Function1<Any?, Unit>) :
  Consumer<Any?> {
  override fun accept(o: Any?) {
    when (classId) {
      0 -> {
        callback.invoke(o)
      }

      1 -> {
        callback.invoke(o)
      }

      else -> {
        callback.invoke(o)
      }
    }
  }
}
