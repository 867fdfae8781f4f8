/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.garlero.riseliving.ui.staff.workorder

import kotlin.jvm.internal.Lambda

object WorkOrderStaffDetailFragmentSetListenerLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = Unit
}
