/*
 * Lets the user pick amenities to filter reservations by. It starts from ids passed in the
 * arguments and, when Apply is pressed, returns the chosen ids through an activity-scoped
 * LiveData. A locally cached amenity list is shown first, and the server list for the property
 * replaces it when it arrives, after which later cache results are ignored. Both sources fill the
 * same amenityList the adapter is built on, and each row's checkbox comes from selectedList, which
 * is the single record of the selection.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentAmenityFilterBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

const val SELECTED_ITEMS = "selected_items"

class AmenityFilterFragment : BaseFragmentWithScrollRecyclerView() {
    private var fragmentAmenityFilterBinding : FragmentAmenityFilterBinding? = null
    private val amenityFilterViewModel: AmenityFilterViewModel by viewModels()
    /**
     * Ids of checked amenities. When the arguments supply a list, that same instance is used and
     * later posted on Apply.
     */
    private var selectedList = arrayListOf<String>()
    var amenityList = arrayListOf<com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem>()
    /**
     * Set on the first server success and never reset, this stops cached data from being appended
     * over server rows.
     */
    private var isServerDataLoaded : Boolean = false
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    override fun getDataListSize(): Int = amenityList.size
    override fun getListData(currentPageNum: Int) {
        // The page number is ignored because the full list comes in one call, which is why success
        // marks the last page.
        amenityFilterViewModel.getAmenityList(dataManager.propertyId, "")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initAdapter() {
        // The adapter below is built over this new list, so every later update must change this
        // same instance.
        amenityList = arrayListOf()
        // This uses viewLifecycleOwner, so it must run only after the view exists.
        amenityFilterViewModel.amenityFilterListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    showVeilShimmer()
                }
                is Result.Failure -> {
                    onContentLoadEnd()
                    displayError(result.exception.message)
                }
                is Result.Success -> {
                    amenityList.clear()
                    onContentLoadEnd()
                    isServerDataLoaded = true
                    result.data.amenityListData?.amenityList?.let {
                        lastPage = true
                        for (item in it)
                        {
                            val filterAmenityItem = com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem()
                            filterAmenityItem.name = item.name
                            filterAmenityItem.id = item.id
                            // Row checks are rebuilt from selectedList, so selections made before
                            // the reload survive it.
                            filterAmenityItem.isSelected = selectedList.contains(item.id)
                            amenityList.add(filterAmenityItem)
                        }
                        dbHelper.updateArrayListDBAsync("showLoading", false, com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem(), amenityList)
                        recyclerViewAdapter?.notifyDataSetChanged()
                        fragmentAmenityFilterBinding?.tvNoResults?.gone()
                        // Together the two calls show the no-results text only when the list is
                        // empty. A null server list leaves the text unchanged.
                        fragmentAmenityFilterBinding?.tvNoResults?.setVisible(amenityList.size == 0)
                    }
                }
            }
        }
        recyclerViewAdapter = AmenityFilterAdapter(amenityList, object : OnFilterListItemClickListener{
            override fun onItemClick(position: Int, id : String) {
                // Toggles whether the id is selected. selectedList is updated first, and the
                // adapter row is then changed to match it.
                if (selectedList.contains(id)) {
                    selectedList.remove(id)
                    (recyclerViewAdapter as AmenityFilterAdapter).updateItem(position = position, false)
                } else {
                    selectedList.add(id)
                    (recyclerViewAdapter as AmenityFilterAdapter).updateItem(position = position, true)
                }
            }
        })
    }

    override fun isLoadMoreInProgress(): Boolean  = false

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(context)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val selectedData = it.getSerializable("selected_items", ArrayList::class.java) as ArrayList<String>?
            if (selectedData != null) {
                // Without this argument the selection starts empty.
                selectedList = selectedData
            }
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentAmenityFilterBinding = FragmentAmenityFilterBinding.inflate(inflater, container, false)
        if (context == null) return fragmentAmenityFilterBinding?.root

        return fragmentAmenityFilterBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.amenityFilterFragment)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentAmenityFilterBinding?.ivBack?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        fragmentAmenityFilterBinding?.btnApply?.setOnClickListener {
            // The selection is posted before navigating back. Because the LiveData is
            // activity-scoped and keeps its last value, it reaches the previous screen's observer
            // once that screen is active.
            reservationSharedViewModel.applyAmenityFilterLiveData.postValue(selectedList)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The cache observer appends without clearing, so the list is emptied here first.
        amenityList.clear()

        amenityFilterViewModel.amenityLocalListLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                onContentLoadEnd()
                val list = (result.data as ArrayList<FilterAmenityItem>)
                // Once server data has loaded, cached results are dropped so they can't duplicate
                // server rows.
                if (!isServerDataLoaded) {
                    for (item in list) {
                        item.isSelected = false
                        // The first assignment is overwritten, so the flag ends up true only if
                        // selectedList contains the id.
                        item.isSelected = selectedList.contains(item.id)
                        amenityList.add(item)
                    }
                    recyclerViewAdapter?.notifyDataSetChanged() // Notify the adapter about data changes
                }
            }
        }
        // Load the locally cached list
        amenityFilterViewModel.getAmenityLocalList()
    }

    companion object {
        fun newInstance(bundle: Bundle) =
                AmenityFilterFragment().apply {
                    arguments = bundle
                }
    }
}
