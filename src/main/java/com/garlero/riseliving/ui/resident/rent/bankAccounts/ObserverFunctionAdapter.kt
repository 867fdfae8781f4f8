/*
 * Wraps a plain function as a LiveData Observer that accepts any value. Two adapters compare equal
 * when they wrap the same function, so an observer can be found again by its function.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter( private val function: (Any?) -> Unit) : Observer<Any?>,
FunctionAdapter {

  override fun onChanged(t: Any?) {
    function(t)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality is true only for another Observer that also implements FunctionAdapter and wraps an
   * equal function; hashCode uses the same function.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter) {
      return false
    }
    return function == other.functionDelegate
  }

  override fun hashCode() = function.hashCode()
}
