package com.garlero.riseliving.ui.staff.valetList

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.models.common.NotificationsStaffItem

/**
 * Shows a valet notification that has no vehicle request behind it: the unit as title and the
 * staff message (or the general message) as text. onClosed runs when OK is tapped.
 */
class PushDialog(
    private val item: NotificationsStaffItem,
    private val position: Int,
    private val requestInternalType: String,
    private val isFromPush: Boolean,
    private val onClosed: () -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(item.unitsId?.unitNumber)
            .setMessage(if (item.staffMessage.isNullOrEmpty()) item.message else item.staffMessage)
            .setPositiveButton(android.R.string.ok) { _, _ -> onClosed() }
            .create()
}
