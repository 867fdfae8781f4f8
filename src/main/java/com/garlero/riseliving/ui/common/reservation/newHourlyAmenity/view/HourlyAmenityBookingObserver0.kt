/*
 * Routes LiveData emissions to one of two screens, chosen by the classId fixed at construction.
 * With classId 0, a date-availability response reaches HourlyAmenityBookingFragment, and its
 * holidays and bookings go to the calendar controller. Any other classId treats the value as a
 * Result holding a labor list for AddEditLaborFragment. That branch fills the fragment's labor
 * lists and the labor-rate dropdown adapter, and in edit mode it prefills the form from the shared
 * work-order view model. Both branches cast the emitted value and the target without checks, so
 * each instance must be observed on the matching LiveData with the matching target.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment
import kotlin.math.roundToInt

class HourlyAmenityBookingObserver0(private val target: BaseFragment?, private val classId: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (classId)
        {
            0 ->
            {
                // Success needs both a non-null availability list and an empty or null message;
                // any other combination shows the message as an error.
                val response = t as AmenityDateAvailabilityResponse
                val fragment = target as HourlyAmenityBookingFragment
                fragment.hideProgress()
                if (response.dateAvailabilityList != null &&
                    response.message.isNullOrEmpty()) {
                    fragment.calendarController?.setHolidaysAndBookings(
                        response.loadedMonthYearString,
                        response.dateAvailabilityList
                    )
                } else {
                    fragment.displayError(response.message)
                }
            }
            else ->
            {
                val result = t as Result<*>
                val fragment = target as AddEditLaborFragment
                // Progress is hidden on every emission, and a Loading result shows it again
                // straight after.
                fragment.hideProgress()
                when (result)
                {
                    is Result.Loading -> fragment.showProgress()
                    is Result.Success ->
                    {
                        val response = result.data as LaborListResponse
                        // Nothing is done when the response data or its labor list is null.
                        response.laborListResponseData?.let{ data ->
                            data.laborList?.let { laborList ->
                                if (fragment.laborList == null) {
                                    // The fragment's list is created on first use, and entries are
                                    // appended rather than replaced, so each emission adds to both
                                    // laborList and laborsNameList.
                                    fragment.laborList = ArrayList()
                                }
                                fragment.laborList?.addAll(laborList)
                                for (labor in laborList) {
                                    // Only labors with a non-null name go into laborsNameList, so
                                    // its positions can differ from laborList's when a name is
                                    // missing.
                                    labor.labor?.let { name -> fragment.laborsNameList.add(name) }
                                }
                                fragment.updateSelectedPositionLabor()
                                // With no context attached the adapter stays null, and null is
                                // what the dropdown receives.
                                val itemListAdapter: ArrayAdapter<String>? = fragment.context?.let {
                                    ArrayAdapter<String>(
                                            it,
                                            R.layout.simple_list_item_1_black,
                                            fragment.laborsNameList
                                    )
                                }
                                fragment.binding?.etLaborRate?.setAdapter(itemListAdapter)
                                // The form is prefilled only when the fragment's arguments mark it
                                // as an edit.
                                if (fragment.arguments?.getBoolean("isEdit") == true) {
                                    fragment.binding?.apply {
                                        val laborData = fragment.sharedWorkOrderViewModel.laborData
                                        fragment.labor = laborData
                                        if (laborData != null) {
                                            laborData.laborRateId?.let {
                                                // laborRateId keeps its earlier value when the
                                                // stored labor has none.
                                                fragment.laborRateId = it
                                            }
                                            etNotes.setText(laborData.notes)
                                            switchMarkupTaxRate.isChecked = laborData.laborRate?.isMarkupRate == true
                                            switchBasicTax.isChecked = laborData.laborRate?.isTaxable == true
                                            switchBillable.isChecked = laborData.isBillable
                                            // The labor rate stays locked unless the flag is present and false
                                            if (fragment.arguments?.containsKey("IS_CHANGE_LABOR_DISABLE") == true) {
                                                if (fragment.arguments?.getBoolean("IS_CHANGE_LABOR_DISABLE") == true) {
                                                    etLaborRate?.isClickable = false
                                                    etLaborRate?.alpha = 0.6f
                                                    etLaborRate?.isEnabled = false
                                                    fragment.disableDropImage(ivLaborRate)
                                                }
                                            } else {
                                                etLaborRate?.isClickable = false
                                                etLaborRate?.alpha = 0.6f
                                                etLaborRate?.isEnabled = false
                                                fragment.disableDropImage(ivLaborRate)
                                            }
                                            val hours = laborData.hours
                                            if (hours != null) {
                                                // Stored hours are split into whole hours and
                                                // leftover minutes. For example, 2.5 gives hour 2
                                                // and min round(150 − 120) = 30.
                                                val recordedHours = hours.toFloat()
                                                val hour = (recordedHours / 1).toInt()
                                                val min = (recordedHours * 60 - hour * 60).roundToInt()
                                                // Both option lists are read with an offset of one,
                                                // so hour 2 selects laborHoursList[3] and 30 minutes
                                                // selects laborMinsList[31].
                                                fragment.addEditLaborViewModel.laborSelectedHour = fragment.laborHoursList[hour + 1]
                                                fragment.addEditLaborViewModel.laborSelectedMinute = fragment.laborMinsList[min + 1]
                                                actHour.setText(fragment.addEditLaborViewModel.laborSelectedHour)
                                                actMinute.setText(fragment.addEditLaborViewModel.laborSelectedMinute)
                                            }
                                        }
                                        // The text comes from the single labor whose id equals
                                        // laborRateId. If none match, or more than one does,
                                        // singleOrNull yields null.
                                        etLaborRate.setText(fragment.laborList?.singleOrNull { it.id == fragment.laborRateId }?.labor)
                                        fragment.calculateDataForEdit()
                                    }
                                }
                            }
                        }
                    }
                    is Result.Failure -> fragment.displayError(result.exception.message)
                }
            }
        }
    }
}
