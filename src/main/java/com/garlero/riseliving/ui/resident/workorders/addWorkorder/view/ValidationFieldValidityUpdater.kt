/*
 * Sets the validity flag on the validation entry whose idField equals the view's id, taking the
 * autocomplete field when present and the edit text otherwise.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem

class ValidationFieldValidityUpdater(
    private val fragment: AddEditNormalWorkOrderFragment,
    private val autoCompleteTextView: AutoCompleteTextView?,
    private val editText: EditText?
) : Function1<Boolean?, Unit> {
    override fun invoke(valid: Boolean?) {
        val viewId = (autoCompleteTextView ?: editText)?.id
        val field = fragment.addEditWOViewModel.validationFields.firstOrNull { it.idField == viewId }
        // With no matching entry, nothing is updated.
        field?.isValid = valid!!
    }
}
