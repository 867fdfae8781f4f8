/*
 * Hands the staff host's ViewModel lookup the activity's default ViewModel factory each time it is
 * invoked.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class StaffHostDefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
