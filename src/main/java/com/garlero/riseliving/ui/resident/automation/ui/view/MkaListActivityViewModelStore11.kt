/*
 * Returns the activity's ViewModelStore, read at the moment invoke is called.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MkaListActivityViewModelStore11(private val componentActivity: ComponentActivity) :
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
