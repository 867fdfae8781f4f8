package com.garlero.riseliving.ui.staff.activitiesList

/**
 * Passes the type picker's result back into the search dialog's fields.
 */
class PickerTypeValueListener(
    private val fragment: SearchCriteriaActivitiesFragment
    ): PickerTypeFragment.OnPickerTypeValueSetListener {
    override fun onDismissFragment() {
        // Drops the picker reference once it is dismissed.
        fragment.pickerTypeFragment = null
    }

    override fun onSetValue(value: String, code: Int) {
        fragment.apply {
            binding?.tvType?.text = value
            type = code
        }

    }
}
