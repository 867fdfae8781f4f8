/*
 * Shows staff a searchable list of a property's units, lets them pick one, and routes to the next
 * step based on the service type in the fragment's arguments. onViewCreated binds the RecyclerView
 * to searchResult, observes the unit list from SelectUnitViewModel, and requests it, asking again
 * on an event bus message while the list is still empty. Typed text and speech recognition both go
 * through search, which filters unitList into searchResult by unit number. When the toolbar action
 * fires, the selected unit goes into a bundle. A yes/no dialog may then decide between choosing
 * residents, opening a work order form, or booking a reservation; the booking result reaches the
 * user through an action dialog.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectUnitBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SERVICE_RESERVATIONS_NON_CALENDAR
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SERVICE_WORKORDERS
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * The class is open so it can be subclassed, and it implements OnClickListener only for the voice
 * search icon.
 */
open class SelectUnitFragment : BaseFragment(), View.OnClickListener {

    /**
     * This view model is scoped to this fragment; the two activity-scoped models below share state
     * with other screens in the same host activity.
     */
    private val selectUnitViewModel: SelectUnitViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    val confirmReservationViewModel: ConfirmReservationViewModel by viewModels()

    /**
     * Set in onCreateView and always read through safe calls.
     */
    var binding: FragmentSelectUnitBinding? = null
    private var adapter: UnitsAdapter? = null
    /**
     * Holds the full sorted list from the last successful load, and search always filters from it.
     */
    private val unitList = ArrayList<UnitModel>()
    /**
     * The adapter keeps this same list instance, so the list is cleared and refilled in place
     * rather than reassigned. The isSelected flags on its items are what
     * toolbarActionButtonClickEvent reads.
     */
    var searchResult = ArrayList<UnitModel>()
    var availableReservationsItem: AvailableReservationsItem? = null

    /**
     * The EventBus subscription, disposed in onDestroyView.
     */
    private var disposable: Disposable? = null

    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the fragment is created.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultSearchTxt: ArrayList<String>? =
                    result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // A cancelled recognition or a null or empty result list leaves the query and the
                // list unchanged; otherwise only the first result is used.
                if (resultSearchTxt != null && resultSearchTxt.isNotEmpty()) {
                    resultSearchTxt.first().let {
                        // The spoken text is written into the search field so the field matches
                        // the list that search filters.
                        binding?.etSearchQuery?.setText(it)
                        search(it)
                    }
                }
            }
        }

    override fun onClick(view: View?) {
        binding?.let { binding ->
            when (view?.id) {
                binding.ivVoiceSearch.id -> {
                    // Only the voice search icon is handled; clicks from any other view fall
                    // through the when and do nothing.
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    // The recognizer language comes from the app's request-header locale rather
                    // than the device locale.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.getRequestHeaderLocale(dataManager))
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.reservation_voice_searching))
                    resultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * If the shared work order data is set when this screen returns to the foreground, this screen
     * is popped. Non-super staff also get an "openWODetail" fragment result with an empty bundle,
     * which a listener for that key can use to open the work order detail.
     */
    override fun onForegroundReappear() {
        if (sharedWorkOrderViewModel.workOrderItemData != null) {
            activity?.onBackPressed()
            if (dataManager.isSuperStaff == false)
                setFragmentResult("openWODetail", Bundle())
        }
    }

    companion object {
        const val UNIT_ID_EXTRA = "unit_id_extra"
        const val UNIT_NUMBER_EXTRA = "unit_number_extra"

        /**
         * The bundle becomes the arguments as given. Keys read later include property_id,
         * service_id, service_type, workorder_type and amenity_non_calendar_sub_item_id.
         */
        fun newInstance(bundle: Bundle?): SelectUnitFragment {
            val selectUnitFragment = SelectUnitFragment()
            selectUnitFragment.arguments = bundle
            return selectUnitFragment
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectUnit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_unit, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before the dialog is set up further down, so the amenity display name passed
        // there comes from the shared model.
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem

        if (isAdded) {
            binding?.let { binding ->
                // Setup unit list recyclerview
                adapter = UnitsAdapter(searchResult) { position: Int ->
                    if (position >= 0) {
                        // Positions index the filtered searchResult, not unitList, so the bounds
                        // check is against searchResult.
                        if (position < searchResult.size) {
                            // All flags are cleared before the toggle, so at most one unit is
                            // selected. Because the tapped item is also cleared first, the toggle
                            // always ends at true: with unit 0 selected, tapping 2 leaves only 2
                            // selected, and tapping 2 again keeps it selected.
                            searchResult.forEach { unit -> unit.isSelected = false }
                            searchResult[position].isSelected = !searchResult[position].isSelected
                            adapter?.notifyDataSetChanged()
                        }
                        return@UnitsAdapter
                    } else
                        javaClass.simpleName
                }

                val layoutManager = WrapContentLinearLayoutManager(context)
                binding.rvData.adapter = adapter
                binding.rvData.layoutManager = layoutManager

                // The unit word from BaseUtil is lowercased with the default locale before it goes
                // into the no-units message.
                binding.tvNoResults.text = String.format(
                    resources.getString(R.string.common_no_units),
                    BaseUtil.getUnitsString(context).lowercase(Locale.getDefault())
                )

                (activity as StaffHostActivity).binding.tvDone.gone()
                // Every text change re-runs the filter over the full list.
                binding.etSearchQuery.onTextChanged {
                    search(it)
                }
                binding.ivVoiceSearch.setOnClickListener(this)

                // Get property id
                val propertyId = when (dataManager.isSuperStaff == true) {
                    // Only super staff can target another property, and only when "property_id" is
                    // present in the arguments; everyone else always uses dataManager.propertyId.
                    true -> when (arguments != null && requireArguments().containsKey("property_id")) {
                        true -> arguments?.getString("property_id")
                        else -> dataManager.propertyId
                    }

                    else -> dataManager.propertyId
                }

                // The observer is tied to viewLifecycleOwner. Progress is hidden first and shown
                // again only for Loading, so the spinner reflects the latest state.
                selectUnitViewModel.unitListEvent.observe(viewLifecycleOwner) {
                    hideProgress()
                    when (it) {
                        is Result.Loading -> showProgress()
                        is Result.Failure -> displayError(it.exception.message)
                        is Result.Success -> {
                            it.data.unitListData?.let { data ->
                                data.result?.let { result ->
                                    unitList.clear()
                                    searchResult.clear()
                                    // unitList and searchResult get the same sorted order, so
                                    // adapter positions stay consistent after a reload.
                                    val list = BaseUtil.getSortedUnitList(result)
                                    unitList.addAll(list)
                                    searchResult.addAll(list)

                                    // An empty result shows the no-units label and hides the
                                    // host's Done button; otherwise the label is hidden and Done
                                    // is shown.
                                    binding.tvNoResults.setVisible(unitList.isNullOrEmpty())
                                    (activity as StaffHostActivity).binding.tvDone.setVisible(!unitList.isNullOrEmpty())
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                // Fetch unit list data
                propertyId?.let { selectUnitViewModel.getUnitList(it) }
                // This runs even when propertyId is null, while getUnitList above runs only with a
                // non-null id.
                selectUnitViewModel.verifyAndUpdateUnitList(propertyId)

                // Reload units on the rx bus event while the list is still empty
                if (propertyId?.isNotEmpty() == true) {
                    // Only subscribes for a non-empty id. A reload happens only while unitList is
                    // still empty, so "EVENT_UNIT_LIST_LOADED" events after a successful load are
                    // ignored.
                    disposable = EventBus.events.subscribe {
                        when {
                            it.event == "EVENT_UNIT_LIST_LOADED" && unitList.isEmpty() -> {
                                selectUnitViewModel.getUnitList(propertyId)
                            }
                        }
                    }
                }
            }
        }

        // Set up the action alert dialog for the reservation service type
        arguments?.let { bundle ->
            if (bundle.containsKey("service_type")) {
                // The post-booking dialog is prepared only for the non-calendar reservation
                // service, titled with the amenity's display name.
                if (bundle.getInt("service_type", 0) == SERVICE_RESERVATIONS_NON_CALENDAR)
                    initializeActionAlertDialogForReservation(availableReservationsItem?.amenityDisplayName)
            }
        }

        // When the shared model asks for reservation details, the booking details fragment for
        // that amenity is pushed onto the active menu's stack, and then this screen is popped.
        reservationSharedViewModel.openReservationDetails.observe(viewLifecycleOwner) { amenityId ->
            val bundle = Bundle()
            bundle.putString("service_id", amenityId)
            bundle.putBoolean("is_create", true)
            bundle.putBoolean("is_create", true)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                ReservationsBookingDetailsFragment.newInstance(bundle)
            )
            activity?.onBackPressed()
        }

        // A fresh LiveData on each view creation means a value posted to an earlier instance
        // cannot close this new view at once. The observer below watches only the new instance.
        reservationSharedViewModel.closeSelectUnitFragment = MutableLiveData()
        reservationSharedViewModel.closeSelectUnitFragment.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }

        // Loading shows progress and Failure shows the error. Success shows the action dialog only
        // for code 200 with a non-null message; other codes show the server message.
        confirmReservationViewModel.bookAmenityItemLiveData.observe(viewLifecycleOwner) { response ->
            val loading = response is Result.Loading
            if (loading)
                showProgress(false)
            else run {
                when (response) {
                    is Result.Failure -> {
                        hideProgress()
                        displayError(response.exception.message)
                    }

                    is Result.Success -> {
                        hideProgress()
                        // A Success with a null message shows nothing, even when the code is 200.
                        response.data.message?.let { message ->
                            when {
                                response.data.code == 200 -> {
                                    actionReservationAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
                                        override fun onActionClick() {
                                            // The id in the booking response becomes the
                                            // service_id for the details screen; when it is null,
                                            // the action button does nothing.
                                            response.data.data?.id?.let { amenityId ->
                                                val bundle = Bundle()
                                                bundle.putString("service_id", amenityId)
                                                bundle.putBoolean("is_create", true)
                                                bundle.putBoolean("NON_CALENDAR_AMENITY", true)
                                                bundle.putString("toolbarType", "toolbarWithBackIcon")
                                                bundle.putBoolean("isDefaultToolbarVisible", false)
                                                bundle.putBoolean("isVisibleBottomTabs", false)
                                                HandleBackStack.addFragmentAndBackStack(
                                                    HandleBackStack.activeMenu,
                                                    ReservationsBookingDetailsFragment.newInstance(bundle)
                                                )
                                            }
                                        }

                                        override fun onCancelClick() {
                                            // Posting here fires the observer on
                                            // closeSelectUnitFragment, which pops this screen.
                                            reservationSharedViewModel.closeSelectUnitFragment.postValue("")
                                        }
                                    })
                                }

                                else -> displayError(message)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun toolbarActionButtonClickEvent() {
        hideKeyboard(binding?.root)
        // Without a selected unit among the current results, an error asking to select a unit is
        // shown and nothing is navigated.
        when {
            searchResult.any { it.isSelected } -> {
                val bundle = Bundle()

                // Single selection means this is the only selected unit in the current results.
                val model = searchResult.firstOrNull { it.isSelected }
                bundle.putString(UNIT_ID_EXTRA, model?.id)
                bundle.putString(UNIT_NUMBER_EXTRA, searchResult.firstOrNull { it.isSelected }?.unitNumber)
                // Arguments are forwarded unchanged. Missing integer keys become 0, and missing
                // strings become null.
                bundle.putString("property_id", arguments?.getString("property_id"))
                bundle.putString("service_id", arguments?.getString("service_id"))
                bundle.putInt("workorder_type", arguments?.getInt("workorder_type") ?: 0)
                bundle.putInt("service_type", arguments?.getInt("service_type") ?: 0)

                // Reservation (3) and work order (1) services ask whether the request is resident facing
                val shouldOpenNextWorkOrderScreen =
                    arguments != null && (arguments?.getInt("service_type") == SERVICE_RESERVATIONS_NON_CALENDAR || arguments?.getInt("service_type") == SERVICE_WORKORDERS)
                // Other service types skip the question and go straight to resident selection.
                if (shouldOpenNextWorkOrderScreen) {
                    context?.let { context ->
                        Utils.showAlertDialog(context,
                            context.resources.getString(R.string.common_alert),
                            String.format(resources.getString(R.string.common_user_facing), BaseUtil.getResidentString(context)),
                            context.resources.getString(R.string.common_yes),
                            context.resources.getString(R.string.common_no),
                            { openSelectResidentFragment(bundle) },
                            {
                                // This is the "No" answer: the request is not resident facing, so
                                // no resident is chosen.
                                hideKeyboard(binding?.root)
                                if ((arguments?.getInt("service_type") ?: 0) == SERVICE_WORKORDERS) { // Check for work order
                                    bundle.putBoolean("is_resident_facing", false)
                                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                                    bundle.putBoolean("isDefaultToolbarVisible", true)
                                    bundle.putBoolean("isDisplaySendIcon", true)
                                    bundle.putBoolean("isVisibleBottomTabs", false)

                                    // A workorder_type of 1 opens the normal work order form with
                                    // an attachment icon; any other value, including a missing
                                    // one, opens the emergency form.
                                    when (arguments != null && arguments?.getInt("workorder_type") == 1) {
                                        true -> {
                                            bundle.putString("title", resources.getString(R.string.workorder_new))
                                            bundle.putBoolean("isDisplayAttachmentIcon", true)
                                            HandleBackStack.addFragmentAndBackStack(
                                                HandleBackStack.activeMenu,
                                                AddEditNormalWorkOrderFragment.newInstance(bundle)
                                            )
                                        }

                                        else -> {
                                            bundle.putString("title", resources.getString(R.string.workorder_emergency))
                                            HandleBackStack.addFragmentAndBackStack(
                                                HandleBackStack.activeMenu,
                                                AddEditEmergencyWorkOrderFragment.newInstance(bundle)
                                            )
                                        }
                                    }
                                } else {
                                    // A reservation is booked for the unit alone; the result
                                    // observer above then shows the booking dialog.
                                    confirmReservationViewModel.bookAmenityItem(BookingItemRequest().apply {
                                        // The booking uses the signed-in staff user's name, id and
                                        // property from dataManager, not the property_id argument.
                                        // The unit comes from the selected model.
                                        firstname = dataManager.firstName
                                        lastname = dataManager.lastName
                                        usersId = dataManager.userId
                                        propertyId = dataManager.propertyId
                                        unitNumber = model?.unitNumber
                                        unitsId = model?.id
                                        amenityId = arguments?.getString("service_id")
                                        itemId = arguments?.getString("amenity_non_calendar_sub_item_id")
                                    })
                                }
                            }
                        )
                    }
                } else {
                    openSelectResidentFragment(bundle)
                }
            }

            else -> displayError(String.format(resources.getString(R.string.common_select_unit), BaseUtil.getUnitString(context)))
        }
    }

    /**
     * Adds toolbar settings to the caller's bundle, so that bundle is changed, and pushes the
     * resident selection screen onto the active menu's stack.
     */
    fun openSelectResidentFragment(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putString("title", BaseUtil.getResidentsString(context))
        bundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isDisplayCloseText", true)
        bundle.putBoolean("isVisibleBottomTabs", false)

        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            SelectResidentFragment.newInstance(bundle)
        )
    }

    override fun onDestroyView() {
        // Disposed before the view goes away so EventBus events no longer trigger unit list
        // requests for this screen.
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Matches by case-insensitive substring on unitNumber using the default locale. For example,
     * the query "2b" keeps "12B" and "2B-1" and drops "3A". Units with a null number never match.
     * An empty query keeps every unit with a non-null number. Items are shared with unitList, so a
     * selection survives filtering but is seen by the toolbar action only while the unit is in the
     * results.
     */
    private fun search(query: String) {
        searchResult.clear()
        unitList.forEach {
            val unitNumber = it.unitNumber?.lowercase(Locale.getDefault())
            if (unitNumber?.contains(query.lowercase(Locale.getDefault())) == true)
                searchResult.add(it)
        }
        adapter?.notifyDataSetChanged()
    }
}
