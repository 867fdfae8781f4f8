/*
 * Returns the activity's default ViewModel factory when invoked, for places that take a
 * factory-producing function.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
