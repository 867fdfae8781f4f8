/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity each time it
 * is invoked.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
