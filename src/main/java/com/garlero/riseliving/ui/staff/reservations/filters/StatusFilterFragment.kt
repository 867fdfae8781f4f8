/*
 * Lets staff pick reservation statuses to filter by and returns the chosen status ids to the
 * screen below. onCreate loads the status rows from BaseUtil and the previously chosen ids from
 * the USERS argument. initAdapter checks the rows that match those ids. Taps go through
 * handleClick, which edits selectedList and the row's check state together. Apply posts
 * selectedList under FRAG_REQ_SELECT_USER_RESERVATION, with IS_FROM_ACTION set to FILTER, and then
 * pops the back stack.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels

import com.garlero.riseliving.databinding.FragmentStatusFilterBinding
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Keys of the status filter's fragment result: what the result comes from, and the chosen ids.
 */
const val IS_FROM_ACTION = "is_from_action"
const val FILTER = "filter"
const val USERS = "users"

class StatusFilterFragment : BaseFragment() {

    companion object {
        fun newInstance(bundle: Bundle) = StatusFilterFragment().apply {
            arguments = bundle
        }
    }

    private var fragmentStatusFilterBinding : FragmentStatusFilterBinding? = null
    private val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()
    /**
     * Holds status ids, not row positions. A single row may contribute several ids.
     */
    private var selectedList: ArrayList<String> = ArrayList()
    var statusList: ArrayList<ReservationStatusModel> = ArrayList()
    var statusFilterAdapter : StatusFilterAdapter ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            statusList = BaseUtil.getStatusFilterList(it)
        }
        // Without this argument, selectedList stays empty and no row starts checked.
        arguments?.getSerializable(USERS, ArrayList<String>().javaClass)?.let {
            selectedList = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentStatusFilterBinding = FragmentStatusFilterBinding.inflate(inflater,container,false)
        context?.let {
            return fragmentStatusFilterBinding?.root
        }
        return fragmentStatusFilterBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffStatusFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentStatusFilterBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        fragmentStatusFilterBinding?.btnApply?.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentFilterBundle=Bundle()
            fragmentFilterBundle.putString(IS_FROM_ACTION, FILTER)
            fragmentFilterBundle.putStringArrayList(USERS, selectedList)
            // The result is set before popping, so the screen below receives the ids when it
            // becomes active again.
            fragmentManager.setFragmentResult(BaseUtil.FRAG_REQ_SELECT_USER_RESERVATION, fragmentFilterBundle)
            fragmentManager.popBackStack()
        }
        initAdapter()
    }

    /**
     * All ids of the row move together: if any is chosen, all are removed and the row unchecks;
     * otherwise all are added. With ids [a, b], a chosen and b not: both end removed, row unchecked.
     */
    fun handleClick(position : Int, idList : ArrayList<String>) {
        val isRowChecked = idList.any { selectedList.contains(it) }
        idList.forEach {
            // Every id in the row takes the same branch, so updateItem is called once per id with
            // the same value. Repeated calls only redraw the same row.
            if (isRowChecked) {
                selectedList.remove(it)
                statusFilterAdapter?.updateItem(position,false)
            } else {
                selectedList.add(it)
                statusFilterAdapter?.updateItem(position, true)
            }
        }
    }

    fun initAdapter() {
        val newList = ArrayList<ReservationStatusModel>()
        statusList.forEach {
            // A row starts checked if any of its ids was passed in. This is the same any-match
            // rule that handleClick uses to decide whether a row counts as checked.
            it.idList?.forEach { id ->
                if (selectedList.contains(id)) {
                    it.isSelected = true
                }
            }
            newList.add(it)
        }
        // newList holds the same model objects as statusList, so updateItem's changes also show in
        // statusList.
        statusFilterAdapter = StatusFilterAdapter(newList, object : OnStatusFilterListItemClickListener {
            override fun onItemClick(position: Int, id: ArrayList<String>) {
                handleClick(position, id)
            }
        })
        fragmentStatusFilterBinding?.rvData?.let { rvData ->
            rvData.layoutManager = WrapContentLinearLayoutManager(rvData.context)
            rvData.adapter = statusFilterAdapter
        }
    }
}
