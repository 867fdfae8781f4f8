/*
 * Returns the activity's default ViewModelProvider.Factory on each call, wherever a function
 * producing a factory is expected.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ResidentHostFactoryLambda4(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
