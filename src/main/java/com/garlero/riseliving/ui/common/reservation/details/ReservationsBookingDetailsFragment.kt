/*
 * Loads one reservation by the "service_id" argument, shows its details, and lets a resident or
 * staff member act on it. onViewCreated runs initUi, which attaches observers to the view model's
 * LiveData, and then getDetails asks the view model for the reservation. A Success result goes to
 * setDetails, which fills the binding, chooses buttons by role and status through setBookingStatus
 * and, for residents, sets up the door access child fragment and the Bluetooth and permission
 * checks when doors depend on beacons. When a confirm, reject, cancel, approver-confirm or return
 * result succeeds, the code stores an update code, posts it to the activity-scoped shared view
 * model and reloads the details. onBackPressedAction later turns that code into an activity result
 * and signals related screens to close.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jakewharton.rxbinding3.widget.textChanges
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.setImageDrawable
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.DialogConfirmReservationsBinding
import com.garlero.riseliving.databinding.FragmentReservationsDetailsBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessFragment
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.ArrayList
import java.util.TimeZone

/**
 * Detail screen for one booking. It registers itself with the nested scroll view as its scroll
 * callback and overrides the comment-block scrolling hooks of its base class.
 */
class ReservationsBookingDetailsFragment : BaseFragmentWithComment(true), ObservableScrollViewCallbacks {

    /**
     * Assigned in onCreateView. Any access before that, such as from a LiveData callback, throws
     * because the property is lateinit.
     */
    lateinit var binding: FragmentReservationsDetailsBinding

    /**
     * Scoped to the activity, so the booking-date flag and door list posted in setDetails can be
     * read by any fragment of the same activity that gets this view model.
     */
    private val doorAccessViewModel: DoorAccessViewModel by activityViewModels()
    /**
     * Scoped to this fragment. It performs the detail load and every reservation action, and
     * publishes each result on a separate LiveData observed in setObservers.
     */
    val bookingDetailsViewModel: ReservationBookingDetailViewModel by viewModels()
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    /**
     * Created at most once, after the first successful detail load. Reloads that follow a
     * successful action reuse it, so the comments container is never replaced twice.
     */
    private var reservationCommentFragment : CommentsFragment? = null

    /**
     * Outer event bus subscription made in checkForBluetoothAndLocationPermission. It is disposed
     * before each new subscription and in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Inner subscription that each outer event recreates. It only logs the size of the door
     * adapter's retry list.
     */
    private var retryDisposable: Disposable? = null
    /**
     * Stops a second registerReceiver call on repeated detail loads, and lets onDestroy unregister
     * only when a registration happened.
     */
    private var isReceiverRegistered = false

    /**
     * Start and end of the booking in milliseconds, parsed in setDetails and passed to the
     * calendar intent. They stay 0 until a reservation with an amenity has loaded.
     */
    private var startDateMs: Long = 0
    /**
     * Holds the end time moved one minute later, as parsed in setDetails.
     */
    private var endDateMs: Long = 0
    /**
     * Chosen per status in setBookingStatus. It is then reduced in setScrollViewBottomPadding when
     * the comment block is hidden.
     */
    private var bottomPadding = 0
    private var amenityName: String? = null
    /**
     * Last loaded reservation. Click handlers and dialogs read it, and the confirm form writes its
     * entered values straight into this object.
     */
    var reservationData: ReservationData? = null
    /**
     * Remains -1 until an action succeeds. The observers then set 2 for confirm, 5 for cancel, 3
     * for reject, 11 for return, and 1 or 2 for approver confirm. The value is posted to the
     * shared view model and returned as the "reservation_result" extra.
     */
    private var reservationUpdateType: Int  = -1
    /**
     * Reservation message used as the text of the calendar event. It is an empty string when the
     * response carries no message.
     */
    private var messageToCalendar = ""

    /**
     * Set to true when the Bluetooth and location permission request is delegated to BaseActivity.
     * It is public and this class never reads it.
     */
    var isLocationPermissionAsked = false

    /**
     * Reset at the start of every setDetails and recomputed in setDoorAccessOption. Only a true
     * value starts the receiver, event bus and Bluetooth checks.
     */
    var isDoorDependantOnBeacon: Boolean = false
    private var isBluetoothEnabled: Boolean = false
    /**
     * Receives the scroll view's hit rectangle in initUi.
     */
    private val scrollBounds = Rect()
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Bluetooth prompt built in initUi. It stays null if the fragment has no context then, and
     * showBlueToothDialog then does nothing.
     */
    private var actionAlertDialog: ActionAlertDialog? = null

    /**
     * Listens for BluetoothAdapter.ACTION_STATE_CHANGED. It is registered on the activity only
     * when a door depends on a beacon.
     */
    private val bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
    /**
     * Set to true by onProcessSuccess after any action succeeds. onBackPressedAction reads it to
     * decide whether to set RESULT_OK.
     */
    private var isReservationUpdate = false
    /**
     * Handler that the questions adapter calls to open a signature. It ignores the reservation id,
     * passes an empty second argument, and turns a null template id into "" before showing
     * ReservationViewSignatureFragment in the toolbar area.
     */
    private var viewSignatureListener: (reservationId: String, reservationName:String, signaturedUrl: String, signatureId: String?) -> Unit = { _, reservationName, signaturedUrl, templateID ->
        val dialogFragment = ReservationViewSignatureFragment.newInstance(reservationName, "", signaturedUrl, templateID ?: "", false)
        (activity as BaseActivity).replaceToolbarFragment(this, dialogFragment)
    }

    companion object {
        /**
         * The bundle must hold "service_id" for anything to load. "NON_CALENDAR_AMENITY" and
         * "is_create" are optional keys read later.
         */
        fun newInstance(bundle: Bundle): ReservationsBookingDetailsFragment {
            return ReservationsBookingDetailsFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Both ISO UTC timestamps are converted to local time with the same pattern, and each is
         * then compared with the current time in seconds. The result is true only when the start
         * difference is at or above zero and the end difference is at or below zero, following the
         * sign convention of BaseUtil.secondsDifferenceFromCurrentDate.
         */
        private fun isCurrentTimeInBetweenReservationTime(data: ReservationData): Boolean {
            val fromDateTime = TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy/MM/dd HH:mm:ss",
                data.timefrom,
                toTimeZone = TimeZone.getDefault()
            )
            val toDateTime = TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy/MM/dd HH:mm:ss", data.timeto, toTimeZone = TimeZone.getDefault()
            )
            val fromDateDiff = BaseUtil.secondsDifferenceFromCurrentDate(fromDateTime, "yyyy/MM/dd HH:mm:ss")
            val toDateDiff = BaseUtil.secondsDifferenceFromCurrentDate(toDateTime, "yyyy/MM/dd HH:mm:ss")
            return fromDateDiff >= 0 && toDateDiff <= 0
        }

        /**
         * Treats 2 and 10 as confirmed, the same pair that setBookingStatus groups together. A
         * null status gives false.
         */
        private fun isBookingConfirmed(integer: Int?): Boolean {
            return (integer == 2) || (integer == 10)
        }

        /**
         * Returns true only when both amount fields hold at least one character. Content is not
         * checked, so "0" passes. The save button's alpha is set as a side effect: 1.0 when valid,
         * 0.5 when not.
         */
        fun isValidForm(binding: DialogConfirmReservationsBinding): Boolean {
            if (binding.etAmountPaid.length() > 0 && binding.etAmountDue.length() > 0) {
                binding.saveConfirm.alpha = 1.0f
                return true
            }
            binding.saveConfirm.alpha = 0.5f
            return false
        }
    }

    /**
     * Runs on every successful load, including reloads after an action. It therefore resets and
     * recomputes visibility each time, and setBookingStatus runs last so that status rules
     * override the role rules set here.
     */
    private fun setDetails(bookingDetailsResponse: ReservationsDetailsResponse?) {
        binding.nestedScroll.visible()
        binding.progress.invisible()

        // The amenity name is stored before the analytics call because that method sends nothing
        // while the name is null or empty.
        amenityName = bookingDetailsResponse?.data?.amenity?.name
        sendScreenDetailsToFirebaseAnalytics()

        reservationData = bookingDetailsResponse?.data
        binding.serviceData = bookingDetailsResponse?.data
        // Forces the data binding to apply now, so the bound views are filled before the explicit
        // visibility changes below take effect.
        binding.executePendingBindings()

        // Cleared here so a staff user, or a reload with no beacons, does not keep the flag from
        // an earlier load.
        isDoorDependantOnBeacon = false
        if (dataManager.isResident) {
            // True only when the key is present and its value is true. An absent key counts as a
            // calendar amenity.
            val isNonCalendarAmenity = arguments?.containsKey("NON_CALENDAR_AMENITY") == true && arguments?.getBoolean("NON_CALENDAR_AMENITY", false) == true
            // Residents see Remove when they are the author or appear in the notify list, and
            // never for a non-calendar amenity. setBookingStatus may still hide it for some
            // statuses or past bookings.
            binding.btnRemoveBooking.setVisible(
                (reservationData?.author?.id == dataManager.userId || reservationData?.notifyIdList?.contains(
                    dataManager.userId
                ) == true) && !isNonCalendarAmenity)

            // The resident button container shows only when all three hold: the feature row for
            // this slug exists in the database, the amenity needs unit admin approval, and
            // isBooked is exactly 0. If any check fails, including a null value, the container is
            // hidden.
            binding.btnContainer.setVisible(!(dbHelper.getFeatureBySlugFromDB("rsvtapvr") == null || reservationData?.amenity?.isUnitAdminApprovalRequired != true || reservationData?.isBooked != 0))
            setDoorAccessOption(bookingDetailsResponse)
        } else {
            // Staff see Return only for an amenity where isCalendar is false, not null, and only
            // when the status is 10 or 2. Staff never see the door access container.
            binding.btnReturnBooking.setVisible(reservationData?.amenity?.isCalendar == false &&
                    (reservationData?.isBooked == 10 || reservationData?.isBooked == 2))
            binding.fcvDoorAccessFragment.gone()
        }

        messageToCalendar = bookingDetailsResponse?.data?.message ?: ""

        bookingDetailsResponse?.data?.apply {
            // Becomes true if any optional detail is present: confirm date, notes, reject reason,
            // custom questions or a matched layout. This flag alone reveals the details label,
            // arrow and divider.
            var isAvailableDetails = false
            if (confirmDate != null) {
                isAvailableDetails = true
            }

            if (reservationNote != null) isAvailableDetails = true
            if (rejectReason != null) isAvailableDetails = true
            if (closureNote != null) isAvailableDetails = true

            if (customBookingQuestions.isNullOrEmpty().not()) {
                isAvailableDetails = true

                binding.rvQuestions.visible()
                binding.rvQuestions.layoutManager = LinearLayoutManager(context)
                // The adapter is attached only while a context exists. Without one, the list is
                // made visible but stays empty.
                context?.let {
                    binding.rvQuestions.adapter = ReservationQuestionsAdapter(
                        context = it,
                        viewList = customBookingQuestions,
                        onClick = viewSignatureListener
                    )
                }
            }

            // Booking times are parsed only when the reservation has an amenity. Otherwise
            // startDateMs and endDateMs keep their earlier values.
            amenity?.let { amenity ->
                if (bookingDetailsResponse.data != null) {
                    bookingDetailsResponse.data?.timefrom?.let {
                        startDateMs = TimeUtil.getTimeMsFromServerTime(it)
                    }
                }

                if (bookingDetailsResponse.data != null) {
                    bookingDetailsResponse.data?.timeto?.let {
                        // One minute is added to the end time before conversion, so the calendar
                        // event ends one minute after the server's timeto.
                        endDateMs = TimeUtil.getTimeMsFromServerTime(TimeUtil.addMinutesToTime12h(1, it))
                    }
                }

                // Finds the amenity layout whose id matches the selected layout id. With no match,
                // or with a missing name or capacity, the layout row stays hidden. A layout named
                // Hall with capacity 40 shows as "Hall (40 people max)".
                val selectedLayout = amenity.layouts?.find { it.id == bookingDetailsResponse.data?.selectedLayout?.layoutId }
                if (selectedLayout?.name != null && selectedLayout.capacity != null) {
                    binding.tvLayout.text =
                        selectedLayout.name + " (" + selectedLayout.capacity + " people max)"

                    binding.tvLayout.visible()
                    binding.tvLayoutLabel.visible()
                    isAvailableDetails = true
                }
            }

            if (isAvailableDetails) {
                binding.tvDetailsLabel.visible()
                binding.ivDetailsArrow.visible()

                binding.dividerDetails.visible()
            }
        }
        // Called last so its status rules override button visibility already set above.
        setBookingStatus(bookingDetailsResponse?.data?.isBooked, bookingDetailsResponse)
    }

    /**
     * Hides the calendar icon first, so only status 2 or 10 brings it back. An unlisted status, or
     * a null one, changes neither text nor buttons and keeps the bottomPadding from the previous
     * call.
     */
    private fun setBookingStatus(status: Int?, bookingDetailsResponse: ReservationsDetailsResponse?) {
        binding.ivAddEventToCalendar.gone()
        when (status) {
            // confirmed or returned
            2, 10 -> {
                binding.ivAddEventToCalendar.visible()
                binding.tvBookingStatus.text =
                    resources.getString(R.string.common_confirmed)
                context?.let { binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it,
                    R.color.green)) }
                binding.btnContainer.gone()
                // Staff get Cancel on confirmed bookings only for calendar amenities, the opposite
                // case from the Return button in setDetails.
                if (!dataManager.isResident && reservationData?.amenity?.isCalendar == true) {
                    binding.btnCancel.visible()
                }

                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)

                // The local reminder alarm is scheduled again on every load that shows status 2 or
                // 10. Any exception from the scheduling is logged and does not stop the screen.
                bookingDetailsResponse?.let {
                    try {
                        context?.let {
                            ReservationsAlarmReceiver.setAlarmReceiver(
                                bookingDetailsResponse.data?.timefrom,
                                dataManager.userId,
                                bookingDetailsResponse.data?.id,
                                bookingDetailsResponse.data?.message,
                                it
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Timber.e("ReservationsBookingDetailsFragment - setBookingStatus - ReservationStatus Booked, errMessage: ${ex.message}")
                    }
                }

            }

            // awaiting approval
            0 -> {
                binding.tvBookingStatus.text =
                    resources.getString(R.string.common_approval_pending)
                context?.let { binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it,
                    R.color.yellow)) }
                // For residents, the container keeps the visibility that setDetails chose from the
                // approval rules.
                if (!dataManager.isResident){
                    binding.btnContainer.gone()
                }
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
            }

            // pending
            1 -> {
                binding.tvBookingStatus.text = resources.getString(R.string.common_pending)
                context?.let { binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it,
                    R.color.yellow)) }
                // Staff get the button container on pending bookings. Its confirm and reject
                // buttons lead to the flows below.
                if (!dataManager.isResident) binding.btnContainer.visible()
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
            }

            // canceled
            5 -> {
                binding.tvBookingStatus.text = resources.getString(R.string.common_canceled)
                context?.let { binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it,
                    R.color.red)) }
                binding.btnRemoveBooking.gone()
                binding.btnContainer.gone()
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
            }

            // cancellation pending
            4 -> {
                binding.tvBookingStatus.text = resources.getString(R.string.reservation_cancellation_pending)
                context?.let { binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it, R.color.red)) }
                binding.btnRemoveBooking.gone()
                // During pending cancellation, residents lose Cancel, while staff keep Cancel and
                // lose the container.
                if(dataManager.isResident){
                    binding.btnCancel.gone()
                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                }else{
                    binding.btnCancel.visible()
                    binding.btnContainer.gone()
                    bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_190dp)
                }
            }


            // rejected
            3 -> {
                binding.btnRemoveBooking.gone()
                binding.btnContainer.gone()
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                binding.tvBookingStatus.text =
                    resources.getString(R.string.common_rejected)
                context?.let { binding.tvBookingStatus.setTextColor(ContextCompat.getColor(it,
                    R.color.red)) }
                }

            // Status 11 is the value the return-booking success path stores. It shows no status
            // text and hides every action button.
            11 -> {
                binding.btnRemoveBooking.gone()
                binding.btnContainer.gone()
                binding.btnCancel.gone()
                bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                binding.tvBookingStatus.text = ""
            }
        }


        // For residents, when BaseUtil.minutesDifferenceFromCurrentDate of the local end time is
        // positive, Remove and Cancel are hidden and the smaller padding is used, whatever the
        // status.
        if (dataManager.isResident) {
            bookingDetailsResponse?.data?.let { data ->
                data.timeto?.let {
                    val date =
                        TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","yyyy/MM/dd HH:mm:ss", it, toTimeZone = TimeZone.getDefault())
                    val diff = BaseUtil.minutesDifferenceFromCurrentDate(date)
                    if (diff > 0) {
                        binding.btnRemoveBooking.gone()
                        binding.btnCancel.gone()
                        bottomPadding = resources.getDimensionPixelSize(R.dimen.dimen_110dp)
                    }
                }
            }
        }

        // Applied once, after every status and time rule has settled bottomPadding.
        setScrollViewBottomPadding(bottomPadding)
    }

    /**
     * Residents only. isAdded is checked because childFragmentManager and context are needed. The
     * door fragment type depends on whether the amenity lists any beacons.
     */
    private fun setDoorAccessOption(bookingDetailsResponse: ReservationsDetailsResponse?) {
        if (dataManager.isResident && isAdded) {
            var fragment: DoorAccessFragment? = null
            val amenity = bookingDetailsResponse?.data?.amenity

            // A null or empty beacon list picks "DOOR_ACCESS_TYPE", and any beacon picks the
            // beacon variant. When no context is attached the color is null, so no fragment is
            // built and nothing below runs.
            fragment = if (amenity?.beaconsList.isNullOrEmpty()) {
                val backgroundColor = context?.let { ContextCompat.getColor(it, R.color.listItemBackground) }
                backgroundColor?.let {
                    DoorAccessFragment.newInstance("DOOR_ACCESS_TYPE", "5629c5583949c780667d5c5f", it, bookingDetailsResponse?.data?.id)
                }
            } else {
                val backgroundColor = context?.let { ContextCompat.getColor(it, R.color.listItemBackground) }
                backgroundColor?.let {
                    DoorAccessFragment.newInstance("DOOR_ACCESS_BOOKING_DETAIL_WITH_BEACON", "5629c5583949c780667d5c5f", it, bookingDetailsResponse?.data?.id)
                }
            }

            if (fragment != null) {
                try {
                    // commitAllowingStateLoss lets the replacement go ahead even if the activity
                    // state has already been saved, for example when a load finishes late.
                    childFragmentManager.beginTransaction().replace(R.id.fcvDoorAccessFragment, fragment).commitAllowingStateLoss()
                    val doorBeaconItems = ArrayList<DoorBeaconItem>()
                    amenity?.apply {
                        Timber.d("ReservationsBookingDetailsFragment - setDoorAccessOption - DoorControllerList size: ${doorControllerList?.size}, BeaconsList size: ${beaconsList?.size}, Amenity name: ${amenity.name}, Amenity id: ${amenity.id}, bookingId: ${arguments?.getString("service_id")}")

                        // Doors are built only when the amenity has a door controller list. The
                        // beacon list is converted once, and every door shares the same list
                        // object.
                        amenity.doorControllerList?.let { doorList ->
                            val beaconsList = ArrayList<DoorBeaconItem.Beacons>()
                            amenity.beaconsList?.forEach {
                                beaconsList.add(DoorBeaconItem().Beacons().apply {
                                    id = it.beaconId
                                    uuid = it.beaconUUID
                                    name = it.beaconName
                                    major = it.major
                                    minor = it.minor
                                })
                            }

                            doorList.forEach {
                                val doorBeacon = DoorBeaconItem()
                                doorBeacon.id = it.doorId
                                doorBeacon.name = it.doorName
                                doorBeacon.relayDelay = it.relayDelay
                                doorBeacon.relayPulse = it.relayPulse
                                // Assigned on every loop pass but from the same inputs each time,
                                // so its final value is the same as the first. It is true when
                                // beacons exist, the booking is confirmed and the current time is
                                // within the booking. The `!!` holds because amenity came from a
                                // non-null data object.
                                isDoorDependantOnBeacon = beaconsList.isNotEmpty() && isBookingConfirmed(bookingDetailsResponse?.data?.isBooked) && isCurrentTimeInBetweenReservationTime(
                                    bookingDetailsResponse?.data!!)
                                // Uses the same confirmation and time-window checks but requires
                                // an empty beacon list, so for the same inputs this flag and
                                // isDoorDependantOnBeacon are never both true.
                                doorBeacon.isCorrespondingBeaconEnabled = beaconsList.isEmpty() && isBookingConfirmed(bookingDetailsResponse.data?.isBooked) && isCurrentTimeInBetweenReservationTime(
                                    bookingDetailsResponse.data!!)
                                doorBeacon.beacons = beaconsList
                                doorBeaconItems.add(doorBeacon)
                            }
                        }

                        // The booking-window flag is posted before the door list. Both use
                        // postValue, so observers receive them on the main thread afterwards, in
                        // that order.
                        if (doorBeaconItems.isNotEmpty()) {
                            Timber.d("ReservationsBookingDetailsFragment - setDoorAccessOption - showing doors, Amenity name: ${amenity.name}, Amenity id: ${amenity.id}, bookingId: ${arguments?.getString("service_id")}")
                            doorAccessViewModel.observeOnBookingDate().postValue(isBookingConfirmed(bookingDetailsResponse.data?.isBooked) && isCurrentTimeInBetweenReservationTime(bookingDetailsResponse.data!!))
                            binding.fcvDoorAccessFragment.visible()
                            doorAccessViewModel.observeOnDoorBeaconList().postValue(doorBeaconItems)
                            // Does nothing unless isDoorDependantOnBeacon ended up true in the
                            // loop above.
                            checkForBluetoothAndLocationPermission()
                        } else {
                            Timber.d("ReservationsBookingDetailsFragment - setDoorAccessOption - no doors found, Amenity name: ${amenity.name}, Amenity id: ${amenity.id}, bookingId: ${arguments?.getString("service_id")}")
                            binding.fcvDoorAccessFragment.gone()
                        }
                    }
                } catch (ex: Exception) {
                    // Any failure while building doors or committing the child fragment is only
                    // logged, and the door container keeps whatever visibility it had.
                    ex.printStackTrace()
                    Timber.e("ReservationsBookingDetailsFragment - setDoorAccessOption - errMessage: ${ex.message}")
                }
            }
        }
    }

    /**
     * Only beacon-dependent doors need Bluetooth. onDestroy unregisters the receiver only if it
     * was registered here.
     */
    private fun checkForBluetoothAndLocationPermission() {
        if (isDoorDependantOnBeacon) {
            val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            // The IntentFilter is built on each call, but registration happens once per fragment
            // instance because of the flag.
            if (!isReceiverRegistered) {
                activity?.let {
                    it.registerReceiver(bluetoothBroadcastReceiver, intentFilter)
                    isReceiverRegistered = true
                }
            }
            // Disposed first so that repeated loads after actions do not stack event bus
            // subscriptions.
            disposable?.dispose()
            disposable = EventBus.getEvents().subscribe(
                { event ->
                    Timber.d("ReservationsBookingDetailsFragment - checkForBluetoothAndLocationPermission - EventBus: $event")
                    // Each event looks up the DoorAccessFragment currently in the container and
                    // keeps its adapter, which the inner subscriber uses only for logging.
                    val adapter =
                        binding.fcvDoorAccessFragment.getFragment<DoorAccessFragment>().doorAccessAdapter
                    retryDisposable?.dispose()
                    retryDisposable = EventBus.getEvents().subscribe(
                        { event ->
                            Timber.d("ReservationsBookingDetailsFragment - checkForBluetoothAndLocationPermission - size = ${adapter?.getRetryingList()?.size}")
                        },
                        { error ->
                            Timber.e("ReservationsBookingDetailsFragment - checkForBluetoothAndLocationPermission - error: ${error.localizedMessage}")
                        }
                    )

                },
                { t -> Timber.e("ReservationsBookingDetailsFragment - checkForBluetoothAndLocationPermission - error: ${t.message}") })

            // With permissions granted, the Bluetooth state is checked at once. Otherwise the
            // request is delegated to BaseActivity and the flag records that it was asked.
            if ((activity as BaseActivity).isBluetoothLocationPermissionGranted()) {
                checkBLE()
            } else {
                isLocationPermissionAsked = true
                (activity as BaseActivity).checkBluetoothAndLocationPermission()
            }
        }
    }

    private fun checkBLE() {
        // The cast fails quietly to null. A missing context, service or adapter counts as
        // Bluetooth disabled and leads to the prompt.
        val bluetoothManager: BluetoothManager? = context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothAdapter = bluetoothManager?.adapter
        isBluetoothEnabled = (bluetoothAdapter != null && bluetoothAdapter!!.isEnabled)
        Timber.d("ReservationDetailsActivity isBluetoothEnabled: $isBluetoothEnabled")
        // Bluetooth off opens the authorize dialog. Bluetooth on starts the beacon service.
        if (!isBluetoothEnabled){
            showBlueToothDialog()
        }else{
            startBeaconService()
        }
    }

    /**
     * Does nothing if actionAlertDialog was never built.
     */
    fun showBlueToothDialog() {
        actionAlertDialog?.show(BluetoothDialogClickListener(this))
    }

    /**
     * Runs only when BaseActivity reports the Bluetooth permission as granted and the adapter is
     * not already enabled. A null adapter counts as not enabled.
     */
    fun enableBluetooth() {
        if ((activity as? BaseActivity)?.checkBluetoothPermission() == true) {
            if (bluetoothAdapter?.isEnabled != true) {
                try {
                    // Asks the system to turn Bluetooth on. If that activity cannot start, the
                    // Bluetooth settings screen is tried instead, and a second failure is only
                    // printed.
                    startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // fall back to the system Bluetooth settings screen
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                        startActivity(intent)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        }
    }

    fun initUi() {
        // Observers are attached before getDetails in onViewCreated, so the first load result is
        // not missed.
        setObservers()
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        // Fills the note label's format string with the resident wording from BaseUtil.
        binding.tvNoteResidentLabel.text = String.format(resources.getString(R.string.common_note_to_resident), BaseUtil.getResidentString(context))
        if(dataManager.isResident){
            binding.tvToolbarTitle.text = BaseUtil.getReservationTitle(context, dataManager.reservationTitle)
        }
        binding.nestedScroll.setScrollViewCallbacks(this)
        binding.nestedScroll.getHitRect(scrollBounds)
        // The comment count shows zero until the comment shared view model posts a value.
        setCommentCount(0)
        binding.commentLayout.clCommentBlock.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp),0)
        // The comment block starts hidden, which makes setScrollViewBottomPadding subtract 60dp
        // from every status padding.
        binding.commentLayout.clCommentBlock.gone()
        binding.commentLayout.ivCamera.setImageDrawable(R.drawable.ic_attachment_icon)

        actionAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(R.string.common_authorize_bluetooth)
                .setMessage(R.string.common_authorize_bluetooth_message)
                .setCancelBtnLabel(R.string.common_cancel)
                .setActionBtnLabel(R.string.common_update_settings).build()
        }

        // All action buttons start hidden, and only setDetails and setBookingStatus reveal them
        // once data has loaded.
        binding.btnCancel.gone()
        binding.btnContainer.gone()
        binding.btnRemoveBooking.gone()
        // Safe call: if commentSharedViewModel is null the count is never updated.
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) {
            setCommentCount(it)
        }

        // One listener, bound through data binding, handles every clickable view by id. Handlers
        // that read reservationData do nothing useful before the first load.
        binding.clickListener = View.OnClickListener {
            when (it.id) {
                R.id.iv_add_event_to_calendar -> {
                    addEventCalendar(amenityName)
                }
                R.id.btn_update -> {
                    (activity as BaseActivity).createReservations(reservationData)
                }
                // Confirm acts only when customConfirmationQuestions is non-null. A non-empty list
                // opens the form dialog, and an empty list confirms directly with no answers. A
                // null list does nothing. The `!!` hold because the let block runs only with a
                // non-null amenity.
                R.id.btn_confirm -> {
                    reservationData?.amenity?.customConfirmationQuestions?.let { list ->
                        if (list.isNullOrEmpty().not()) {
                            confirmReservation()
                        } else {
                            bookingDetailsViewModel.confirmReservation(arguments?.getString("service_id") ?: "", reservationData!!.amenity!!.isCalendar, emptyList())
                        }
                    }
                }
                R.id.btn_reject -> {
                    rejectReservation()
                }
                R.id.tv_description -> {
                    (activity as BaseActivity).showAllReservationDetails(getString(R.string.reservations_details_description), reservationData?.description ?: "",
                        reservationData?.customFieldsContainer,
                        reservationData?.customAmenity?.customDetails?.filter { item -> !item.element.isNullOrBlank() }?.toRealmList())
                }
                // Opens the details view with an empty title and body.
                R.id.tv_booking_details_label -> {
                    (activity as BaseActivity).showAllReservationDetails("", "")
                }
                R.id.btnCancel -> {
                    cancelReservation()
                }
                R.id.btn_return_booking -> {
                    returnBooking()
                }
                R.id.tv_show_more_label -> {
                    (activity as BaseActivity).showAllReservationDetails(getString(R.string.common_note_to_resident, BaseUtil.getResidentString(context)),
                        reservationData?.message ?: "")
                }
                R.id.tv_reservation_confirm_message_show_more_label -> {
                    (activity as BaseActivity).showAllReservationDetails(getString(R.string.common_note_to_staff),
                        reservationData?.reservationNote ?: "")
                }
                R.id.tv_unit_show_more_label -> {
                    (activity as BaseActivity).showAllReservationDetails(getString(R.string.common_note_from_staff),
                        reservationData?.closureNote ?: "")
                }
                R.id.tv_reservation_closure_show_more_label -> {
                    (activity as BaseActivity).showAllReservationDetails(getString(R.string.reservation_admin_closure),
                        reservationData?.closureReason ?: "")
                }
                R.id.tv_reservation_rejected_reason_show_more_label -> {
                    (activity as BaseActivity).showAllReservationDetails(getString(R.string.common_rejected_reason),
                        reservationData?.rejectReason ?: "")
                }
                R.id.btn_remove_booking -> {
                    remove(reservationData)
                }
                R.id.btn_notes_paid, R.id.tv_notes_paid_label -> {
                    reservationData?.confirmNote?.let {
                        if (it.isNotBlank()) {
                            (activity as BaseActivity).showAllReservationDetails(resources.getString(R.string.common_note_from_staff), it)
                        }
                    }
                }

                // Opens the full details fragment with the loaded reservation and the amenity
                // name.
                R.id.iv_details_arrow, R.id.tv_details_label -> {
                    (activity as BaseActivity).replaceToolbarFragment(this, ReservationDetailFragmentListener.newInstance(reservationData, amenityName))
                }
            }
        }
    }

    /**
     * Builds a calendar insert intent from the stored times, the message and the property city,
     * and starts it. Nothing starts without a context, and any exception is logged.
     */
    private fun addEventCalendar(title: String?) {
        try {
            val intent = context?.let {
                CommunicateUtil.addBookingToLocalCalendar(
                    it, messageToCalendar, false, startDateMs, endDateMs,
                    resources.getString(R.string.common_yearly).uppercase(LocaleHelper.appLocale),
                    dataManager, title ?: "", dbHelper.validateSettingPropertyData?.city
                )
            }
            intent?.let { startActivity(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("ReservationsBookingDetailsFragment - addEventCalendar - errMessage: ${e.message}")
        }
    }

    /**
     * Signals the shared view model to close earlier flow screens. Residents close the
     * non-calendar amenity detail, staff close the unit and resident pickers, and both close the
     * create screen.
     */
    fun callObserver() {
        reservationSharedViewModel.closeCreateReservationFragment.postValue(null)
        if (dataManager.isResident) {
            reservationSharedViewModel.closeNonCalendarAmenityDetailFragment.postValue("")
        } else {
            reservationSharedViewModel.closeSelectUnitFragment.postValue("")
            reservationSharedViewModel.closeSelectResidentFragment.postValue("")
        }
    }

    /**
     * Reports to the caller only when an action succeeded on this screen. The extra carries the
     * last update code, for example 5 after a cancel.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        if (isReservationUpdate) {
            val result = Intent()
            result.putExtra("reservation_result", reservationUpdateType)
            reservationSharedViewModel.closeReservationConfirmationFragment.postValue("")
            (activity as BaseActivity).setResult(Activity.RESULT_OK, result)
        }

        // Only the presence of the key is checked here, unlike setDetails, which also needs the
        // value true.
        if(arguments?.containsKey("NON_CALENDAR_AMENITY") == true){
            callObserver()
        }

        if (arguments?.getBoolean("is_create", false) == true){
                reservationSharedViewModel.closeReservationConfirmationFragment.postValue("")
        }

        // When hosted in SpecifyAmountActivity, that activity is closed as well.
        if(activity is SpecifyAmountActivity){
            (activity as SpecifyAmountActivity).closeSpecificAmountActivity()
        }
        // Always returns false, whichever branches ran.
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReservationsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposes the event subscriptions. The receiver is unregistered only if it was registered,
     * and a failure to unregister is only printed.
     */
    override fun onDestroy() {
        // Disposing a null subscription is skipped by the safe call, so this holds even when no
        // beacon check ran.
        super.onDestroy()
        disposable?.dispose()
        retryDisposable?.dispose()
        if (isReceiverRegistered) {
            try {
                // The flag is cleared before unregistering, so a failed unregister is never tried
                // again.
                isReceiverRegistered = false
                activity?.unregisterReceiver(bluetoothBroadcastReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The reservation alarm receiver is enabled only while this screen is resumed and disabled
     * again in onPause. The analytics call sends nothing until the amenity name has loaded.
     */
    override fun onResume() {
        super.onResume()
        sendScreenDetailsToFirebaseAnalytics()
        context?.let { ReservationsAlarmReceiver.enableBroadcastReceiver(it) }
    }

    override fun onPause() {
        super.onPause()
        context?.let { ReservationsAlarmReceiver.disableBroadcastReceiver(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.let { activity ->
            if (requestCode == 11 && context != null) {
                // Needs more than two permissions and a non-empty result. When indices 0 to 2 are
                // all granted, the location permission is checked next, and Bluetooth is checked
                // only once that is granted as well.
                if (grantResults.isNotEmpty() && permissions.size > 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        if((activity as BaseActivity).isPermissionGranted(locationPermission).not())
                            (activity as BaseActivity).checkLocationPermission() else
                            checkBLE()
                    } else {
                        // If all three Bluetooth permissions can still be requested, they are
                        // asked for again. Otherwise the user is sent toward settings through the
                        // dialog.
                        if ((activity as BaseActivity).canAskPermission(Manifest.permission.BLUETOOTH_SCAN) && (activity as BaseActivity).canAskPermission(
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) && (activity as BaseActivity).canAskPermission(Manifest.permission.BLUETOOTH_ADVERTISE)
                        ) {
                            (activity as BaseActivity).checkBluetoothPermission()
                        } else {
                            showDialogForAccessPermission()
                        }
                    }
                }

            }

            // Request code 10: with two or more permissions, either one granted leads to checkBLE.
            // With a single permission that is granted, BaseActivity must also confirm Bluetooth
            // permission. Otherwise the settings dialog appears only when the system gives no
            // rationale for the location permission.
            if (requestCode == 10) {
                context?.let {
                    if (grantResults.isNotEmpty() && permissions.size > 1) {
                        if (ContextCompat.checkSelfPermission(it, permissions[0].orEmpty()) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(it, permissions[1].orEmpty()) == PackageManager.PERMISSION_GRANTED) {
                            checkBLE()
                        }
                    } else if (grantResults.isNotEmpty() && ContextCompat.checkSelfPermission(it, permissions[0].orEmpty()) == PackageManager.PERMISSION_GRANTED) {
                        if(((activity as BaseActivity).checkBluetoothPermission())) {
                            checkBLE()
                        }
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, locationPermission)) {
                        showDialogForAccessPermission()
                    }
                }
            }
        }
    }

    /**
     * On Android 12 (S) and later the title and message are null, so the Bluetooth permission
     * strings are used. Older versions show the location service strings.
     */
    private fun showDialogForAccessPermission() {
        val builder = AlertDialog.Builder(context)

        val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) null else
            resources.getString(R.string.common_enable_location_services)
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) null else
            resources.getString(R.string.common_for_use_door_access_you_need_location)
        builder.setTitle(title ?: resources.getString(R.string.common_enable_bluetooth_permission))
        builder.setMessage(
            message ?: resources.getString(R.string.common_for_use_door_access_you_need_bluetooth)
        )

        // Settings open only if the fragment is still attached when the button is tapped. Cancel
        // does nothing except close the dialog.
        builder.setPositiveButton(resources.getString(R.string.common_update_settings)) { dialog: DialogInterface, id: Int -> if (isAdded) BaseUtil.startSettingForPermission(requireActivity()) }
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog: DialogInterface, id: Int -> }
        builder.setCancelable(false)
        val mAlertDialog = builder.create()
        mAlertDialog.setCancelable(false)
        mAlertDialog.setCanceledOnTouchOutside(false)
        builder.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Without a connection, only a toast appears. No request is made and the progress
        // indicator stays hidden.
        if (checkConnection(context)) {
            binding.progress.visible()
            getDetails()
        } else {
            toast(resources.getString(R.string.common_enable_internet))
        }
        (activity as BaseActivity).checkIsFromPush()
    }

    fun getDetails() {
        // Without access to the "rsvt" service category, the screen leaves through back navigation
        // instead of loading. With no "service_id" argument nothing is requested.
        if(isServiceCategoryAccess("rsvt")) {
            arguments?.getString("service_id")?.let {
                bookingDetailsViewModel.getReservationDetails(it)
            }
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * After any action succeeds: close the keyboard and progress, hide action buttons until the
     * reload decides again, mark the screen as updated, reload, and show the server message in an
     * alert when present.
     */
    private fun onProcessSuccess(message: String?) {
        activity?.let { hideKeyboard(it) }
        hideProgress()
        binding.btnContainer.gone()
        binding.btnCancel.gone()
        binding.btnReturnBooking.gone()
        isReservationUpdate = true
        getDetails()
        message?.let { showDialogAlert(it, "") }
    }

    private fun setObservers() {
        // Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed and
        // attach again on the next view.
        bookingDetailsViewModel.reservationBookingDetailLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    binding.progress.visible()
                }
                is Result.Failure -> {
                    binding.progress.invisible()
                    showErrorSnackBarWithAction(it.exception.message)
                }
                is Result.Success -> {
                    binding.progress.invisible()
                    setDetails(it.data)
                    // Runs on every successful load but adds the comments fragment only the first
                    // time.
                    initReservationCommentFragment()
                }
            }
        }

        // Action observers ignore Loading because the dialogs already called showProgress. Failure
        // and Success both hide progress.
        bookingDetailsViewModel.confirmReservationReservationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {}
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    dataManager.setReservationListUpdateNeeded(true)
                    // Confirm stores 2, which setBookingStatus groups with 10 as confirmed.
                    reservationUpdateType = 2
                    reservationSharedViewModel.updateBookingList.postValue(reservationUpdateType)
                    onProcessSuccess(it.data.message)
                }
            }
        }

        bookingDetailsViewModel.cancelBookingLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {}
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    dataManager.setReservationListUpdateNeeded(true)
                    // Stores 5, the value setBookingStatus treats as canceled.
                    reservationUpdateType = 5
                    reservationSharedViewModel.updateBookingList.postValue(reservationUpdateType)
                    onProcessSuccess(it.data.message)
                }
            }
        }

        bookingDetailsViewModel.rejectReservationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {}
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    dataManager.setReservationListUpdateNeeded(true)
                    // Stores 3, the value setBookingStatus treats as rejected.
                    reservationUpdateType = 3
                    reservationSharedViewModel.updateBookingList.postValue(reservationUpdateType)
                    onProcessSuccess(it.data.message)
                }
            }
        }

        bookingDetailsViewModel.confirmByApproverReservationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {}
                is Result.Failure -> {
                    hideProgress()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    dataManager.setReservationListUpdateNeeded(true)
                    // Approver confirmation stores 1 when the amenity still needs approval and 2
                    // otherwise.
                    reservationUpdateType = if(reservationData?.amenity?.isApprovalRequired == true) 1
                                            else 2
                    reservationSharedViewModel.updateBookingList.postValue(reservationUpdateType)
                    onProcessSuccess(it.data.message)
                }
            }
        }

        // Return drives the screen's own progress view, unlike the other actions, which use
        // showProgress.
        bookingDetailsViewModel.returnReservationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    binding.progress.visible()
                }
                is Result.Failure -> {
                    binding.progress.gone()
                    displayError(it.exception.message)
                }
                is Result.Success -> {
                    binding.progress.gone()
                    dataManager.setReservationListUpdateNeeded(true)
                    // Stores 11, the status that setBookingStatus shows with no text and no action
                    // buttons.
                    reservationUpdateType = 11
                    reservationSharedViewModel.updateBookingList.postValue(reservationUpdateType)
                    onProcessSuccess(it.data.message)
                }
            }
        }
    }

    /**
     * After confirmation, opens CancellationReasonActivity with the reservation id, amenity name
     * and calendar flag. No view model call happens here. The progress shown and hidden around it
     * covers only the synchronous activity start.
     */
    private fun cancelReservation() {
        alert(
            title = resources.getString(R.string.common_caution),
            message = resources.getString(R.string.reservation_cancellation_message)
        ) {
            positiveButton(resources.getString(R.string.common_yes)) { dialog ->
                showProgress()
                dialog.dismiss()
                context?.let { context ->
                    reservationData?.apply {
                        val intent= CancellationReasonActivity.newIntent(context, reservationId = id, amenityName = amenity?.name, isCalendar = amenity?.isCalendar)
                        startActivity(intent)
                    }
                }
                hideProgress()
            }
            negativeButton(resources.getString(R.string.common_no)) { dialog ->
                dialog.dismiss()
            }
        }.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.show()
    }

    /**
     * After confirmation, sends a return request with the reservation id, item id and current user
     * id. The result comes back through returnReservationLiveData.
     */
    private fun returnBooking() {
        alert(
            title = resources.getString(R.string.reservation_return_title),
            message = resources.getString(R.string.reservation_return_message)
        ) {
            positiveButton(resources.getString(R.string.common_ok)) { dialog ->
                showProgress()
                dialog.dismiss()
                // With a null reservation id no request is sent, although showProgress has already
                // been called.
                reservationData?.id?.let { bookingDetailsViewModel.returnReservation(ReturnReservationRequest().apply { serviceId = it; itemId = reservationData?.itemId; userId = dataManager.userId }) }
            }
            negativeButton(resources.getString(R.string.common_cancel)) { dialog ->
                dialog.dismiss()
            }
        }.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.show()
    }

    /**
     * Builds a staff confirmation form. Its fields depend on whether the amenity needs a fee
     * payment, and the fee row depends on the property flags. Save sends the form to the view
     * model.
     */
    private fun confirmReservation() {
        val amenity = reservationData?.amenity
        val dialog = context?.let { Dialog(it) }
        // The binding is inflated only when a dialog could be made, so both are null when no
        // context is attached.
        val binding = dialog?.let { DialogConfirmReservationsBinding.inflate(LayoutInflater.from(context), null, false) }
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        // Fee-required amenities show the amount paid and amount due fields. Otherwise different
        // blocks and the payment method fields show, and both cases show the note fields.
        if (amenity?.isFeePaymentRequired == true) {
            binding?.tNoteToResident?.visible()
            binding?.etNoteToResident?.visible()
            binding?.fL?.visible()
            binding?.equalLine?.visible()
            binding?.tNoteFromStaff?.visible()
            binding?.etNoteFromStaff?.visible()
            binding?.tAmountPaid?.visible()
            binding?.etAmountPaid?.visible()
            binding?.tAmountLine?.visible()
            binding?.amountLine?.visible()
            binding?.tAmountDue?.visible()
            binding?.etAmountDue?.visible()
            binding?.tPaymentMethod?.visible()
            binding?.etPaymentMethod?.visible()
            binding?.txtNoteToResident?.visible()
        } else {
            binding?.pfL?.visible()
            binding?.peL?.visible()
            binding?.tPaymentMethod?.visible()
            binding?.etPaymentMethod?.visible()
            binding?.tNoteToResident?.visible()
            binding?.etNoteToResident?.visible()
            binding?.fL?.visible()
            binding?.equalLine?.visible()
            binding?.tNoteFromStaff?.visible()
            binding?.etNoteFromStaff?.visible()
            binding?.txtNoteToResident?.visible()
        }
        // The maintenance fee label wins when both property flags are true. With neither flag, the
        // fee row is hidden.
        if (reservationData?.custom?.property?.isMaintenanceFeeAllowed == true) {
            binding?.tvFee?.visible()
            binding?.feePaidLay?.visible()
            binding?.tvFee?.text = resources.getString(R.string.maintenance_fee)
        } else if (reservationData?.custom?.property?.isCleaningFeeAllowed == true) {
            binding?.tvFee?.visible()
            binding?.feePaidLay?.visible()
            binding?.tvFee?.text = resources.getString(R.string.common_cleaning_fee)
        } else {
            binding?.tvFee?.gone()
            binding?.feePaidLay?.gone()
            }
        binding?.cancelConfirm?.setOnClickListener {
            dialog?.dismiss()
        }
        // Save acts only when both amount fields are filled. The entered values are written into
        // reservationData before the request, so the loaded object changes even if the request
        // fails.
        binding?.saveConfirm?.setOnClickListener {
            if (isValidForm(binding)) {
                var json: String? = null
                reservationData?.note = binding.etNoteToResident.text.toString()
                reservationData?.confirmNote = binding.etNoteFromStaff.text.toString()
                reservationData?.amountDue = binding.etAmountDue.text.toString()
                reservationData?.amountPaid = binding.etAmountPaid.text.toString()
                reservationData?.paymentMethod = binding.etPaymentMethod.text.toString()
                if (binding.etFeePaid.text.isNullOrBlank().not()) {
                    json =
                        "{\"fee\": ${Gson().toJson(binding.etFeePaid.text?.toString()?.toDoubleOrNull())}}"
                    reservationData?.customBookingFieldsContainer = json
                }
                dialog?.dismiss()
                showProgress(resources.getString(R.string.common_please_wait))
                bookingDetailsViewModel.confirmReservationFromForm(
                    arguments?.getString("service_id") ?: "",
                    reservationData?.note ?: "",
                    reservationData?.confirmNote ?: "",
                    reservationData?.amountDue ?: "",
                    reservationData?.amountPaid ?: "",
                    binding.etPaymentMethod.text.toString(),
                    reservationData?.amenity!!.isCalendar,
                    json
                )
            }
        }
        // textChanges emits the current text when subscribed, so the button alpha is set as soon
        // as the dialog opens and again on every edit.
        binding?.etAmountDue?.textChanges()?.subscribe {
            isValidForm(binding)
        }

        binding?.etAmountPaid?.textChanges()?.subscribe {
            isValidForm(binding)
        }
        dialog?.setContentView(binding?.root!!)
        // These later calls replace the flags set above: the back key closes the dialog, but a
        // touch outside does not.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.create()
        dialog?.show()
        val window = dialog?.window
        // Widens the dialog to the full screen width and removes the decor padding. This must
        // follow show, because the window layout is set only then.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.decorView?.setPadding(0, 0, 0, 0)
    }

    /**
     * After confirmation, rejects the booking with the service id and the amenity's calendar flag.
     * The result comes back through rejectReservationLiveData.
     */
    private fun rejectReservation() {
        AlertDialog.Builder(context).apply {
            setMessage(resources.getString(R.string.reservation_reject_message))
            setTitle(resources.getString(R.string.common_warning))
            setCancelable(false)
            setPositiveButton(resources.getString(R.string.common_ok)) { dialog, _ ->
                showProgress()
                dialog.dismiss()
                bookingDetailsViewModel.rejectReservation(arguments?.getString("service_id") ?: "", reservationData!!.amenity!!.isCalendar)
            }
            setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }.apply {
            create()
            show()
        }
    }

    /**
     * After confirmation, asks the view model to remove the booking, sending an empty id when the
     * reservation or its id is null.
     */
    private fun remove(data: ReservationData?) {
        alert(
            title = getString(R.string.reservations_remove_booking),
            message = getString(R.string.reservations_remove_booking_message)
        ) {
            positiveButton(android.R.string.ok) {
                it.dismiss()
                showProgress(getString(R.string.common_please_wait))
                bookingDetailsViewModel.removeBooking(data?.id ?: "")
            }
            negativeButton(android.R.string.cancel) {
                it.dismiss()
            }
        }.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.show()

    }

    /**
     * Creates the comments fragment for the service id and puts it in its container. With no
     * "service_id" argument nothing is added, and a later load tries again.
     */
    private fun initReservationCommentFragment() {
        if (reservationCommentFragment == null) {
            reservationCommentFragment = arguments?.getString("service_id")?.let {
                CommentsFragment.newInstance(it, "5629c5583949c780667d5c5f", false, false, true, true)
            }
            reservationCommentFragment?.let {
                childFragmentManager.beginTransaction().replace(R.id.fcViewComment, it).commit()
            }
        }
    }

    /**
     * When the comment block is hidden, 60dp is subtracted from the status padding, so a canceled
     * booking gets 110dp minus 60dp of bottom space.
     */
    private fun setScrollViewBottomPadding(bottomPadding: Int) {
        var pad = bottomPadding
        if(binding.commentLayout.clCommentBlock.isGone()){
            pad -= resources.getDimensionPixelSize(R.dimen.dimen_60dp)
        }
        binding.nestedScroll.setPadding(0, 0, 0, pad)
    }

    override fun scrollToCommentBlock() {
        try {
            // Posted so the scroll runs after pending layout passes, which lets fullScroll reach
            // the true bottom before the comment field takes focus.
            binding.nestedScroll.post {
                if (binding.nestedScroll != null) {
                    binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
                    reservationCommentFragment?.focusEditText()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("ReservationsBookingDetailsFragment - scrollToCommentBlock - errMessage: ${ex.message}")
        }
    }

    /**
     * Uses the same path as scrollToCommentBlock.
     */
    override fun scrollToView() {
        scrollToCommentBlock()
    }

    private fun setCommentCount(commentsCount: Int) {
        // The count is passed twice: once to pick the plural form and once as the format argument.
        binding.tvActivity.text = resources.getQuantityString(R.plurals.common_comment_count, commentsCount, commentsCount)
    }

    /**
     * Sends nothing until the amenity name is known. The screen name uses the resident or staff
     * label with the amenity name in parentheses.
     */
    private fun sendScreenDetailsToFirebaseAnalytics() {
        if(!amenityName.isNullOrEmpty()){
            if (dataManager.isResident) {
                sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationDetails + " ($amenityName)")
            }else{
                sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationDetails + " ($amenityName)")
            }
        }
    }
}
