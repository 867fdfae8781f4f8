/*
 * Shows one non-calendar amenity sub-item and starts booking it. onViewCreated reads the amenity
 * and sub-item ids from the arguments and loads both records from the local database. It then
 * fills the toolbar, image, bound data and HTML description, and wires the Book Now button. When a
 * disclaimer text or PDF exists, booking first passes through the disclaimer screen, whose OK
 * signal returns through the activity-scoped ReservationSharedViewModel and calls bookAmenity.
 * bookAmenity sends residents either to the custom questions screen or straight to a booking
 * request, and sends staff to unit selection; the request's result is observed to show a
 * confirmation dialog or an error.
 */
package com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNonCalendarAmenityDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.reservation.disclaimer.ReservationDisclaimerFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SERVICE_RESERVATIONS_NON_CALENDAR
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

class NonCalendarAmenityDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every use goes through a safe call, so a missing binding turns
     * each step into a no-op.
     */
    var binding: FragmentNonCalendarAmenityDetailBinding? = null
    /**
     * Both ids stay empty until onViewCreated finds them in the arguments, and they are forwarded
     * unchanged into the booking request and the bundles of later screens.
     */
    private var amenityId: String = ""
    private var nonCalendarItemId: String = ""
    /**
     * Both records stay null when the argument is absent or the lookup does not return the
     * expected type; then the title is null and Book Now is hidden, since isAvailable is not true.
     */
    private var availableReservationsItem: AvailableReservationsItem? = null
    private var amenityNonCalendarItem: AmenityNonCalendarItem? = null
    /**
     * An empty string stands for "no disclaimer"; the Book Now handler checks both fields for
     * that.
     */
    private var disclaimerPdfPath: String = ""
    private var disclaimer: String = ""
    /**
     * Activity-scoped, so the disclaimer and other reservation screens see the same instance and
     * signal back through its LiveData fields.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    private val confirmReservationViewModel: ConfirmReservationViewModel by viewModels()

    companion object {
        // Callers must put "amenity_id" and "amenity_non_calendar_sub_item_id" in args, the keys
        // onViewCreated reads.
        fun newInstance(args: Bundle): NonCalendarAmenityDetailFragment {
            val fragment = NonCalendarAmenityDetailFragment()
            fragment.arguments = args
            return fragment
        }

        // Lives in the companion, so it uses no fragment state and only pushes the disclaimer
        // screen onto the active menu's back stack. The "pdf_path" key is added only for a
        // non-null path, and Book Now passes null for an empty path, so the key is then absent
        // rather than empty.
        fun showDialogAlertDisclaimer(body: String?, title: String?, pdfPath: String?) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("body", body)
            pdfPath?.apply {
                bundle.putString("pdf_path", pdfPath)
            }
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                ReservationDisclaimerFragment.newInstance(bundle)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNonCalendarAmenityDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The display name is read from the record loaded in onViewCreated; if it is null, the
        // string template writes "null" in the parentheses.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView("${analyticsNames.residentAmenityItemDetails} (${availableReservationsItem?.amenityDisplayName})")
        } else {
            sendFirebaseAnalyticsScreenView("${analyticsNames.staffAmenityItemDetails} (${availableReservationsItem?.amenityDisplayName})")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("amenity_id")?.let {
            amenityId = it
            // The as? cast yields null instead of throwing when the lookup returns another type.
            availableReservationsItem = dbHelper.getObjectById(it, AvailableReservationsItem()) as? AvailableReservationsItem
        }

        arguments?.getString("amenity_non_calendar_sub_item_id")?.let {
            nonCalendarItemId = it
            amenityNonCalendarItem = dbHelper.getObjectById(it, AmenityNonCalendarItem()) as? AmenityNonCalendarItem
        }

        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)

        // invisible keeps the bar's layout space, unlike gone used for the button below.
        binding?.progressBar?.invisible()
        binding?.toolbar?.title = amenityNonCalendarItem?.name
        binding?.tvTimeLabel?.text = Utils.getStringLabelWithColon(context, R.string.reservation_maximum_time_allowed)

        if (amenityNonCalendarItem?.isAvailable == true) {
            // Only available items keep the button, which is passed together with the amenity
            // record to checkPaymentInReservation.
            binding?.btnBookNow?.let { checkPaymentInReservation(it, availableReservationsItem) }
        } else {
            binding?.btnBookNow?.gone()
        }

        // Null fields leave the empty defaults, which count as no disclaimer.
        availableReservationsItem?.disclaimerPdfPath?.let { disclaimerPdfPath = it }
        availableReservationsItem?.disclaimer?.let { disclaimer = it }

        context?.let { context ->
            // Without an image the app bar stays collapsed
            if (amenityNonCalendarItem?.image?.isNotEmpty() == true) {
                amenityNonCalendarItem?.image?.let { photoUrl ->
                    ViewUtil.loadImage(photoUrl, binding?.ivImage, context, true, null)
                    // The tap opens a full-size view in the child fragment manager, using the
                    // stored path turned into a full URL by getResourceUrl.
                    binding?.ivImage?.setOnClickListener {
                        ViewUtil.showBigPhotoFromUriFragment(
                            uri = null,
                            url = BaseUtil.getResourceUrl(context, photoUrl).toString(),
                            supportFragmentManager = childFragmentManager
                        )
                    }
                }
            } else {
                binding?.appBar?.setExpanded(false)
            }
        }

        binding?.apply {
            // executePendingBindings applies the bound item at once instead of on the next frame.
            setAmenityNonCalendarData(amenityNonCalendarItem)
            executePendingBindings()
        }

        // Prepares the dialog that the Success branch shows through actionReservationAlertDialog,
        // so it must run before any booking result can arrive.
        initializeActionAlertDialogForReservation(availableReservationsItem?.amenityDisplayName)

        amenityNonCalendarItem?.description?.let {
            BaseUtil.setWebViewHtmlContent(context, it, binding?.webViewContent, dataManager)
        }

        binding?.btnBookNow?.setOnClickListener {
            // For example, an empty text with the path "/a.pdf" still opens the disclaimer screen
            // with that path, while an empty text and an empty path book at once.
            if (disclaimer.isNotEmpty() || disclaimerPdfPath.isNotEmpty()) {
                showDialogAlertDisclaimer(
                    disclaimer,
                    availableReservationsItem?.amenityDisplayName,
                    disclaimerPdfPath.takeIf { it.isNotEmpty() }
                )
            } else {
                bookAmenity()
            }
        }

        // A new MutableLiveData holds no value, so the observer below does not fire at once with a
        // value left over from an earlier view; these signals are replaced each time the view is
        // created.
        reservationSharedViewModel.openBookingDetailNonCalFragment =
            MutableLiveData()
        reservationSharedViewModel.openBookingDetailNonCalFragment
            .observe(viewLifecycleOwner) {
                bookAmenity()
            }

        reservationSharedViewModel.disclaimerOkButtonPressed = MutableLiveData()
        reservationSharedViewModel.disclaimerOkButtonPressed
            .observe(viewLifecycleOwner) {
                // Only true continues to booking; false or null is ignored.
                if (it == true) {
                    bookAmenity()
                }
            }

        // Receives the value posted from the dialog's cancel action and goes back one screen
        // through the back dispatcher.
        reservationSharedViewModel.closeNonCalendarAmenityDetailFragment = MutableLiveData()
        reservationSharedViewModel.closeNonCalendarAmenityDetailFragment
            .observe(viewLifecycleOwner) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

        // This LiveData belongs to the fragment-scoped view model and is not replaced, unlike the
        // shared signals above.
        confirmReservationViewModel.bookAmenityItemLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    showProgress(false)
                }

                is Result.Success -> {
                    hideProgress()
                    val response = result.data as BookingItemResponse

                    // A response without a message shows nothing at all, even with code 200; any
                    // other code shows the message as an error.
                    response.message?.let { message ->
                        if (response.code == 200) {
                            actionReservationAlertDialog
                                ?.show(object : ActionAlertDialog.OnActionClickListener {

                                    override fun onActionClick() {
                                        (result.data as BookingItemResponse).data?.id?.let {
                                            val argument = Bundle()
                                            argument.putString("service_id", it)
                                            // The details screen receives the new booking id as
                                            // service_id, flagged as just created and as a
                                            // non-calendar amenity.
                                            argument.putBoolean("is_create", true)
                                            argument.putBoolean("NON_CALENDAR_AMENITY", true)
                                            argument.putString("toolbarType", "toolbarWithBackIcon")
                                            argument.putBoolean("isDefaultToolbarVisible", false)
                                            argument.putBoolean("isVisibleBottomTabs", false)
                                            HandleBackStack.addFragmentAndBackStack(
                                                HandleBackStack.getActiveMenu(),
                                                ReservationsBookingDetailsFragment.newInstance(
                                                    argument
                                                )
                                            )
                                        }
                                    }

                                    // Goes back through the close signal observed above instead of
                                    // popping directly.
                                    override fun onCancelClick() {
                                        reservationSharedViewModel
                                            .closeNonCalendarAmenityDetailFragment
                                            .postValue("")
                                    }
                                })
                        } else {
                            displayError(message)
                        }
                    }
                }

                is Result.Failure -> {
                    hideProgress()
                    displayError(result.exception.message)
                }
            }
        }
    }

    private fun bookAmenity() {
        // The filtered question list replaces the list on the cached record in place, and the
        // record is then shared, so the next screens read the filtered list; each later call
        // filters the already-filtered list again.
        availableReservationsItem?.customBookingQuestions =
            reservationSharedViewModel.getOnlyAllowedItems(
                availableReservationsItem?.customBookingQuestions
            )
        reservationSharedViewModel.availableReservationsItem = availableReservationsItem
        if (dataManager.isResident()) {
            // Residents with remaining questions answer them on CreateReservationFragment first;
            // with none, the booking is sent immediately from the stored profile data.
            if (!isNullOrEmpty(availableReservationsItem?.customBookingQuestions)) {
                val argument = Bundle()
                argument.putString("amenityId", amenityId)
                argument.putString("amenity_non_calendar_sub_item_id", nonCalendarItemId)
                argument.putBoolean("NON_CALENDAR_AMENITY", true)
                argument.putString("toolbarType", "toolbarWithBackIcon")
                argument.putBoolean("isDefaultToolbarVisible", false)
                argument.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.getActiveMenu(),
                    CreateReservationFragment.newInstance(argument)
                )
            } else {
                confirmReservationViewModel
                    .bookAmenityItem(
                        BookingItemRequest().apply {
                            unitNumber = dataManager.unitNumber
                            unitsId = dataManager.unitsId
                            firstname = dataManager.firstName
                            lastname = dataManager.lastName
                            usersId = dataManager.userId
                            propertyId = dataManager.propertyId
                            // The qualified this is needed because inside apply a plain amenityId
                            // would refer to the request's own property.
                            amenityId = this@NonCalendarAmenityDetailFragment.amenityId
                            itemId = nonCalendarItemId
                            // notifyId gets the same user id as usersId.
                            notifyId = dataManager.userId
                        }
                    )
            }
        } else {
            // Staff pick a unit first: the amenity id goes as service_id with the non-calendar
            // service type, and the unit screen shows a "Next" close text so booking can continue
            // there.
            val argument = Bundle()
            argument.putString("service_id", amenityId)
            argument.putString("amenity_non_calendar_sub_item_id", nonCalendarItemId)
            argument.putInt("service_type", SERVICE_RESERVATIONS_NON_CALENDAR)
            argument.putString("toolbarType", "toolbarWithBackIcon")
            argument.putString("title", BaseUtil.getUnitsString(context))
            argument.putString("toolbarCloseText", resources.getString(R.string.common_next))
            argument.putBoolean("isDefaultToolbarVisible", true)
            argument.putBoolean("isDisplayCloseText", true)
            argument.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                SelectUnitReservationsFragment.newInstance(argument)
            )
        }
    }
}
