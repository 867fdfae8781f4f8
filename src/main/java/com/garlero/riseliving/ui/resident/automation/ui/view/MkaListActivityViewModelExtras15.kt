/*
 * Returns the producer's CreationExtras if the producer is present and gives a non-null value.
 * Otherwise it falls back to the activity's default view model creation extras.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MkaListActivityViewModelExtras15(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val componentActivity: ComponentActivity
) :
  Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
