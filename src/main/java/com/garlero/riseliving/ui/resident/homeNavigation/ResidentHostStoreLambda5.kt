/*
 * Returns the activity's ViewModelStore on each call, so the ViewModels are scoped to that
 * activity.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ResidentHostStoreLambda5(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
