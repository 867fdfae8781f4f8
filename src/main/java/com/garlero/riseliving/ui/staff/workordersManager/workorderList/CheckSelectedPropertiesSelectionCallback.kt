/*
 * Singleton function object with a MaterialDialog selection-callback signature (dialog, indices,
 * item texts); its body is empty, so invoking it has no effect.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import com.afollestad.materialdialogs.MaterialDialog

object CheckSelectedPropertiesSelectionCallback : Function3<MaterialDialog, IntArray, List<CharSequence>, Unit> {
    override fun invoke(
        dialog: MaterialDialog,
        indices: IntArray,
        items: List<CharSequence>
    ) {
    }
}
