/*
 * Logs any error emitted by the package screen's event bus subscription and does nothing else.
 */
package com.garlero.riseliving.ui.staff.packagesList

import timber.log.Timber

object EventBusErrorHandler : Function1<Any?, Unit> {
    override fun invoke(throwable: Any?) {
        Timber.d("PackageHomeFragment - addObservableEventBus - throwable : $throwable")
    }
}
