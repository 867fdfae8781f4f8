/*
 * Returns the activity's ViewModelStore, so ViewModels obtained through it are scoped to the
 * activity.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class StaffHostViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
