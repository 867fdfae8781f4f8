/*
 * Lets the user pick one resident from a searchable list and then hands that choice on, together
 * with the unit, property and service arguments, to a work order form. onViewCreated connects a
 * RecyclerView adapter to searchResult, asks SelectResidentViewModel for the residents of the
 * property and unit named in the arguments, and on success stores them sorted by display name in
 * residentList (the full copy) and searchResult (the filtered copy the adapter shows). Typed or
 * spoken queries rebuild searchResult from residentList. The toolbar action reads the selected
 * resident and opens the normal or emergency work order fragment, asking for confirmation first
 * when nobody is selected.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectResidentBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible

open class SelectResidentFragment : BaseFragment() {
    companion object {
        const val IS_RESIDENT_FACING = "is_resident_facing"
        const val RESIDENT_NAME = "resident_name"
        const val RESIDENT_ID = "resident_id"
        /**
         * Values for the "service_type" argument: SERVICE_WORKORDERS leads to navigation in
         * takeActionAsPerServiceType, and SERVICE_RESERVATIONS_NON_CALENDAR makes onViewCreated
         * show the reservation action dialog.
         */
        const val SERVICE_WORKORDERS = 1
        const val SERVICE_RESERVATIONS_CALENDAR = 2
        const val SERVICE_RESERVATIONS_NON_CALENDAR = 3

        /**
         * The arguments are attached as given; the fragment later reads "property_id",
         * "unit_id_extra", "unit_number_extra", "service_id", "service_type" and "workorder_type"
         * from them.
         */
        fun newInstance(args: Bundle?): SelectResidentFragment {
            val fragment = SelectResidentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Full sorted resident list from the last non-empty response; search always filters from this
     * list, so it must stay complete.
     */
    private val residentList = arrayListOf<UserContact>()
    var binding: FragmentSelectResidentBinding? = null
    private var adapter: ResidentsAdapter? = null

    private val selectResidentViewModel: SelectResidentViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()
    val confirmReservationViewModel: ConfirmReservationViewModel by viewModels()

    var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * The adapter receives this same instance in onViewCreated, and the code only clears and
     * refills it before notifying the adapter, so adapter positions are indexes into this filtered
     * list.
     */
    var searchResult: ArrayList<UserContact> = arrayListOf()


    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches the started state.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val matches =
                    data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first recognised phrase is used; it is put into the search box and
                // applied as the filter.
                if (matches != null && matches.isNotEmpty()) {
                    val searchQuery = matches.first()
                    binding?.etSearchQuery?.setText(searchQuery)
                    search(searchQuery)
                }
            }
        }

    // Starts speech input; the recognised phrase comes back through resultLauncher.
    private fun captureVoice() {
        // ActivityNotFoundException is raised when no installed app handles speech recognition,
        // and the user then sees a toast.
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            toast(resources.getString(R.string.voice_not_available))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_select_resident, container, false)
        return binding?.root
    }

    /**
     * When the activity-scoped work order view model already holds work order data, this screen
     * goes back instead of staying visible.
     */
    override fun onForegroundReappear() {
        if (sharedWorkOrderViewModel.workOrderItemData != null) {
            activity?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectResident)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from the activity-scoped reservation view model; its amenity name is used for the
        // dialog below.
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem

        if (isAdded) {
            binding?.run {

                // Click positions refer to searchResult, not residentList, which is why
                // onItemClicked indexes searchResult.
                adapter = ResidentsAdapter(searchResult, activity) { position ->
                    onItemClicked(position)
                }
                val manager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                rvData.adapter = adapter
                rvData.layoutManager = manager
                tvNoResults.text =
                    String.format(resources.getString(R.string.common_no_residents), BaseUtil.getResidentsString(context))

                etSearchQuery.onTextChanged {
                    search(it)
                }
                ivVoiceSearch.setOnClickListener {
                    captureVoice()
                }
                selectResidentViewModel.residentListEvent.observe(viewLifecycleOwner) {
                    // Progress is hidden on every emission first, so only Loading shows it again
                    // and Success or Failure leave it hidden.
                    hideProgress()
                    when (it) {
                        is Result.Loading -> {
                            // Display Progress Bar
                            showProgress()
                        }
                        is Result.Failure -> {
                            displayError(it.exception.message)
                        }
                        is Result.Success -> {
                            val result = (it.data as AllUserContactsResponse).result
                            if (result != null) {
                                // A null result changes nothing; an empty result shows the
                                // no-results label but keeps the previous lists.
                                binding?.tvNoResults?.setVisible(result.isEmpty())
                                if (result.isNotEmpty()) {
                                    // Sorting by userDisplayName orders, for example, "Dylan",
                                    // "Anna", "Carl" as "Anna", "Carl", "Dylan".
                                    val sorted =
                                        result.sortedBy { filter -> filter.userDisplayName }
                                    residentList.clear()
                                    searchResult.clear()
                                    residentList.addAll(sorted)
                                    searchResult.addAll(sorted)
                                    adapter?.notifyDataSetChanged()
                                    // Re-applies whatever is already in the search box, so text
                                    // typed before loading finished still filters the fresh list.
                                    search(etSearchQuery.text?.toString() ?: "")
                                }
                            }
                        }
                    }
                }
                // Property and unit ids come straight from the arguments and may be null when the
                // keys are absent.
                selectResidentViewModel.getResidentList(
                    arguments?.getString("property_id"),
                    arguments?.getString("unit_id_extra")
                )
            }
        }

        // Only the non-calendar reservation service type opens the action dialog, titled with the
        // amenity display name.
        if (arguments != null && arguments?.containsKey("service_type") == true) {
            if (arguments?.getInt("service_type") == SERVICE_RESERVATIONS_NON_CALENDAR) {
                initializeActionAlertDialogForReservation(
                    availableReservationsItem?.amenityDisplayName
                )
            }
        }
        // Called last so subclasses overriding setObservers run after the list, search and voice
        // wiring are set up.
        setObservers()
    }

    // Single selection: clears every resident before toggling the clicked one
    fun onItemClicked(position: Int) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < searchResult.size) {
            // Both lists hold the same UserContact objects, so clearing both also clears a
            // selected resident that the current filter hides.
            searchResult.map { it.isSelected = false }
            residentList.map { it.isSelected = false }
            // Because every flag was cleared just before, this always sets the clicked resident to
            // selected; clicking an already selected one keeps it selected.
            searchResult[position].isSelected = !searchResult[position].isSelected
            // The whole range is refreshed so the previously selected row also redraws as
            // unselected.
            adapter?.notifyItemRangeChanged(0, searchResult.size)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun search(query: String) {
        // Rebuilds the visible list by case-insensitive substring match in the app locale; for
        // example, the query "AN" keeps "Anna" and "Dylan" but not "Carl".
        searchResult.clear()
        residentList.forEach { userContact ->
            val name = userContact.userDisplayName
            if (name.lowercase(LocaleHelper.getLocale()).contains(query.lowercase(LocaleHelper.getLocale()))) {
                searchResult.add(userContact)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    open fun setObservers() {

    }

    /**
     * Collects the arguments to forward plus the selected resident's id and display name, which
     * are null when no resident is selected.
     */
    override fun toolbarActionButtonClickEvent() {
        hideKeyboard(binding?.root)
        val bundle = Bundle()
        bundle.putString("unit_id_extra", arguments?.getString("unit_id_extra"))
        bundle.putString("unit_number_extra", arguments?.getString("unit_number_extra"))
        bundle.putString("property_id", arguments?.getString("property_id"))
        bundle.putString(RESIDENT_ID, searchResult.find {
            it.isSelected
        }?.id)
        bundle.putString(RESIDENT_NAME, searchResult.find {
            it.isSelected
        }?.userDisplayName)

        bundle.putString("service_id", arguments?.getString("service_id"))
        // When arguments is null the type falls back to 0, which takeActionAsPerServiceType treats
        // as the emergency form.
        bundle.putInt("workorder_type", arguments?.getInt("workorder_type") ?: 0)

        // Without a selection the user must confirm in a dialog; Yes continues with the null
        // resident fields, and No does nothing.
        if (searchResult.any { it.isSelected }) {
            takeActionAsPerServiceType(bundle)
        } else {
            context?.let {
                Utils.showAlertDialog(
                    it,
                    String.format(
                        it.getString(R.string.common_user_facing),
                        BaseUtil.getResidentString(it)
                    ),
                    String.format(
                        it.getString(R.string.common_user_facing_message),
                        BaseUtil.getResidentString(it),
                        BaseUtil.getResidentString(it)
                    ),
                    it.resources.getString(R.string.common_yes),
                    it.resources.getString(R.string.common_no),
                    {
                        takeActionAsPerServiceType(bundle)
                    }
                ) {

                }
            }
        }
    }


    /**
     * Only SERVICE_WORKORDERS leads anywhere; for any other service type the prepared bundle is
     * left unused.
     */
    fun takeActionAsPerServiceType(bundle: Bundle) {

        if (arguments?.getInt("service_type") == SERVICE_WORKORDERS) {
            bundle.putBoolean(IS_RESIDENT_FACING, true)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", true)
            bundle.putBoolean("isDisplaySendIcon", true)
            bundle.putBoolean("isVisibleBottomTabs", false)
            // A workorder_type of 1 opens the normal form with the attachment icon; any other
            // value, including 0, opens the emergency form.
            if (arguments?.getInt("workorder_type") == 1) {
                bundle.putString("title", resources.getString(R.string.workorder_new))
                bundle.putBoolean("isDisplayAttachmentIcon", true)
                // The new fragment is pushed onto the back stack of the currently active menu, so
                // back returns to this selection screen.
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    AddEditNormalWorkOrderFragment.newInstance(bundle)
                )
            } else {
                bundle.putString("title", resources.getString(R.string.workorder_emergency))
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    AddEditEmergencyWorkOrderFragment.newInstance(bundle)
                )
            }
        }
    }
}
