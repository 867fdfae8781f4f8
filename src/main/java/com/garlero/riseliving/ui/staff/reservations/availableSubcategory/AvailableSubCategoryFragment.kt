/*
 * Shows the sub-categories of one amenity in a two-column grid, fetched for the amenity id in the
 * arguments and the current property. The view model's LiveData drives the screen: loading shows a
 * progress bar and failure shows a snackbar. On success the items are cached to the database and
 * copied into the list the adapter is built on. Tapping a row opens the detail fragment on the
 * active menu's back stack, and a shared activity-scoped LiveData lets another screen ask this one
 * to pop itself.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.garlero.riseliving.databinding.FragmentReservationsSubcategoryBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity.NonCalendarAmenityDetailFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible

/**
 * These are argument keys, and the code below repeats the same strings as literals, so both must
 * change together.
 */
const val AMENITY_ID = "amenity_id"
const val AMENITY_NON_CALENDAR_SUB_ITEM_ID = "amenity_non_calendar_sub_item_id"
const val AMENITY = "amenity"

class AvailableSubCategoryFragment : BaseFragment() {

    private var binding: FragmentReservationsSubcategoryBinding? = null
    private val amenitiesListViewModel: AmenitiesListViewModel by viewModels()
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    private var amenityNonCalendarAdapter : AmenityNonCalendarAdapter? = null
    /**
     * The fragment owns this list and hands it to the adapter, so it must be changed in place and
     * never reassigned.
     */
    private val amenityList : ArrayList<AmenityNonCalendarItem> = arrayListOf()

    companion object {
        fun newInstance(args: Bundle): AvailableSubCategoryFragment {
            val fragment = AvailableSubCategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReservationsSubcategoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Residents and staff share this screen, and only the analytics screen name differs
        // between them.
        val screenName = if (dataManager.isResident) analyticsNames.residentAmenities else analyticsNames.staffAmenities
        sendFirebaseAnalyticsScreenView(screenName = screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh LiveData is installed before observing because LiveData replays its last value.
        // Without it, a true left over from an earlier close would pop this fragment at once.
        reservationSharedViewModel.closeNonCalendarSubCategoryFragment = MutableLiveData()
        reservationSharedViewModel.closeNonCalendarSubCategoryFragment.observe(viewLifecycleOwner) { shouldClose ->
            if (shouldClose) parentFragmentManager.popBackStack()
        }
        amenitiesListViewModel.getAmenitySubCategoryListLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> binding?.progressBar?.visible()
                is Result.Failure -> {
                    binding?.progressBar?.gone()
                    SnackbarUtil.displaySnackbar(binding?.root, result.exception.message)
                }
                is Result.Success -> {
                    binding?.progressBar?.gone()
                    // A null result list leaves both the grid and the database untouched.
                    result.data.result?.let {
                        dbHelper.saveArrayToDBAsync(it)
                        amenityList.clear()
                        amenityList.addAll(it)
                        // The adapter was built over amenityList itself, so its contents are replaced
                        // in place and the whole list is redrawn.
                        amenityNonCalendarAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        if (dataManager.isResident) {
            // Only residents get a computed title, and for staff the layout's own title stays.
            binding?.tvTitle?.text = BaseUtil.getReservationTitle(context, dataManager.reservationTitle)
        }
        context?.let {
            binding?.rvData?.layoutManager = GridLayoutManager(it, 2)
            // The adapter and grid are set up only when a context exists, and until then the
            // success branch's notify call does nothing.
            amenityNonCalendarAdapter = AmenityNonCalendarAdapter(
                context = it,
                dataList = amenityList,
                clickListener = object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Rejects NO_POSITION (-1) and any index left stale when the list was
                        // replaced between layout and click.
                        if (position < 0 || position >= amenityList.size) return
                        val args = Bundle().apply {
                            // The detail screen gets the parent amenity id unchanged plus the
                            // tapped sub-item's id. The other entries set up its toolbar and hide
                            // the bottom tabs.
                            putString("amenity_id", arguments?.getString("amenity_id"))
                            putString("amenity_non_calendar_sub_item_id", amenityList[position].id)
                            putString("toolbarType", "toolbarWithBackIcon")
                            putBoolean("isDefaultToolbarVisible", false)
                            putBoolean("isVisibleBottomTabs", false)
                        }
                        HandleBackStack.addFragmentAndBackStack(
                            menuId = HandleBackStack.activeMenu,
                            fragment = NonCalendarAmenityDetailFragment.newInstance(args)
                        )
                    }
                }
            )
            binding?.rvData?.adapter = amenityNonCalendarAdapter
        }
        // The request starts after the observer and adapter exist, and amenityId is null when the
        // arguments don't contain it.
        amenitiesListViewModel.getSubCategoryAmenityList(ListReservationsRequest().apply {
            amenityId = arguments?.getString("amenity_id")
            propertyId = dataManager.propertyId
        })
        binding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

}
