/*
 * Hosts the staff reservation filter screen, which gathers a date span, amenity ids and status
 * ids, shows a summary label for each, and returns them to the caller as a fragment result.
 * Initial values come from the arguments. The amenity, status and date dialogs report changes
 * through three LiveData fields of the activity-scoped ReservationSharedViewModel, and
 * onViewCreated replaces those fields with new instances before observing them. Each observer
 * stores the new value and refreshes its label. Apply sends all values plus a flag that tells
 * whether any filter is set, and Reset clears everything by posting empty values through the same
 * LiveData.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentStaffReservationFilterScreenBinding
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil

/**
 * Bundle keys for the chosen ids; onCreate and the Apply handler use the same text as literals.
 */
const val SELECTED_STATUS = "selected_status"
const val SELECTED_AMENITY = "selected_amenity"

class StaffReservationFilterFragment :BaseFragment(){

    private var fragmentStaffReservationFilterFragmentBinding : FragmentStaffReservationFilterScreenBinding? = null
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    var startDate : String = ""
    var endDate : String = ""
    var isMultipleDateSelected: Boolean = false
    /**
     * Both lists are replaced rather than edited in place, by the observers, by Reset and by the
     * clone in onCreate.
     */
    var selectedAmenityList = ArrayList<String>()
    var selectedStatusList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("start_date")?.let {
            startDate = it
        }
        arguments?.getString("end_date")?.let {
            endDate = it
        }
        // A missing flag reads as false, which means a single day.
        arguments?.getBoolean("is_multiple_date")?.let {
            isMultipleDateSelected = it
        }
        // The getSerializable overload that takes a class needs Android API 33 or later.
        arguments?.getSerializable("selected_amenity", ArrayList::class.java)?.let {
            // Cloning keeps edits on this screen from changing the list held in the caller's
            // bundle.
            selectedAmenityList = (it as ArrayList<String>).clone() as ArrayList<String>
        }
        arguments?.getSerializable("selected_status", ArrayList::class.java)?.let {
            selectedStatusList = (it as ArrayList<String>).clone() as ArrayList<String>
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentStaffReservationFilterFragmentBinding = FragmentStaffReservationFilterScreenBinding.inflate(inflater, container, false)
        return fragmentStaffReservationFilterFragmentBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh MutableLiveData has no value, so observing it right away does not replay a
        // selection posted before this view existed.
        reservationSharedViewModel.applyStatusFilterLiveData = MutableLiveData()
        reservationSharedViewModel.applyStatusFilterLiveData.observe(viewLifecycleOwner
        ) { list ->
            selectedStatusList = list
            setStatusStatus(list)
        }
        reservationSharedViewModel.applyAmenityFilterLiveData = MutableLiveData()
        reservationSharedViewModel.applyAmenityFilterLiveData.observe(viewLifecycleOwner
        ) { list ->
            selectedAmenityList = list
            setStatusAmenity(list)
        }
        reservationSharedViewModel.applyDateFilterLiveData = MutableLiveData()
        reservationSharedViewModel.applyDateFilterLiveData.observe(viewLifecycleOwner
        ) { list ->
            startDate = list.first
            endDate  = list.second
            isMultipleDateSelected = list.third
            setStatusDate(startDate, endDate, isMultipleDateSelected)
        }

        fragmentStaffReservationFilterFragmentBinding?.btnApply?.setOnClickListener {
            // The flag is true when any amenity or status is chosen or a start date is set; for
            // example, one status and no dates gives true.
            if (selectedAmenityList.isNotEmpty() || selectedStatusList.isNotEmpty() || startDate.isNotEmpty()){
                requireActivity().supportFragmentManager.setFragmentResult(FRAGMENT_RESULT_KEY.REQUEST_STAFF_RESERVATION_FILTER, bundleOf(FRAGMENT_RESULT_KEY.APPLY_RESERVATION_FILTER to true, "start_date" to startDate, "end_date" to endDate, "is_multiple_date" to isMultipleDateSelected, "selected_amenity" to selectedAmenityList, "selected_status" to selectedStatusList))
            }else{
                // The same values are sent when nothing is set, so the caller still receives the
                // empty lists and dates.
                requireActivity().supportFragmentManager.setFragmentResult(FRAGMENT_RESULT_KEY.REQUEST_STAFF_RESERVATION_FILTER, bundleOf(FRAGMENT_RESULT_KEY.APPLY_RESERVATION_FILTER to false, "start_date" to startDate, "end_date" to endDate, "is_multiple_date" to isMultipleDateSelected, "selected_amenity" to selectedAmenityList, "selected_status" to selectedStatusList))
            }
            activity?.onBackPressed()
        }
        fragmentStaffReservationFilterFragmentBinding?.ivBack?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Each dialog is shown on the activity's fragment manager and sends its choice back
        // through the shared LiveData observed above.
        fragmentStaffReservationFilterFragmentBinding?.clAmenityFilter?.setOnClickListener {
            ReservationSelectAmenityFilterDialog().show(requireActivity().supportFragmentManager, null)
        }
        fragmentStaffReservationFilterFragmentBinding?.clStatusFilter?.setOnClickListener {
            ReservationSelectStatusFilterDialog().show(requireActivity().supportFragmentManager, null)
        }
        fragmentStaffReservationFilterFragmentBinding?.clDateFilter?.setOnClickListener {
            ReservationSelectDateFilterDialog().show(requireActivity().supportFragmentManager, null)
        }

        // The fields are cleared at once, and the labels follow when the posted values reach the
        // observers, which assign the same empty values again.
        fragmentStaffReservationFilterFragmentBinding?.btnReset?.setOnClickListener {
            startDate = ""
            endDate = ""
            isMultipleDateSelected = false
            selectedAmenityList = ArrayList()
            selectedStatusList = ArrayList()
            reservationSharedViewModel.applyDateFilterLiveData.postValue(
                Triple(first = startDate, second = endDate, third = isMultipleDateSelected)
            )
            reservationSharedViewModel.applyStatusFilterLiveData.postValue(selectedStatusList)
            reservationSharedViewModel.applyAmenityFilterLiveData.postValue(selectedAmenityList)
        }
        // Labels start from the argument values and afterward change only through the observers.
        setStatusAmenity(selectedAmenityList)
        setStatusDate(startDate, endDate, isMultipleDateSelected)
        setStatusStatus(selectedStatusList)
    }

    /**
     * An empty list shows the common_all text; otherwise it shows a count such as 3 followed by
     * the common_selected text.
     */
    fun setStatusAmenity(list: ArrayList<String>) {
        fragmentStaffReservationFilterFragmentBinding?.tvFilterAmenityStatus?.text =
            if (list.isEmpty()){
                resources.getString(R.string.common_all)
            }else{
                "${list.size} ${resources.getString(R.string.common_selected)}"
            }
    }

    fun setStatusDate(start: String, end: String, isMultipleDateSelected: Boolean) {
        fragmentStaffReservationFilterFragmentBinding?.tvFilterDateStatus?.text =
            if (start == ""){
                resources.getString(R.string.common_all)
            }else{
                if (isMultipleDateSelected){
                    TimeUtil.getDateByFormat("MMM dd, yyyy", start, context) + " - " + TimeUtil.getDateByFormat("MMM dd, yyyy", end, context)
                }else{
                    TimeUtil.getDateByFormat("MMM dd, yyyy", start, context)
                }
            }
    }

    fun setStatusStatus(list: ArrayList<String>) {
        fragmentStaffReservationFilterFragmentBinding?.let {
            val statusStatus =
                if (list.isEmpty()){
                    resources.getString(R.string.common_all)
                }else{
                    // The loop reads the selectedStatusList field rather than the list argument;
                    // every caller here assigns the field the same list first.
                    val totalStaffFilterData = BaseUtil.getStatusFilterList(context)
                    val statusList = ArrayList<ReservationStatusModel>()

                    // Each selected id adds every status model whose idList contains it, so a
                    // model can be added more than once; for ids a and b that are both in one
                    // model's idList, that model is added twice.
                    selectedStatusList.forEach {
                        totalStaffFilterData.forEach { statusModel ->
                            if (statusModel.idList?.contains(it) == true) {
                                statusList.add(statusModel)
                            }
                        }
                    }
                    val selectedStaffStatus = ArrayList<String>()
                    statusList.forEach {
                        // Duplicates are dropped by name, so in that example the model's name
                        // appears once, and joinToString separates the names with ", ".
                        if (!selectedStaffStatus.contains(it.name)) {
                            it.name?.let { name -> selectedStaffStatus.add(name) }
                        }
                    }
                    val joinedNames = selectedStaffStatus.joinToString { name -> name }
                    // When no model matched any selected id, the label falls back to the
                    // common_all text.
                    joinedNames.ifEmpty {
                        resources.getString(R.string.common_all)
                    }
                }
            it.tvFilterStatusStatus.text = statusStatus.toString()
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(bundle: Bundle) = StaffReservationFilterFragment().apply { arguments = bundle }
    }
}
