/*
 * Runs a multi-step reservation wizard in a view pager whose pages (add-on selection, room layout
 * choice, and one page for each custom booking question) are built from a copy of the amenity held
 * in the activity-scoped ReservationSharedViewModel. Child pages report back only through LiveData
 * fields on that shared view model, which this fragment replaces with fresh instances and observes
 * in order to change pages, record chosen add-ons and layout, and close itself. On the last page
 * the flow splits: with "NON_CALENDAR_AMENITY" in the arguments it books the item at once through
 * ConfirmReservationViewModel and offers the booking details. Otherwise it fills the shared
 * AddReservationsRequest, prices it through CreateReservationViewModel, stores it back in
 * ReservationsAPIHelper and opens the confirmation screen.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMakeAmenityBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.NonSwipeableViewPagerAdapter
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import com.garlero.riseliving.ui.resident.reservations.questions.model.Option
import com.garlero.riseliving.ui.staff.reservations.reservationsDetails.ReservationsAPIHelper
import com.garlero.riseliving.utils.Utils

/**
 * The page set comes from the shared view model, while the arguments bundle only supplies the
 * booking keys read in gotoNextPage and the values forwarded to the confirmation screen.
 */
class CreateReservationFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, and every use goes through safe calls, so code that runs before
     * inflation does nothing.
     */
    var fragmentMakeAmenityBinding: FragmentMakeAmenityBinding? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * Becomes true only after the user confirms leaving or after closeCreateReservationFragment
     * fires. onBackPressedAction then returns false, so the following back press is passed on
     * instead of being consumed again.
     */
    private var isReadyForExit = false
    /**
     * Receives the user's selection from updateAddOnAmenities and is read in gotoNextPage to build
     * the request's add-on list. initUI declares a local list with the same name, so the list
     * built there goes only to the shared view model and not into this field.
     */
    private var addonAmenities = ArrayList<AddonAmenitiesSelectable>()
    /**
     * Stays null until the layout page posts an id. While it is null, gotoNextPage leaves the
     * request's idLayout as ReservationsAPIHelper supplied it.
     */
    private var desiredLayoutId: String? = null
    /**
     * Filled in initUI with layouts whose isDeleted is exactly false, so a layout with a null flag
     * is left out as well.
     */
    private val amenityLayouts = ArrayList<LayoutResponse>()
    /**
     * Holds the result of deepCopy taken in onViewCreated. gotoNextPage writes the answered
     * questions into this reference, not into
     * reservationSharedViewModel.availableReservationsItem.
     */
    private var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * Taken from ReservationsAPIHelper in initUI and filled in gotoNextPage. It is written back to
     * the helper only after the cost call succeeds.
     */
    private var addReservationsRequest: AddReservationsRequest? = null
    /**
     * Fragment-scoped, used only for the cost lookup in the calendar branch of gotoNextPage.
     */
    private val createReservationViewModel: CreateReservationViewModel by viewModels()
    /**
     * Fragment-scoped, used only to book non-calendar items. Its result is handled in
     * setObservers.
     */
    private val confirmReservationViewModel: ConfirmReservationViewModel by viewModels()


    companion object {
        // The arguments set here are read again as keys such as "NON_CALENDAR_AMENITY",
        // "amenityId" and "RESERVATION_SLOT_ID".
        fun newInstance(args: Bundle): CreateReservationFragment {
            val fragment =
                CreateReservationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns true to consume the press. On the first page it asks before leaving; on any later
     * page it steps back one page with no dialog. For example, back on page 3 of 4 shows page 2.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        if (isReadyForExit) return false

        if (fragmentMakeAmenityBinding?.viewPager?.currentItem == 0) {
            handleOnBackPress()
        } else {
            gotoPreviousPage()
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, and the root view is returned on both paths
        // below.
        fragmentMakeAmenityBinding = FragmentMakeAmenityBinding.inflate(inflater, container, false)
        context ?: return fragmentMakeAmenityBinding?.root


        return fragmentMakeAmenityBinding?.root
    }

    /**
     * The screen name is a role-specific prefix followed by the amenity name in parentheses. When
     * no amenity item was shared, string templates render the name as "(null)".
     */
    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView("${analyticsNames.residentMakeReservation} (${availableReservationsItem?.amenityDisplayName})")
        } else {
            sendFirebaseAnalyticsScreenView("${analyticsNames.staffMakeReservation} (${availableReservationsItem?.amenityDisplayName})")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The copy must exist before initUI, which builds every page from it.
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem?.deepCopy()
        initUI()
    }

    /**
     * Pages are added in a fixed order: add-ons, then layout, then the questions. Each page
     * receives "index", its position at the moment it is added. With add-ons, no layouts and two
     * questions, the indexes are 0, 1 and 2, and the question pages get question_index 0 and 1.
     */
    fun initUI() {
        //initialize Nested Fragment List and ActionAlertDialog
        val fragmentList = NonSwipeableViewPagerAdapter(childFragmentManager)
        // This is the same request object that gotoNextPage later completes and hands back to the
        // helper.
        addReservationsRequest = ReservationsAPIHelper.getReservationRequest()

        // Add Addon amenities fragment if available
        val addonAmenities = ArrayList<AddonAmenitiesSelectable>()
        availableReservationsItem?.addonAmenityAvailable?.let { list ->
            for (model in list) {
                // Only add-ons whose isDeleted is exactly false are offered; a null flag counts as
                // deleted.
                if (model.isDeleted == false) {
                    addonAmenities.add(AddonAmenitiesSelectable().apply {
                        id = model.id
                        addonAmenityCountable = model.addonAmenityCountable
                        amenityQuantity = model.amenityQuantity
                        flatPrice = model.flatPrice
                        isDeleted = model.isDeleted
                        addonAmenityId = model.addonAmenityId
                    })
                }
            }
        }
        if (!addonAmenities.isEmpty()) {
            val bundle = Bundle()
            // The list is placed on the shared view model before the page is created, because that
            // is the only route the data takes to AddonFragment.
            reservationSharedViewModel.addonAmenities = addonAmenities
            bundle.putInt("index", fragmentList.fragmentList.size)
            // The add-on page is skipped entirely when the fragment has no context. Later indexes
            // then start one lower.
            context?.let { context ->
                val addonFragment = AddonFragment.newInstance(bundle)
                fragmentList.addFragment(addonFragment, context.resources.getString(R.string.reservation_addons_text))
            }
        }

        // Add Custom Layout fragment if available
        if (!availableReservationsItem?.layouts.isNullOrEmpty()) {
            availableReservationsItem?.layouts?.let {
                for (layout in it) {
                    if (layout.isDeleted == false) {
                        amenityLayouts.add(layout)
                    }
                }
            }
            if (amenityLayouts.isNotEmpty()) {
                val bundle = Bundle()
                // CustomLayoutFragment reads the filtered layouts from the shared view model, not
                // from its bundle.
                reservationSharedViewModel.layoutModel = amenityLayouts

                bundle.putInt("index", fragmentList.fragmentList.size)
                fragmentList.addFragment(CustomLayoutFragment.newInstance(bundle), resources.getString(R.string.reservation_text_room_layout))
            }
        }

        // Add custom questions fragment if available
        availableReservationsItem?.let { bookingItem ->
            if (!bookingItem.customBookingQuestions.isNullOrEmpty()) {
                // Every question gets a page; there is no deleted filter here. The same list
                // reference is stored on each pass, so all question pages write their answers into
                // one list, which gotoNextPage copies back.
                bookingItem.customBookingQuestions?.forEachIndexed { questionIndex, questionModel ->
                    val bundle = Bundle()
                    reservationSharedViewModel.customBookingQuestions = bookingItem.customBookingQuestions

                    bundle.putInt("index", fragmentList.fragmentList.size)
                    bundle.putInt("question_index", questionIndex)

                    // Questions of this one type get the signature page, and every other type gets
                    // the generic question page. Both are added with an empty title, which
                    // updateProgressBarAndTitle then shows.
                    if (questionModel.type != "5f96afe5ae495c694ba440e7") {
                        fragmentList.addFragment(CustomQuestionFragment.newInstance(bundle), "")
                    } else {
                        fragmentList.addFragment(ReservationSignatureFragment.newInstance(bundle), "")
                    }
                }
            }
        }
        // The adapter must be set before updateProgressBarAndTitle, which casts it to
        // NonSwipeableViewPagerAdapter.
        fragmentMakeAmenityBinding?.viewPager?.adapter = fragmentList
        // The toolbar back arrow always asks before leaving, even on later pages, unlike the
        // system back handling above.
        fragmentMakeAmenityBinding?.ivBack?.setOnClickListener {
            handleOnBackPress()
        }
        setObservers()
        updateProgressBarAndTitle()

        //initialize Action Alert Dialog
        initializeActionAlertDialogForReservation(availableReservationsItem?.amenityDisplayName)
    }

    /**
     * Each shared LiveData is replaced before it is observed. Observing a LiveData that already
     * holds a value delivers that value at once, so fresh instances keep events from an earlier
     * session from moving pages or closing this screen. Child pages must post to these new
     * instances.
     */
    fun setObservers() {
        reservationSharedViewModel.updateAddOnAmenities = MutableLiveData()
        // Overwrites the field with each list the add-on page posts; only the latest selection is
        // used.
        reservationSharedViewModel.updateAddOnAmenities.observe(viewLifecycleOwner) { addons ->
            addonAmenities = addons!!
        }

        reservationSharedViewModel.updateCustomLayout = MutableLiveData()
        reservationSharedViewModel.updateCustomLayout.observe(viewLifecycleOwner) { layoutId ->
            desiredLayoutId = layoutId
        }

        reservationSharedViewModel.previousButtonPressed = MutableLiveData()
        reservationSharedViewModel.previousButtonPressed.observe(viewLifecycleOwner) {
            gotoPreviousPage()
        }

        reservationSharedViewModel.nextButtonPressed = MutableLiveData()
        reservationSharedViewModel.nextButtonPressed.observe(viewLifecycleOwner) {
            gotoNextPage()
        }

        reservationSharedViewModel.confirmSignature.observe(viewLifecycleOwner) {
            gotoNextPage()
        }

        reservationSharedViewModel.closeCreateReservationFragment = MutableLiveData()
        // Closes the screens underneath by posting to their shared LiveData: the amenity detail
        // for residents, and unit and resident selection for staff. It then sets isReadyForExit
        // before the back press so this fragment lets that press through.
        reservationSharedViewModel.closeCreateReservationFragment.observe(viewLifecycleOwner) {
            if (dataManager.isResident) {
                reservationSharedViewModel.closeNonCalendarAmenityDetailFragment.postValue("")
            } else {
                reservationSharedViewModel.closeSelectUnitFragment.postValue("")
                reservationSharedViewModel.closeSelectResidentFragment.postValue("")
            }
            reservationSharedViewModel.closeAmenityBookingScreen.postValue(null)
            isReadyForExit = true
            activity?.onBackPressed()
        }

        // Handles the non-calendar booking result.
        confirmReservationViewModel.bookAmenityItemLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Loading -> showProgress(false)

                is Result.Failure -> {
                    hideProgress()
                    displayError(response.exception.message)
                }

                is Result.Success -> {
                    // A success is shown as an error unless the response code is exactly 200. If
                    // message is null, neither an error nor the dialog appears. The dialog also
                    // needs a reservation id.
                    hideProgress()
                    response.data.message?.let {
                        if (response.data.code == null || response.data.code != 200) {
                            displayError(it)
                        } else {
                            response.data.data?.id?.let { reservationId ->
                                actionReservationAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
                                    override fun onActionClick() {
                                        // Opens the details of the newly created reservation.
                                        redirectToDetailsScreen(reservationId)
                                    }

                                    override fun onCancelClick() {
                                        // Declining reuses the close path above, so the underlying
                                        // screens are closed as well.
                                        reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called only from the confirmed-exit path. It resets the shared wizard data so the next
     * reservation flow does not start with these pages' lists or button events.
     */
    private fun clearUnusedInstances() {
        reservationSharedViewModel.nextButtonPressed = MutableLiveData()
        reservationSharedViewModel.previousButtonPressed = MutableLiveData()
        reservationSharedViewModel.layoutModel = null
        reservationSharedViewModel.addonAmenities = null
        reservationSharedViewModel.updateAddOnAmenities = MutableLiveData()
        reservationSharedViewModel.customBookingQuestions = null
    }

    /**
     * Advances one page, or on the last page submits. It first copies the shared question list,
     * which holds the pages' answers, into the local amenity copy so that both branches read the
     * latest answers.
     */
    private fun gotoNextPage() {
        activity?.let {
            hideKeyboard(it)
        }
        availableReservationsItem?.customBookingQuestions = reservationSharedViewModel.customBookingQuestions
        // Get the index of the page currently shown in the viewPager
        fragmentMakeAmenityBinding?.viewPager?.currentItem?.let { currentItem ->
            if (currentItem == (fragmentMakeAmenityBinding?.viewPager?.adapter as NonSwipeableViewPagerAdapter).fragmentList.size - 1) {
                // This is the non-calendar path: the item is booked directly with no pricing step.
                if(arguments != null && arguments?.containsKey("NON_CALENDAR_AMENITY") == true){
                    showProgress()
                    val questionList = ArrayList<CustomQuestion>()
                    availableReservationsItem?.customBookingQuestions?.let {
                        for (customBookingQuestion in it) {
                            // Skip questions that have no answer
                            when (customBookingQuestion.type) {
                                "5f96afe5ae495c694ba440e7",
                                "5bd007fdb4a34fbfed9d377a",
                                "5bd007fdb4a34fbfed9d377b",
                                -> {
                                    if (customBookingQuestion.options?.firstOrNull()?.value.isNullOrEmpty()) {
                                        continue
                                    }
                                }
                                "5bd007fdb4a34fbfed9d3778",
                                "5bd007fdb4a34fbfed9d3777",
                                -> {
                                    if (customBookingQuestion.options?.any { option -> option.booleanValue == true } != true) {
                                        continue
                                    }
                                }
                            }
                            // Copies each kept question into a new CustomQuestion with new Option
                            // objects, so the request does not share objects with the question
                            // pages.
                            val customQuestion = CustomQuestion()
                            customQuestion.id = customBookingQuestion.id
                            customQuestion.isRequired = customBookingQuestion.isRequired
                            customQuestion.questionName = customBookingQuestion.questionName
                            customQuestion.type = customBookingQuestion.type
                            customQuestion.showOnOtherWebPortals = customBookingQuestion.showOnOtherWebPortals
                            customQuestion.showOnRiseReservePortal = customBookingQuestion.showOnRiseReservePortal
                            customQuestion.options = ArrayList()
                            customBookingQuestion.options?.forEach { option ->
                                val opt = Option()
                                opt.id = option.id
                                opt.booleanValue = option.booleanValue
                                opt.key = option.key
                                opt.value = option.value
                                customQuestion.options?.add(opt)
                            }
                            questionList.add(customQuestion)
                        }
                    }
                    // The name and user come from the logged-in user. A resident books for their
                    // own unit and is notified themselves; staff book for the unit and user passed
                    // in the arguments.
                    val request = BookingItemRequest()
                    request.let { bookingItem ->
                        bookingItem.firstname = dataManager.firstName
                        bookingItem.lastname = dataManager.lastName
                        bookingItem.usersId = dataManager.userId
                        bookingItem.propertyId = dataManager.propertyId
                        bookingItem.amenityId = arguments?.getString("amenityId")
                        bookingItem.itemId = arguments?.getString("amenity_non_calendar_sub_item_id")
                        bookingItem.customBookingQuestions = questionList
                        if (dataManager.isResident) {
                            bookingItem.unitNumber = dataManager.unitNumber
                            bookingItem.notifyId = dataManager.userId
                            bookingItem.unitsId = dataManager.unitsId
                        } else {
                            bookingItem.unitNumber = arguments?.getString("UNIT_NUMBER")
                            bookingItem.unitsId = arguments?.getString("unitId")
                            bookingItem.notifyId = arguments?.getString("NOTIFY_USER_ID")
                        }
                    }
                    // The result arrives on the bookAmenityItemLiveData observer set in
                    // setObservers.
                    confirmReservationViewModel.bookAmenityItem(request)
                } else {
                    // The layout is overwritten only if the user picked one on the layout page.
                    desiredLayoutId?.let {
                        addReservationsRequest?.idLayout = it
                    }

                    // Update addonAmenities
                    val amenities = ArrayList<AddReservationsRequest.AddonAmenities>()
                    for (addonAmenity in addonAmenities) {
                        if (addonAmenity.isChecked) {
                            val post = AddReservationsRequest.AddonAmenities()
                            // The selected quantity is used only when more than one can be booked;
                            // otherwise 1 is sent, and a null amenityQuantity counts as 0. For
                            // example, amenityQuantity 5 with 3 selected sends 3, and
                            // amenityQuantity 1 sends 1.
                            post.quantity = if ((addonAmenity.amenityQuantity ?: 0) > 1) addonAmenity.quantitySelected else 1
                            post.addonAmenityId = addonAmenity.addonAmenityId?.id
                            amenities.add(post)
                        }
                    }
                    addReservationsRequest?.addonAmenities = amenities

                    // Update Custom Questions
                    addReservationsRequest?.refferedBy = ""
                    // The question list is replaced before filling, so pressing next again on the
                    // last page does not add the same answers twice.
                    addReservationsRequest?.customBookingQuestions = ArrayList()
                    availableReservationsItem?.customBookingQuestions?.let {
                        for (customBookingQuestion in it) {
                            // Skip questions that have no answer
                            when (customBookingQuestion.type) {
                                "5f96afe5ae495c694ba440e7",
                                "5bd007fdb4a34fbfed9d377a",
                                "5bd007fdb4a34fbfed9d377b",
                                -> {
                                    if (customBookingQuestion.options?.firstOrNull()?.value.isNullOrEmpty()) {
                                        continue
                                    }
                                }
                                "5bd007fdb4a34fbfed9d3778",
                                "5bd007fdb4a34fbfed9d3777",
                                -> {
                                    if (customBookingQuestion.options?.any { option -> option.booleanValue == true } != true) {
                                        continue
                                    }
                                }
                            }
                            val customQuestion = CustomQuestion()
                            customQuestion.id = customBookingQuestion.id
                            customQuestion.isRequired = customBookingQuestion.isRequired
                            customQuestion.questionName = customBookingQuestion.questionName
                            customQuestion.type = customBookingQuestion.type
                            customQuestion.showOnOtherWebPortals = customBookingQuestion.showOnOtherWebPortals
                            customQuestion.showOnRiseReservePortal = customBookingQuestion.showOnRiseReservePortal
                            customQuestion.options = ArrayList()
                            customBookingQuestion.options?.forEach { option ->
                                val opt = Option()
                                opt.id = option.id
                                opt.booleanValue = option.booleanValue
                                opt.key = option.key
                                opt.value = option.value
                                customQuestion.options?.add(opt)
                            }
                            addReservationsRequest?.customBookingQuestions?.add(customQuestion)
                        }
                    }

                    //hit request
                    val request = ReservationCostRequest()
                    val bundle = Bundle()
                    request.let { bookingItem ->
                        bookingItem.amenityId = availableReservationsItem?.id
                        bookingItem.timezone = dataManager.propertyTimezone
                        bookingItem.timeFrom = addReservationsRequest?.timefrom
                        bookingItem.timeTo = addReservationsRequest?.timeto
                        bookingItem.addonAmenities = addReservationsRequest?.addonAmenities
                        bookingItem.slotId = addReservationsRequest?.slotId
                        bookingItem.isStartingOnNextDay = arguments?.getBoolean("RESERVATION_BOOKING_STARTING_ON_NEXT_DAY", false) ?: false
                        bookingItem.isEndingOnNextDay = arguments?.getBoolean("RESERVATION_BOOKING_ENDING_ON_NEXT_DAY", false) ?: false
                    }
                    // A new LiveData is created before observing, so a result from an earlier
                    // attempt is not delivered to this new observer.
                    createReservationViewModel.amenityCostLiveData = MutableLiveData()
                    createReservationViewModel.amenityCostLiveData.observe(viewLifecycleOwner) { response ->
                        when (response) {
                            is Result.Loading -> showProgress()

                            is Result.Failure -> {
                                hideProgress()
                                displayError(response.exception.message)
                            }

                            is Result.Success -> {
                                hideProgress()
                                // If the response has no cost data or no total, totalPrice keeps
                                // whatever value the request already held.
                                response.data.costData?.totalCost?.let { totalCost ->
                                    addReservationsRequest?.totalPrice = totalCost.toDouble()
                                }
                                // The priced request is stored back in ReservationsAPIHelper
                                // before the confirmation screen is opened.
                                addReservationsRequest?.let {
                                    ReservationsAPIHelper.setReservationRequest(it)
                                }
                                // The slot id and slot time are forwarded only when the arguments
                                // carry a slot id.
                                if (arguments?.containsKey("RESERVATION_SLOT_ID") == true) {
                                    bundle.putString("RESERVATION_SLOT_ID", arguments?.getString("RESERVATION_SLOT_ID"))
                                    bundle.putString("RESERVATION_SLOT_TIME", arguments?.getString("RESERVATION_SLOT_TIME"))
                                }
                                arguments?.let {
                                    // This forwards the "totalPrice" from the arguments,
                                    // defaulting to 0.0 when the key is missing, not the cost just
                                    // returned.
                                    bundle.putDouble("totalPrice", it.getDouble("totalPrice", 0.0))
                                }
                                redirectToCreateReservationFragment(bundle)
                            }
                        }
                    }
                    // The result is handled by the observer registered just above.
                    createReservationViewModel.getReservationCost(request)
                }
            } else {
                // Not on the last page yet, so it simply shows the next page and refreshes the
                // progress and title.
                fragmentMakeAmenityBinding?.viewPager?.currentItem = currentItem + 1
                updateProgressBarAndTitle()
            }
        }
    }

    /**
     * Does nothing on the first page; leaving from there goes through handleOnBackPress instead.
     */
    fun gotoPreviousPage() {
        fragmentMakeAmenityBinding?.viewPager?.currentItem?.let { currentItem ->
            if (currentItem > 0) {
                fragmentMakeAmenityBinding?.viewPager?.currentItem = currentItem - 1
                updateProgressBarAndTitle()
            }
        }
    }

    /**
     * The "NON_CALENDAR_AMENITY" and "is_create" flags passed to the details screen match the only
     * path that calls this method.
     */
    private fun redirectToDetailsScreen(reservationId: String?) {
        val bundle = Bundle()
        bundle.putString("service_id", reservationId)
        bundle.putBoolean("is_create", true)
        bundle.putBoolean("NON_CALENDAR_AMENITY", true)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)

        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ReservationsBookingDetailsFragment.newInstance(bundle))
    }

    /**
     * Opens ReservationConfirmationFragment with the cost-step bundle plus the toolbar and
     * bottom-tab flags.
     */
    private fun redirectToCreateReservationFragment(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)

        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, ReservationConfirmationFragment.newInstance(bundle))
    }

    /**
     * Does nothing while the activity is finishing. Confirming sets isReadyForExit and clears the
     * shared data before calling onBackPressed, so onBackPressedAction returns false and the press
     * leaves this screen. Declining does nothing.
     */
    fun handleOnBackPress() {
        activity?.let { currentActivity ->
            if (currentActivity.isFinishing) return
            context?.let { context ->
                Utils.showAlertDialog(context,
                    null,
                    context.resources.getString(R.string.common_exit_message),
                    context.resources.getString(R.string.common_yes),
                    context.resources.getString(R.string.common_no),
                    {
                        isReadyForExit = true
                        clearUnusedInstances()
                        activity?.onBackPressed()
                    },
                    {})
            }
        }
    }

    /**
     * The bar's maximum is the page count and its progress is the current index plus one, so index
     * 1 of 4 pages shows 2 of 4.
     */
    fun updateProgressBarAndTitle() {
        // Get the total number of fragments
        fragmentMakeAmenityBinding?.progressBarMain?.isIndeterminate = false
        val totalFragments = (fragmentMakeAmenityBinding?.viewPager?.adapter as NonSwipeableViewPagerAdapter).fragmentList.size
        fragmentMakeAmenityBinding?.progressBarMain?.max = totalFragments

        // Get the current fragment position
        fragmentMakeAmenityBinding?.viewPager?.currentItem?.let { currentFragmentPosition ->
            fragmentMakeAmenityBinding?.progressBarMain?.progress = currentFragmentPosition + 1
            // The title comes from the adapter, so question and signature pages, which were added
            // with empty titles, show no title.
            fragmentMakeAmenityBinding?.tvTitle?.text = (fragmentMakeAmenityBinding?.viewPager?.adapter as NonSwipeableViewPagerAdapter).getPageTitle(currentFragmentPosition)
        }
    }
}
