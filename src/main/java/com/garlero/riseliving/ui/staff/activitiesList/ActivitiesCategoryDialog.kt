package com.garlero.riseliving.ui.staff.activitiesList

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnItemClickListener

/**
 * Lets the user pick the type of the new entry in the given service category. The listener gets
 * the row's position, which indexes Constants.SERVICE_TYPES.
 */
class ActivitiesCategoryDialog(
    private val listener: OnItemClickListener,
    val serviceCategoryId: String
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = arrayOf(
            getString(R.string.common_normal),
            getString(R.string.activity_incident),
            getString(R.string.common_other)
        )
        return AlertDialog.Builder(requireContext())
            .setItems(items) { _, position ->
                listener.onClick(position)
                dismiss()
            }
            .setNegativeButton(R.string.common_cancel, null)
            .create()
    }
}
