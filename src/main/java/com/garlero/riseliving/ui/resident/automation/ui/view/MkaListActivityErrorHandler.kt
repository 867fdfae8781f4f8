/*
 * Logs each received Throwable at debug level. Any other value, including null, makes the cast
 * throw.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import timber.log.Timber

object MkaListActivityErrorHandler : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    val throwable = value as Throwable
    Timber.d("MkaListActivity, throwable : $throwable")
  }
}
