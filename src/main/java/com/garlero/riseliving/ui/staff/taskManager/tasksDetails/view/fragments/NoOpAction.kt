/*
 * Shared zero-argument action that does nothing when invoked.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
