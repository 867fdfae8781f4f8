package com.garlero.riseliving.ui.staff.activitiesList

/**
 * Passes the type picker's result back into the search dialog's fields.
 */
class PickerTypeValueListener(
    private val fragment: SearchCriteriaActivitiesFragment
    ): PickerTypeFragment.OnPickerTypeValueSetListener {
    override fun onDismissFragment() {
        // A dismissed picker is replaced by a new one on the chosen type, for the type row's next tap.
        fragment.pickerTypeFragment = PickerTypeFragment(fragment.type)
    }

    override fun onSetValue(value: String, code: Int) {
        fragment.apply {
            binding?.tvType?.text = value
            type = code
        }

    }
}
