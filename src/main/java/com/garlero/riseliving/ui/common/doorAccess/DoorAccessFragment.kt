/*
 * Shows the doors or elevators a user can open and orders them by what the latest beacon scan
 * allows. Lists arrive from the activity-scoped DoorAccessViewModel or through setListData, and
 * both copy them into doorBeaconsList (every item received) and searchDoorBeaconList (the
 * filtered, sorted list the adapter shows). Beacon events from EventBus mark which doors have a
 * matching beacon. updateDoorList then reorders the list, and updateDoorAccessListData applies the
 * elevator filter and any search text. Row taps reach openDoorAccessAPI through the fragment's own
 * view model, and a failed open resets that row in openDoorAccessObserver.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDoorAccessBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import java.util.Locale
import org.altbeacon.beacon.Beacon
import timber.log.Timber

/**
 * Argument keys and access-type values; the code below compares against the string literals
 * directly, so changing a value here does not change those checks.
 */
const val DOOR_ACCESS_MAIN = "DOOR_ACCESS_MAIN"
const val DOOR_ACCESS_TYPE = "DOOR_ACCESS_TYPE"
const val DOOR_ACCESS_VIEW_BACKGROUND_COLOR = "DOOR_ACCESS_VIEW_BACKGROUND_COLOR"
/**
 * Holds the same string as DOOR_ACCESS_TYPE, so the checks doorAccessType != "DOOR_ACCESS_TYPE"
 * below are what single out this booking-without-beacon type.
 */
const val DOOR_ACCESS_BOOKING_DETAIL_WITHOUT_BEACON = "DOOR_ACCESS_TYPE"
const val DOOR_ACCESS_BOOKING_DETAIL_WITH_BEACON = "DOOR_ACCESS_BOOKING_DETAIL_WITH_BEACON"
const val DOOR_ACCESS_BOOKING_RESERVATION_ID = "DOOR_ACCESS_BOOKING_RESERVATION_ID"

class DoorAccessFragment : BaseFragment() {

    /**
     * Nullable binding, reached only through ?., so calls made before onCreateView do nothing.
     */
    private var binding: FragmentDoorAccessBinding? = null
    var doorAccessAdapter: DoorAccessAdapter? = null
    /**
     * Main-screen type by default; onViewCreated overwrites it from the arguments.
     */
    private var doorAccessType = "DOOR_ACCESS_MAIN"
    /**
     * Updated from the shared view model; while false, new lists and beacon events are shown
     * without beacon matching.
     */
    private var isBookingDateCondition = true
    /**
     * Holds every item last received; the search rebuilds searchDoorBeaconList from this list, so
     * a cleared search can show everything again.
     */
    var doorBeaconsList = arrayListOf<DoorBeaconItem>()
    var searchDoorBeaconList = arrayListOf<DoorBeaconItem>()
    /**
     * The last beacon scan that was applied, compared with each new scan so that a repeat of the
     * same set is not processed again.
     */
    private val beaconsList = ArrayList<Beacon>()
    /**
     * EventBus subscription, disposed in onDestroyView.
     */
    private var disposable: Disposable? = null
    /**
     * The current query; while it is non-empty, list refreshes run the search again instead of
     * showing the whole list.
     */
    var searchText = ""

    // Get the instance of ViewModel
    private val doorAccessViewModel: DoorAccessViewModel by viewModels()

    // Get the instance of activity-based ViewModel
    val doorAccessSharedViewModel by activityViewModels<DoorAccessViewModel>()

    companion object {
        // Builds the booking or service variant; its arguments carry no IS_ELEVATOR key, so the
        // elevator filter and the tab-loaded flags are skipped.
        fun newInstance(
            type: String,
            serviceId: String,
            color: Int,
            reservationId: String?,
        ): DoorAccessFragment {
            val fragment = DoorAccessFragment()
            val args = Bundle().apply {
                putString("DOOR_ACCESS_TYPE", type)
                putString("service_id", serviceId)
                putString("DOOR_ACCESS_BOOKING_RESERVATION_ID", reservationId)
                putInt("DOOR_ACCESS_VIEW_BACKGROUND_COLOR", color)
            }
            fragment.arguments = args
            return fragment
        }

        // Builds the tab variant; with no type argument the screen falls back to the main type,
        // and IS_ELEVATOR chooses which item types remain and which open LiveData is observed.
        fun newInstance(isElevator: Boolean): DoorAccessFragment {
            val fragment = DoorAccessFragment()
            val args = Bundle().apply {
                putBoolean("IS_ELEVATOR", isElevator)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentDoorAccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the EventBus subscription, which would otherwise keep calling into this fragment
        // after its view is gone.
        disposable?.dispose()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("DEPRECATION", "LocalVariableName")
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A missing type argument means the main door-access screen.
        doorAccessType =
            arguments?.getString("DOOR_ACCESS_TYPE") ?: "DOOR_ACCESS_MAIN"
        // Called on the activity-scoped view model before any of the observers below are attached.
        doorAccessSharedViewModel.resetPreviousInstances()
        // The layout manager and adapter are set up before observing, so the first list delivered
        // already has a RecyclerView and adapter to update.
        initUi()
        initAdapter()
        doorAccessSharedViewModel.observeOnDoorBeaconList()
            .observe(viewLifecycleOwner) { doorBeaconList ->
                //Reset Ui
                binding?.tvNoResults?.gone()
                binding?.rvData?.visible()

                // setData
                doorBeaconsList.clear()
                // Both lists take the same items: doorBeaconsList as the unfiltered source and
                // searchDoorBeaconList as the copy that is shown.
                searchDoorBeaconList.clear()
                doorBeaconsList.addAll(doorBeaconList)
                searchDoorBeaconList.addAll(doorBeaconList)
                // The stored scan is matched against the new items, because an identical later
                // scan is skipped by the EventBus handler.
                if (doorAccessType != "DOOR_ACCESS_TYPE" && isBookingDateCondition) {
                    filterDoorsWithBeacons()
                } else {
                    // The booking-without-beacon type, or any time outside the booking date, shows
                    // the list without beacon matching.
                    updateDoorAccessListData()
                }
                // The header stays hidden while nothing is listed.
                showHeader()
                Timber.d("DoorAccessFragment - observeOnDoorBeaconList - doorBeaconList:- $doorBeaconList")
            }
        doorAccessSharedViewModel.observeOnBookingDate()
            .observe(viewLifecycleOwner) { isBookingDate ->
                isBookingDateCondition = isBookingDate
            }
        // Only "event_beacons" is handled; errors from the stream are only logged.
        disposable = EventBus.getEvents().subscribe({ event ->
            Timber.d("DoorAccessFragment - addObservableEventBus - Event : ${event.event}")

            when (event.event) {
                "event_beacons" -> {
                    Timber.d("DoorAccessFragment - addObservableEventBus - doorAccessType: $doorAccessType, isBookingDateCondition: $isBookingDateCondition, beacons: ${event.beacons}")

                    // for resident, filter list according to beacon
                    if (doorAccessType != "DOOR_ACCESS_TYPE" && isBookingDateCondition) {
                        val scannedBeacons = event.beacons
                        // A scan is processed when it is empty, when nothing is stored, when it
                        // holds a beacon not stored, or when the count differs; for example stored
                        // [A,B] and scan [B,A] meet none of these and are skipped. A null beacon
                        // list is ignored.
                        if (scannedBeacons != null && (scannedBeacons.isEmpty() || beaconsList.isEmpty() ||
                                    !beaconsList.containsAll(scannedBeacons) || scannedBeacons.size != beaconsList.size)
                        ) {

                            // reset isCorrespondingBeaconEnabled
                            if (searchDoorBeaconList.isNotEmpty()) {
                                // Each door goes back to its no-beacon default before the new scan
                                // is matched, so a door whose beacon has left range loses access.
                                for (doorBeaconList in searchDoorBeaconList) {
                                    doorBeaconList.isCorrespondingBeaconEnabled = doorBeaconList.doorOpenWithoutBeacon
                                }
                                updateDoorList()
                            }
                            // The stored scan is replaced before filtering, because
                            // filterDoorsWithBeacons reads beaconsList.
                            beaconsList.clear()
                            beaconsList.addAll(scannedBeacons)
                            filterDoorsWithBeacons()
                        }
                    }
                    Timber.d("DoorAccessFragment - addObservableEventBus - EVENT_BEACONS, beaconsList: $beaconsList")
                }
            }
        }, { throwable: Throwable? ->
            Timber.d("DoorAccessFragment - addObservableEventBus - throwable : $throwable")
        })
        // Tab variant: IS_ELEVATOR chooses which tap LiveData is observed and which loaded flag is
        // posted to the shared view model.
        if (arguments?.containsKey("IS_ELEVATOR") == true) {
            if (isElevatorInBundle()) {
                doorAccessViewModel.mutableOpenElevatorAPI.observe(viewLifecycleOwner) { position ->
                    openDoorAccessAPI(position)
                }
                doorAccessSharedViewModel.mutableLiftAccessFragmentLoaded.postValue(true)
            } else {
                doorAccessViewModel.mutableOpenDoorAPI.observe(viewLifecycleOwner) { position ->
                    openDoorAccessAPI(position)
                }
                doorAccessSharedViewModel.mutableDoorAccessFragmentLoaded.postValue(true)
            }
        } else {
            // The non-tab variant always listens for door taps.
            doorAccessViewModel.mutableOpenDoorAPI.observe(viewLifecycleOwner) { position ->
                openDoorAccessAPI(position)
            }
        }
        setBackgroundColor(view)
    }

    /**
     * This function is used for Setup Ui
     */
    @SuppressLint("SetTextI18n")
    fun initUi() {
        // The anonymous subclass always reports vertical scrolling as allowed.
        binding?.rvData?.layoutManager = object : WrapContentLinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        binding?.rvData?.visible()
        // The main screen fills its parent and shows a select-door or select-elevator header;
        // every other type wraps its content, drops the list padding and shows the booking unlock
        // text.
        if (doorAccessType == "DOOR_ACCESS_MAIN") {
            binding?.clMainDoorAccessBlock?.layoutParams?.height =
                ConstraintLayout.LayoutParams.MATCH_PARENT
            binding?.tvHeader?.let { header ->
                header.text = if (dataManager.isResident()) {
                    context?.resources?.getString(R.string.access_select_door)?.format(
                        if (isElevatorInBundle()) {
                            context?.resources?.getString(R.string.access_elevator)?.lowercase(LocaleHelper.getLocale())
                        } else {
                            context?.resources?.getString(R.string.access_door)?.lowercase(LocaleHelper.getLocale())
                        }
                    )
                } else {
                    context?.resources?.getString(R.string.access_select_door)?.format(
                        if (isElevatorInBundle()) {
                            context?.resources?.getString(R.string.access_elevator)?.lowercase(LocaleHelper.getLocale())
                        } else {
                            context?.resources?.getString(R.string.access_door)?.lowercase(LocaleHelper.getLocale())
                        }
                    )
                }

                header.setMargins(
                    context?.resources?.getDimensionPixelSize(R.dimen.dimen_20dp),
                    context?.resources?.getDimensionPixelSize(R.dimen.dimen_10dp),
                    context?.resources?.getDimensionPixelSize(R.dimen.dimen_20dp),
                    context?.resources?.getDimensionPixelSize(R.dimen.dimen_20dp)
                )
            }
        } else {
            binding?.clMainDoorAccessBlock?.layoutParams?.height =
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            binding?.rvData?.setPadding(0, 0, 0, 0)
            binding?.tvHeader?.text =
                context?.resources?.getString(R.string.reservation_unlock_beacon_door_booking_page)
        }
        context?.let {
            // One fixed service id gets a 14sp medium header; every other case, including no
            // service id, gets a 16sp light one.
            if (arguments?.getString("service_id") == "5629c5583949c780667d5c5f") {
                binding?.tvHeader?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.dimen_14sp)
                )
                binding?.tvHeader?.typeface =
                    ViewUtil.getFontTypeFace(it, "sf_pro_text_medium.ttf")
            } else {
                binding?.tvHeader?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.dimen_16sp)
                )
                binding?.tvHeader?.typeface =
                    ViewUtil.getFontTypeFace(it, "sf_pro_display_light.otf")
            }
        }
    }

    /**
     * This function is used for showing filter door/elevator list according to beacons
     */
    fun filterDoorsWithBeacons() {
        Timber.d("DoorAccessFragment - filterDoorsWithBeacons - beaconsList: ${beaconsList.size}")
        // With no stored scan or an empty list, flags and order are left as they are and only the
        // list refresh at the end runs.
        if (beaconsList.isNotEmpty() && searchDoorBeaconList.isNotEmpty()) {
            // Each door is tested against each scanned beacon, and a door is enabled if any beacon
            // is in its list or if it opens without a beacon; this loop only sets flags to true,
            // and resets happen in the event handler.
            for (doorBeaconList in searchDoorBeaconList) {
                for (beacons in beaconsList) {
                    try {
                        // A beacon with fewer than three identifiers leaves the item's uuid, major
                        // and minor at their defaults.
                        val beaconItem = DoorBeaconItem().Beacons()
                        if (beacons.identifiers.size >= 3) {
                            beaconItem.uuid = beacons.id1.toString() //or beacon.getIdentifier(0)
                            beaconItem.major = beacons.id2.toString() // or beacon.getIdentifier(1)
                            beaconItem.minor = beacons.id3.toString() // or beacon.getIdentifier(2)
                        }
                        if ((doorBeaconList.beacons?.contains(beaconItem) == true) || (doorBeaconList.doorOpenWithoutBeacon)) {
                            doorBeaconList.isCorrespondingBeaconEnabled = true
                        }
                        // On the main screen, a door with an enabled restriction gets
                        // isDoorEnabled from the current day-and-time check, and this runs again
                        // for every scanned beacon.
                        if (doorAccessType == "DOOR_ACCESS_MAIN" && doorBeaconList.restriction != null && doorBeaconList.restriction?.enable == true) {
                            doorBeaconList.isDoorEnabled =
                                BaseUtil.isCurrentDayTimeInBetweenDoorDayTime(
                                    context, doorBeaconList, dataManager
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The list is reordered only when matching has run.
            updateDoorList()
        }
        Timber.d("DoorAccessFragment - filterDoorsWithBeacons - Final list, beaconsList: $beaconsList, doorBeaconsList:- $doorBeaconsList")
        // Runs in every case and applies the elevator filter and any search text to what is shown.
        updateDoorAccessListData()
    }

    /**
     * This function is used for initialize Adapter
     */
    fun initAdapter() {
        // The adapter is given searchDoorBeaconList itself and the fragment's view model, whose
        // open LiveData onViewCreated observes; with no context, no adapter is made and later
        // updateList calls do nothing.
        context?.let {
            doorAccessAdapter = DoorAccessAdapter(
                it,
                searchDoorBeaconList,
                dataManager.isResident(),
                arguments?.getString("service_id"),
                doorAccessViewModel = doorAccessViewModel
            )
            binding?.rvData?.adapter = doorAccessAdapter
        }
    }

    /**
     * Opens the door at the given list position
     */
    private fun openDoorAccessAPI(position: Int) {
        // Positions outside the current list are ignored, for example a tap that arrives after the
        // list has shrunk.
        if (position >= 0 && position < searchDoorBeaconList.size) {
            // A beacon is required for the booking-with-beacon type, or on the main screen for
            // doors not marked doorOpenWithoutBeacon; a main-screen door with
            // doorOpenWithoutBeacon true sends false.
            val isBeaconRequired = doorAccessType == "DOOR_ACCESS_BOOKING_DETAIL_WITH_BEACON" ||
                (doorAccessType == "DOOR_ACCESS_MAIN" && !searchDoorBeaconList[position].doorOpenWithoutBeacon)
            // The result may be null, and when present its response goes to openDoorAccessObserver
            // for as long as the view exists.
            doorAccessSharedViewModel.openDoorAccess(
                false,
                arguments?.getString("DOOR_ACCESS_BOOKING_RESERVATION_ID"),
                searchDoorBeaconList[position].id,
                dataManager.isResident(),
                isBeaconRequired
            )?.observe(viewLifecycleOwner, openDoorAccessObserver)
        }
    }

    /**
     * Shows the header only when the list has items
     */
    private fun showHeader() {
        binding?.tvHeader?.setVisible(searchDoorBeaconList.isNotEmpty())
    }

    /**
     * This function is used for search door from list
     */
    fun searchDoorAccess(query: String) {
        // The query is stored so that later list refreshes apply it again.
        searchText = query
        searchDoorBeaconList.clear()
        for (list in doorBeaconsList) {
            // Case-insensitive substring match on the name under Locale.ROOT; items with no name
            // never match, and an empty query matches every named item.
            if (list.name?.lowercase(Locale.ROOT)
                    ?.contains(query.lowercase(Locale.ROOT)) == true
            ) {
                searchDoorBeaconList.add(list)
            }
        }
        // The elevator filter is applied after the name filter.
        filterDoorAccessList()
        doorAccessAdapter?.updateList(searchDoorBeaconList)
        setDoorAccessListVisibility()
    }

    /**
     * This function is used for set background color
     */
    @Suppress("DEPRECATION")
    fun setBackgroundColor(view: View) {
        arguments?.let {
            // If the arguments lack the color key, as in the IS_ELEVATOR variant, getInt gives 0,
            // which is fully transparent.
            view.setBackgroundColor(it.getInt("DOOR_ACCESS_VIEW_BACKGROUND_COLOR"))
        }
    }

    /**
     * This function is used for hide/visible list according to list size
     */
    fun setDoorAccessListVisibility() {
        // An empty list hides the list and header and shows the no-results text.
        binding?.rvData?.setVisible(searchDoorBeaconList.isNotEmpty())
        binding?.tvHeader?.setVisible(searchDoorBeaconList.isNotEmpty())
        binding?.tvNoResults?.setVisible(searchDoorBeaconList.isEmpty())
    }

    /**
     * This function is used for set existing list data
     */
    fun setListData(doorList: ArrayList<DoorBeaconItem>?) {
        //Reset Ui
        binding?.tvNoResults?.gone()
        binding?.rvData?.visible()

        // setData
        searchDoorBeaconList.clear()
        doorBeaconsList.clear()
        // A null list leaves both lists empty.
        if (doorList != null) {
            doorBeaconsList.addAll(doorList)
        }
        if (doorList != null) {
            searchDoorBeaconList.addAll(doorList)
        }
        updateDoorAccessListData()
        binding?.tvHeader?.setVisible(searchDoorBeaconList.isNotEmpty())
        // Only residents get beacon matching here, and it runs without checking the booking-date
        // flag.
        if (dataManager.isResident()) {
            filterDoorsWithBeacons()
        }
        Timber.d("DoorAccessFragment - setListData - doorBeaconsList:- $doorBeaconsList")
    }

    /**
     * This function is used for set updated list data
     */
    fun updateDoorAccessListData() {
        filterDoorAccessList()
        // With a search active, searchDoorAccess rebuilds the shown list from doorBeaconsList in
        // its received order, then filters it and shows it.
        if (searchText.isEmpty()) {
            setDoorAccessListVisibility()
            doorAccessAdapter?.updateList(searchDoorBeaconList)
        } else {
            searchDoorAccess(searchText)
        }
    }

    /**
     * This function is used for filter list according to lift
     */
    fun filterDoorAccessList() {
        // Only tab variants filter: items of type 4 are kept on the elevator tab and removed on
        // the door tab, so types [1,4,2] give [4] or [1,2].
        if (arguments?.containsKey("IS_ELEVATOR") == true) {
            // Assigns a new list rather than filtering the existing one in place.
            searchDoorBeaconList = if (isElevatorInBundle()) {
                searchDoorBeaconList.filter { it.type == 4 } as ArrayList<DoorBeaconItem>
            } else {
                searchDoorBeaconList.filterNot { it.type == 4 } as ArrayList<DoorBeaconItem>
            }
        }
    }

    /**
     * This function is used for check whether the list should contain only lifts/elevators
     */
    fun isElevatorInBundle(): Boolean {
        // False when the arguments or the key are missing.
        return arguments?.getBoolean("IS_ELEVATOR") == true
    }

    /**
     * This function is used for sorting the list by IsDoorEnabled
     */
    fun updateDoorList() {
        if (searchDoorBeaconList.size > 1) {
            // Name order comes first, and the stable sorts that follow keep alphabetical order
            // within each group.
            searchDoorBeaconList.sortBy { it.name?.lowercase(LocaleHelper.getLocale()) }
        }
        if (searchDoorBeaconList.size > 1) {
            // Doors that are both beacon-matched and enabled move to the front.
            searchDoorBeaconList.sortByDescending { it.isCorrespondingBeaconEnabled && it.isDoorEnabled }
        }
        if (doorAccessType == "DOOR_ACCESS_MAIN") {
            // Regrouping happens only on the main screen and only when some door that needs a
            // beacon is usable.
            val doorAccess = searchDoorBeaconList.find { it.doorOpenWithoutBeacon.not() && it.isCorrespondingBeaconEnabled && it.isDoorEnabled }
            if (doorAccess != null) {
                if (searchDoorBeaconList.size > 1) {
                    // This stable sort puts doors that need a beacon ahead of doors that open
                    // without one.
                    searchDoorBeaconList.sortBy { it.doorOpenWithoutBeacon }
                }
                // The list is split at the first disabled door; 0 or -1 skips the split. Example:
                // A (needs beacon, usable), B (no beacon, enabled), C (needs beacon, disabled), D
                // (no beacon, disabled) become A,C,B,D, split at 1, the tail is reordered to
                // B,D,C, and the result is A,B,D,C.
                val indexToSplit = searchDoorBeaconList.indexOfFirst { !it.isDoorEnabled }
                if (indexToSplit > 0) {
                    val leadingDoors = searchDoorBeaconList.subList(0, indexToSplit) // Elements from start to indexToSplit
                    val remainingDoors = searchDoorBeaconList.subList(indexToSplit, searchDoorBeaconList.size) // Elements from indexToSplit to end
                    if (remainingDoors.size > 1) {
                        // Within the tail, doors that open without a beacon come first.
                        remainingDoors.sortByDescending { it.doorOpenWithoutBeacon }
                    }
                    val mergedArrayList = arrayListOf<DoorBeaconItem>()
                    leadingDoors.addAll(remainingDoors)
                    mergedArrayList.addAll(leadingDoors)
                    searchDoorBeaconList.clear()
                    searchDoorBeaconList.addAll(mergedArrayList)
                }
            }
        }
    }

    /**
     * This observer is used to manage Open Door API Response
     */
    private val openDoorAccessObserver: Observer<OpenAuthenticatedDoorResponse> =
        Observer { response ->
            hideProgress()
            // Only failures are handled; a success only hides the progress indicator.
            if (response.errorMessage?.isNotEmpty() == true) {
                displayError(response.errorMessage)

                // Reset the item of the door that failed to open
                val index =
                    searchDoorBeaconList.indexOfFirst { it.id == response.doorId }
                // The failed door is found by id in the shown list, and a row that is not
                // currently bound on screen is left as it is.
                if (index >= 0) {
                    val oldItemView =
                        binding?.rvData?.findViewHolderForAdapterPosition(
                            index
                        ) as? DoorAccessAdapter.DoorAccessViewHolder
                    if (oldItemView != null) {
                        doorAccessAdapter?.clearData(index, oldItemView)
                    }
                }
            }
        }
}
