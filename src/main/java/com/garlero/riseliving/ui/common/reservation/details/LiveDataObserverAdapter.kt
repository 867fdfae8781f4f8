/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash come from the wrapped
 * function.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    this.function.invoke(value)
  }

  /**
   * Two adapters around the same function are equal, so either one matches the same observer
   * entry.
   */
  override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
    this.functionDelegate == other.functionDelegate
  } else { false }

  override fun hashCode(): Int {
    return this.functionDelegate.hashCode()
  }

  override fun getFunctionDelegate(): Function<*> = function
}
