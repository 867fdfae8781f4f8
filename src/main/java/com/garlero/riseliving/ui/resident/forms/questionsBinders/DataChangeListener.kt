package com.garlero.riseliving.ui.resident.forms.questionsBinders

/**
 * Told when a question's answer changes, so the form can re-check what is required.
 */
interface DataChangeListener {
    fun onDataChanged()
}
