/*
 * Supplies CreationExtras for creating a ViewModel. It uses extrasProducer's result and falls back
 * to the activity's defaults when the producer is null or returns null.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    return extras ?: activity.defaultViewModelCreationExtras
  }
}
