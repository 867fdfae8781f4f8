/*
 * Gives the activity's default ViewModelProvider.Factory, read again at every invoke rather than
 * when this object is built.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MkaListActivityViewModelFactory10(private val componentActivity: ComponentActivity) :
  Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
