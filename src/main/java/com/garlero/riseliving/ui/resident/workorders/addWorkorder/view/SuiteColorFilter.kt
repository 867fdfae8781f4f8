/*
 * Tints the send icon to show whether the suite entry is acceptable. It starts from the incoming
 * flag. When the building engine flag is true, the typed suite must also match a known suite name,
 * or be an existing suite.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding

internal class SuiteColorFilter(
    private val fragment: AddEditNormalWorkOrderFragment,
    private val binding: FragmentAddEditNormalWorkOrderBinding,
    private val context: Context
) : (Boolean?) -> Unit {

    override fun invoke(isSuite: Boolean?) {
        var isValid = isSuite
        if (fragment.addEditWOViewModel.isBuildingEngineEnabled == true) {
            if (!fragment.addEditWOViewModel.suiteNameList
                    .contains(binding.edSuit.text.toString()) && !fragment.isExistingSuite
            ) {
                isValid = false
            }
        }
        fragment.getSendImageView()?.setColorFilter(
            ContextCompat.getColor(
                context,
                (if (isValid == true) R.color.dividerColor else null) ?: R.color.tintGrey
            )
        )
    }
}
