/*
 * Shows the nearby doors of one type in a nested list that loads nothing by itself. The parent
 * door fragment pushes content in through setDoorListNearby, which also shows or hides the heading
 * and the list and posts the door count to the shared view model. initRecyclerview redraws the
 * list after a door's unlock state changes.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentSchlageStaffNearByDoorBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

class SchlageStaffNearbyDoorFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Backing list of the adapter, which the parent also reads for its no-results and heading
     * checks; it is changed in place so the adapter keeps working on the same list.
     */
    var nearbySchlageDoorList = ArrayList<SchlageDevice>()
    private val schlageViewModel: SchlageViewModel by activityViewModels()
    private var fragmentSchlageStaffNearByDoorBinding: FragmentSchlageStaffNearByDoorBinding? = null

    companion object {
        fun newInstance(type: Int): SchlageStaffNearbyDoorFragment {
            val args = Bundle();
            args.putInt(DOOR_TYPE, type)
            val fragment = SchlageStaffNearbyDoorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentSchlageStaffNearByDoorBinding =
            FragmentSchlageStaffNearByDoorBinding.inflate(inflater, container, false)
        context?.let {
        }
        return fragmentSchlageStaffNearByDoorBinding?.root ?: null
    }

    /**
     * Nested scrolling is turned off on this inner list. The adapter gets true as its second
     * argument, where the parent passes false, and no door type.
     */
    override fun initAdapter() {
        context?.let { context ->
            fragmentSchlageStaffNearByDoorBinding?.rvData?.isNestedScrollingEnabled = false
            recyclerViewAdapter = SchlageDoorAdapter(
                context,
                true,
                null,
                dataManager = dataManager,
                schlageItems = nearbySchlageDoorList,
                childFragmentManager = this.childFragmentManager,
            )
        }
    }

    /**
     * Always reports a load as in progress; there are no pages to fetch, since getListData does
     * nothing.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(
        context
    )

    override fun getDataListSize(): Int {
        return nearbySchlageDoorList.size
    }

    override fun getListData(page: Int) {
    }

    /**
     * Redraws the nearby doors after a door's unlock state changed.
     */
    fun initRecyclerview() {
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Replaces the list contents. Before onCreateView the binding is null, so only the list is
     * updated. A null or empty list hides the heading and the list.
     */
    fun setDoorListNearby(schlageDoorList: ArrayList<SchlageDevice>?) {
        Timber.d("SchlageStaffNearbyDoorFragment - setDoorListNearby - Door type: ${arguments?.getInt(DOOR_TYPE)}, Doors Count: ${schlageDoorList?.size}, schlageDoorList: $schlageDoorList")
        nearbySchlageDoorList.clear()
        if (!(schlageDoorList.isNullOrEmpty())) {
            fragmentSchlageStaffNearByDoorBinding?.tvHeadingNearBy?.visible()
            fragmentSchlageStaffNearByDoorBinding?.rvData?.visible()
            nearbySchlageDoorList.addAll(schlageDoorList)
            // Only a non-empty list posts its count, so observers of mutableSchlage see how many
            // nearby doors are shown.
            schlageViewModel.mutableSchlage.postValue(getDataListSize())
            recyclerViewAdapter?.notifyDataSetChanged()
        } else {
            fragmentSchlageStaffNearByDoorBinding?.tvHeadingNearBy?.gone()
            fragmentSchlageStaffNearByDoorBinding?.rvData?.gone()
        }
    }
}
