/*
 * A single shared callback that does nothing when invoked and returns Unit.
 */
package com.garlero.riseliving.ui.staff.workorder

import kotlin.jvm.internal.Lambda

object WorkOrderStaffDetailFragmentShowAlertDialogLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = Unit
}
