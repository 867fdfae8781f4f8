/*
 * Shows one event's details screen: title, images, dates, location, repeat rule, attachments, RSVP
 * control, guest count, comments and, for recurring events, a paged horizontal strip of
 * occurrences. The screen renders first from a locally cached copy and then again from the server
 * response, through setEventDetails, which drives every view update. Only server data is written
 * back to the database and the shared event cache. The RSVP, calendar and occurrence paths share
 * mutable state: the selected occurrence, the in-progress flags, the page counter and the start
 * and end milliseconds that setEventDetails computes before the calendar checks use them.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.setVisibleOrInvisible
import com.garlero.riseliving.fetchColor
import com.garlero.riseliving.fetchDrawable
import com.garlero.riseliving.updateColor
import com.garlero.riseliving.databinding.FragmentEventDetailsBinding
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetActionListener
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetOptionsFragment
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.view.adapter.AttachmentAdapter
import com.garlero.riseliving.ui.common.events.detail.view.adapter.EventOccurrenceAdapter
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.common.userProfile.EventOccurrenceAttendanceObserver
import com.garlero.riseliving.ui.common.userProfile.NestedScrollToBottomRunnable
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity
import com.garlero.riseliving.ui.staff.features.views.EventAttendanceObserver
import com.garlero.riseliving.ui.staff.features.views.EventDetailObserver
import com.garlero.riseliving.ui.staff.features.views.EventOccurrenceObserver
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import runnable.NestedScrollToCommentRunnable
import timber.log.Timber
import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone

/**
 * Handles the owner's EDIT and DELETE actions from the options bottom sheet. The activity-scoped
 * view models are shared with other fragments of the same activity.
 */
class EventDetailsFragment : BaseFragmentWithComment(), BottomSheetActionListener {

    private val eventDetailViewModel: EventDetailViewModel by activityViewModels()
    private val carouselViewModel: CarouselViewModel by activityViewModels()
    val eventCacheUpdateViewModel: EventCacheViewModel by activityViewModels()
    /**
     * Null from onDestroyView on, so every view access goes through a safe call and becomes a
     * no-op once the view is gone.
     */
    var binding: FragmentEventDetailsBinding? = null
    private var progressAlertDialog: ProgressAlertDialog? = null

    /**
     * The event currently rendered; it is replaced by the cache observers and, through the detail
     * observer, by server data, and then re-rendered by setEventDetails.
     */
    var eventDetail: EventItem? = null
    /**
     * Last title sent to analytics; it lets setEventDetails report a screen view only when the
     * title changes.
     */
    private var eventTitle: String? = null
    var actionAlertDialog: ActionAlertDialog? = null

    /**
     * Backing list handed to the attachment adapter; it is cleared and refilled in place so the
     * adapter keeps the same list reference.
     */
    val documentsList = arrayListOf<Document>()
    private var attachmentAdapter: AttachmentAdapter? = null
    var eventOccurrenceAdapter: EventOccurrenceAdapter? = null
    /**
     * Backing list of the occurrence adapter; it may end with loadingItem while a page is being
     * fetched.
     */
    val eventOccurrenceList = arrayListOf<EventOccurrence>()
    /**
     * Page number sent with each occurrence request: reset to 1 for each new render and raised by
     * one per scroll-triggered fetch.
     */
    var numberOfPages = 1
    var eventGuestListFragment: EventAttendingUserFragment? = null
    /**
     * Calendar bounds in milliseconds, set in setEventDetails; they are 0 until the first render,
     * and the calendar lookup and insert both use them.
     */
    private var startDateMs: Long = 0
    private var endDateMs: Long = 0
    var isEventAdd: Boolean = false
    /**
     * Repeat rule passed to the calendar insert; it defaults to the yearly string and is
     * overwritten from the event's repeat mode, with an UNTIL part appended when an end date
     * exists.
     */
    private var repeatMode: String = ""
    /**
     * Occurrence whose date and RSVP state are shown; it stays null for non-recurring events.
     */
    var currentSelectedOccurrence: EventOccurrence? = null
    /**
     * True while an RSVP for all occurrences is pending; checkEventAttendanceStatus keeps the
     * loader in place of the RSVP button while it is set.
     */
    private var isUpdateOnAllEventInProgress: Boolean = false
    var isEventOccurrenceFetchRequestInProgress: Boolean = false
    var eventId: String = ""
    /**
     * Date from the SELECTED_DATE argument, sent with every occurrence request.
     */
    private var pastOccurrenceDate = ""

    /**
     * A single sentinel item marked showLoading in initUi; it is appended at most once to show a
     * loader at the end of the strip.
     */
    private val loadingItem = EventOccurrence()
    var isEventOccurrenceLastPage: Boolean = false
    var isServerDataLoaded: Boolean = false
    var bottomSheetOption: BottomSheetOptionsFragment? = null
    private val eventDetailObserver = EventDetailObserver(this, 1)

    /**
     * The attendance observer is also called directly from updateEventAttendanceStatus after that
     * method clears the all-event flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val eventAttendanceObserver = EventAttendanceObserver(this, 1)
    private var eventCommentsFragment: CommentsFragment? = null

    // request calender permission
    private val requestCalenderPermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            CalendarPermissionResultCallback(this)
        )

    /**
     * Receives occurrence pages for the request that getEventOccurrence makes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val eventOccurrenceObserver = EventOccurrenceObserver(this, 1)

    private val eventOccurrenceAttendanceObserver = EventOccurrenceAttendanceObserver(this, 2)

    /**
     * Handles the choice between answering for the selected date only or for every occurrence.
     * Both branches send the opposite of the occurrence's isRsvp: false becomes attending, while
     * true or a null selection becomes not attending.
     */
    val recurringBottomSheetActionListener = object : BottomSheetActionListener {
        override fun onBottomSheetActionClick(action: String) {
            when (action) {
                "RSVP_DATE" -> {
                    updateEventOccurrenceAttendanceStatus(currentSelectedOccurrence?.isRsvp == false)
                }
                "RSVP_ALL_EVENT" -> {
                    // Set before the request so that a status check running meanwhile keeps the
                    // loader showing instead of the RSVP button.
                    isUpdateOnAllEventInProgress = true
                    updateEventAttendanceStatus(currentSelectedOccurrence?.isRsvp == false)
                }
            }
        }
    }

    /**
     * After a successful edit in NewEventActivity, the event is fetched again.
     */
    private val newEventActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::newEventResultCallback)


    /**
     * The calendar insert returns here, and the add-to-calendar icon is refreshed on RESULT_OK.
     */
    private val addBookingResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::addBookingResultCallback)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The carousel view model is activity-scoped, so state left by an earlier details screen
        // is cleared before this one inflates.
        carouselViewModel.resetPreviousInstance()
        binding = FragmentEventDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun scrollToView() {
        scrollToCommentBlock()
    }

    override fun scrollToCommentBlock() {
        try {
            // Both runnables are posted to the scroll view's queue, so they run in this order
            // after the pending layout pass rather than right away.
            binding?.nestedScroll?.post(NestedScrollToCommentRunnable(this, 3))
            binding?.nestedScroll?.post(NestedScrollToBottomRunnable(this, 1))

        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("EventDetailsFragment - scrollToCommentBlock - errMessage: ${e.message}")
        }
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // The loader is raised above the content so it stays visible while cached data may already
        // be drawn.
        binding?.pbLoader?.bringToFront()
        binding?.pbLoader?.visible()
        getEventDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posts this event's id to the shared cache view model before the binding is released.
        eventCacheUpdateViewModel.mutableEventClick?.postValue(eventId)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        sendScreenDetailsToFirebaseAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CONTENT_ID is tried first, then service_id; if neither is present the id is empty and
        // requests go out with an empty id.
        eventId = arguments?.getString("CONTENT_ID") ?: arguments?.getString("service_id") ?: ""
        // The guest-list fragment and the bottom sheet are created once per view, using the id
        // resolved above.
        eventGuestListFragment = EventAttendingUserFragment.newInstance(eventId)
        bottomSheetOption = BottomSheetOptionsFragment()
        pastOccurrenceDate = arguments?.getString("SELECTED_DATE") ?: ""

        // Fallback repeat rule, used until setEventDetails reads the event's own repeat mode.
        repeatMode = getString(R.string.common_yearly)
        initUi()
        // The cached copy is observed before the network fetch starts, so stored data can fill the
        // screen while the request is pending.
        eventDetailViewModel.getEventCache(eventId)?.observe(
            viewLifecycleOwner,
            EventCacheObserver(eventDetailsFragment = this)
        )

        // The shared database-update stream carries any event, and the observer filters by
        // eventId.
        eventCacheUpdateViewModel.eventDBUpdate?.observe(
            viewLifecycleOwner,
            EventDBUpdateObserver(eventDetailsFragment = this)
        )

        onContentLoadStart()

    }

    /**
     * Renders eventDetail in full. isCacheData is true when the event came from local storage, and
     * in that case the event is not saved back or pushed to the cache view model.
     */
    @Throws(ParseException::class)
    fun setEventDetails(isCacheData: Boolean = false) {
        // A screen view is reported on the first non-empty title and then only when the title
        // changes. For example, re-renders with the same title send nothing.
        if (eventTitle != null && eventTitle?.isNotEmpty() == true) {
            if (eventTitle != eventDetail?.title) {
                eventTitle = eventDetail?.title
                sendScreenDetailsToFirebaseAnalytics()
            }
        } else {
            eventTitle = eventDetail?.title
            sendScreenDetailsToFirebaseAnalytics()
        }

        binding?.pbLoader?.gone()
        binding?.tvEventTitle?.text = eventDetail?.title
        binding?.toolbar?.title = eventDetail?.title
        // if login user is the owner of the event
        if (eventDetail?.eventOwnerId == dataManager.userId)
            binding?.ivOptionMenu?.visible()
        else
            binding?.ivOptionMenu?.gone()

        val carouselImageList = arrayListOf<CarouselImage>()
        // Images with empty URLs are dropped. If none remain, the static event picture is shown in
        // place of the carousel.
        eventDetail?.images?.filter { it.url.isNotEmpty() }?.forEach {
            carouselImageList.add(CarouselImage(it.url))
        }

        if (carouselImageList.isEmpty())
            binding?.ivEventProfile?.visible()
        else
            binding?.ivEventProfile?.gone()

        try {
            carouselViewModel.mutableCarouselImage?.postValue(carouselImageList)
            binding?.flCarouselImage?.visible()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The call-to-action button needs the flag, a label and a link together; if any one is
        // missing, the button is hidden.
        if (eventDetail?.isCtaButton == true
            && !eventDetail?.ctaButtonLabel.isNullOrEmpty()
            && !eventDetail?.ctaButtonLink.isNullOrEmpty()
        ) {
            binding?.btnCTA?.visible()
            binding?.btnCTA?.text = eventDetail?.ctaButtonLabel
        } else {
            binding?.btnCTA?.gone()
        }

        // For a recurring event, RSVP state depends on the chosen occurrence, so nothing is
        // checked until one is selected.
        if (eventDetail?.isRecurringEvent == false)
            checkNonRecurringEventAttendanceStatus()
        else if (currentSelectedOccurrence != null)
            checkRecurringEventAttendanceStatus()

        if (!isCacheData) {
            // Only server data is stored, which keeps cache-triggered renders from writing the
            // same event back.
            dbHelper.saveObjectToDBAsync(eventDetail)
            eventDetail?.apply {
                eventCacheUpdateViewModel.setEventDeleted(this)
            }
        }

        BaseUtil.setWebViewHtmlContent(context, eventDetail?.description, binding?.webViewContent, dataManager)

        // Both labels use the MMM d pattern, for example Mar 5. They are vars because the time
        // text is appended below.
        var startDateText: String? = eventDetail?.getEventStartDate(context, "MMM d")
        var endDateText: String? = eventDetail?.getEventEndDate(context, "MMM d")
        //set event start date for calender
        if (eventDetail?.allDayEvent == true) {
            // All-day start: the server time is parsed with its timezone into a UTC calendar. If
            // parsing fails or there is no context, the calendar keeps the current time.
            val calendarFrom = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            context?.let { ctx ->
                TimeUtil.getDateFromServerTypeWithTimezone(eventDetail?.timefrom, ctx)
                    ?.let {
                        calendarFrom.time = it
                    }
            }

            val calendarTo = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // All-day end: the yyyy-MM-dd part of timeto is moved to the start of that day in the
            // property's timezone.
            TimeUtil.getDateFromServerType(
                TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                    TimeUtil.getDateByFormat("yyyy-MM-dd", eventDetail?.timeto, context),
                    dataManager.propertyTimezone
                )
            )?.let { calendarTo.time = it }
            startDateMs = calendarFrom.timeInMillis
            endDateMs = calendarTo.timeInMillis
        } else {
            // Timed events convert the raw strings directly. toString on a null value gives the
            // text null, which goes to the converter as is.
            startDateMs = TimeUtil.getMilliSecondFromDate(eventDetail?.timefrom.toString())
            endDateMs = TimeUtil.getMilliSecondFromDate(eventDetail?.timeto.toString())
        }

        // display start date, end date and event time
        if (eventDetail?.isRecurringEvent == false) {
            // Same-day example: Mar 5 with times 10:00 AM and 11:00 AM becomes Mar 5, 10:00 AM -
            // 11:00 AM. With only one time present, that single time is appended.
            if (eventDetail?.isSameDayEvent(context) == true) {
                binding?.tvEventDate?.text = startDateText
                binding?.tvEventDate?.apply {
                    when {
                        !eventDetail?.eventTimeFrom.isNullOrEmpty() && !eventDetail?.eventTimeTo.isNullOrEmpty()
                                && eventDetail?.isRecurringEvent == false -> {
                            startDateText =
                                "$startDateText, ${eventDetail?.eventTimeFrom} - ${eventDetail?.eventTimeTo}"
                        }

                        eventDetail?.eventTimeFrom.isNullOrEmpty().not() -> {
                            startDateText = "$startDateText, ${eventDetail?.eventTimeFrom}"
                        }
                        eventDetail?.eventTimeTo.isNullOrEmpty().not() -> {
                            startDateText = "$startDateText, ${eventDetail?.eventTimeTo}"
                        }
                    }
                    text = startDateText
                }
                eventDetail?.timeto?.let { setEventVisibility(it) }
                binding?.tvEventDate?.let {
                    // The date row is hidden when no text was built.
                    it.setVisible(it.text.isNullOrEmpty().not())
                }

            } else {
                // set start date
                if (startDateText.isNullOrEmpty().not()) {
                    binding?.tvEventDate?.text = startDateText

                    if (eventDetail?.eventTimeFrom.isNullOrEmpty().not()) {
                        binding?.tvEventDate?.text =
                            "$startDateText, ${eventDetail?.eventTimeFrom}"
                    }
                }

                // set end date
                if (endDateText.isNullOrEmpty().not() && eventDetail?.isRecurringEvent == false) {
                    binding?.tvEventDate?.apply {
                        // The end date is joined to whatever start text is already shown; with no
                        // start text, the end date stands alone.
                        if (text != null && text.isNullOrEmpty().not()) {
                            endDateText = "$text - $endDateText"
                        }
                        text = endDateText
                    }

                    if (eventDetail?.eventTimeTo.isNullOrEmpty().not()) {
                        binding?.tvEventDate?.text = "${binding?.tvEventDate?.text}, ${eventDetail?.eventTimeTo}"
                    }
                }

                eventDetail?.timeto?.let { setEventVisibility(it) }
                binding?.tvEventDate?.let {
                    it.setVisible(it.text.isNullOrEmpty().not())
                }
            }
        } else {
            // Recurring events show the selected occurrence's date instead of the series range.
            if (currentSelectedOccurrence != null)
                setEventOccurrenceDate()
        }

        // Index 0 of compoundDrawables is the start or left icon, tinted to match the secondary
        // text; a missing icon is skipped by the safe call.
        binding?.tvEventDate?.compoundDrawables?.get(0)
            ?.updateColor(context, R.color.inactiveTabTextColor)

        if (eventDetail?.location.isNullOrEmpty().not()) {
            binding?.tvEventLocation?.text = eventDetail?.location
            binding?.tvEventLocation?.visible()
            binding?.tvEventLocation?.compoundDrawables?.get(0)
                ?.updateColor(context, R.color.inactiveTabTextColor)
        } else {
            binding?.tvEventLocation?.gone()
        }

        // set recurring information
        eventDetail?.apply {
            try {
                // The text is cleared first, so an empty repeat description hides the row below
                // instead of leaving earlier text.
                binding?.tvEventRepeat?.text = ""
                repeatMode = eventRepeatMode

                if (eventRepeatInformation.isNullOrEmpty().not()) {
                    binding?.tvEventRepeat?.text = eventRepeatInformation
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (binding?.tvEventRepeat?.text.isNullOrEmpty().not()) {
                binding?.tvEventRepeat?.visible()
                binding?.tvEventRepeat?.compoundDrawables?.get(0)
                    ?.updateColor(context, R.color.inactiveTabTextColor)
            }
            else {
                binding?.tvEventRepeat?.gone()
            }

            // The UNTIL part is added only when both an end date and a base rule exist. It is
            // UNTIL= followed by the end date in yyyyMMdd form.
            val endDate = eventRepeatData?.findEventRepeatEndDate()
            if (!endDate.isNullOrEmpty() && repeatMode.isNotEmpty()) {
                repeatMode = "$repeatMode;UNTIL=${eventRepeatData?.findEventRepeatEndDate("yyyyMMdd")}"
            }
        }

        eventDetail?.apply {
            try {
                // With no documents, both the list and its container are hidden; otherwise the
                // shared list is refilled and the adapter notified.
                if (this.documents.isNullOrEmpty()) {
                    binding?.rvAttachment?.gone()
                    binding?.rvAttachmentView?.gone()
                } else {
                    binding?.rvAttachmentView?.visible()
                    binding?.rvAttachment?.visible()
                    documentsList.clear()
                    documents?.let { docList -> documentsList.addAll(docList) }
                    attachmentAdapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (eventDetail?.isCommentAllowed == true) {
            binding?.tvNewComment?.visible()
            binding?.tvActivity?.let { it.setVisibleOrInvisible(it.isVisible()) }
        }
        else {
            binding?.tvNewComment?.gone()
        }
        // Runs on every render so the comment section is added or removed as the event's
        // permissions change.
        initEventsCommentFragment()

        // Resets the add flag so the permission check below only refreshes the calendar icon and
        // never inserts an event or asks for permission.
        isEventAdd = false
        checkCalendarPermission(false)

        // check if event is recurring get event occurrence
        if (eventDetail?.isRecurringEvent == true) {
            numberOfPages = 1
            isEventOccurrenceLastPage = false
            isEventOccurrenceFetchRequestInProgress = true
            getEventOccurrence()
        } else {
            // A non-recurring event clears any occurrence state left from an earlier render and
            // hides the strip.
            currentSelectedOccurrence = null
            eventOccurrenceList.clear()
            eventOccurrenceAdapter?.notifyDataSetChanged()
            checkOccurrenceVisibility()
        }
    }

    /**
     * Sends an RSVP for the whole event: isAttending is 1 for going and 2 for not going. The RSVP
     * button is hidden behind the loader until the observer renders the result.
     */
    fun updateEventAttendanceStatus(attend: Boolean) {
        binding?.pbActionLoader?.visible()
        binding?.tvEventRSVP?.gone()
        val statusRequest = EventAttendanceUpdateStatusRequest()
        if (attend)
            statusRequest.isAttending = 1
        else
            statusRequest.isAttending = 2

        statusRequest.eventId = eventId
        eventDetailViewModel?.updateEventAttendanceStatus(statusRequest)?.observe(
            viewLifecycleOwner
        ) {
            // The all-event flag is cleared before the shared observer runs, so any status check
            // it triggers treats the update as finished.
            isUpdateOnAllEventInProgress = false
            eventAttendanceObserver.onChanged(it)
        }
    }

    /**
     * Sends an RSVP for the selected occurrence only. The loader is tagged with that occurrence's
     * id.
     */
    fun updateEventOccurrenceAttendanceStatus(attend: Boolean) {
        binding?.pbActionLoader?.visible()
        binding?.tvEventRSVP?.gone()
        binding?.pbActionLoader?.tag = currentSelectedOccurrence?.id ?: ""

        val statusRequest = EventOccurrenceAttendanceUpdateStatusRequest()
        if (attend)
            statusRequest.isAttending = 1
        else
            statusRequest.isAttending = 2

        statusRequest.eventId = eventId
        statusRequest.occurrenceId = currentSelectedOccurrence?.id
        // The selected object and its matching list entry are both marked busy, since they may be
        // separate instances; the status check and the adapter can then each see the pending
        // state.
        currentSelectedOccurrence?.isRequestInProgress = true
        eventOccurrenceList.firstOrNull { it.id == currentSelectedOccurrence?.id }?.let {
            it.isRequestInProgress = true
        }
        eventDetailViewModel?.updateEventOccurrenceAttendanceStatus(statusRequest)?.observe(
            viewLifecycleOwner,
            eventOccurrenceAttendanceObserver
        )
    }


    /**
     * Fetches the event only when the user has access to the events category; otherwise the screen
     * closes.
     */
    fun getEventDetails() {

        if (isServiceCategoryAccess("events")) {

            eventDetailViewModel?.init(eventId)

            // viewLifecycleOwner throws when there is no view, so the observer is attached only
            // while a view exists.
            if (view != null) {
                eventDetailViewModel?.getEventResponse()?.observe(viewLifecycleOwner, eventDetailObserver)
            }
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Requests the page given by numberOfPages. The all-day flag is false when eventDetail is
     * still null.
     */
    fun getEventOccurrence() {
        eventDetailViewModel?.getEventOccurrences(eventId, pastOccurrenceDate, eventDetail?.allDayEvent == true, numberOfPages)
            ?.observe(viewLifecycleOwner, eventOccurrenceObserver)
    }

    private fun initUi() {
        // The toolbar becomes the activity's action bar with an up button, which works only when
        // the host is an AppCompatActivity.
        binding?.toolbar.apply {
            this?.bringToFront()
            (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar)
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        binding?.tvEventTitle?.text = ""
        binding?.toolbar?.title = ""
        binding?.commentLayout?.clCommentBlock?.gone()

        // Both dialogs are built once per view and need a context; without one they stay null and
        // later show calls do nothing.
        context?.let { ctx ->
            actionAlertDialog = ActionAlertDialog.Builder(ctx)
                .setTitle(R.string.event_can_not_go)
                .setMessage(R.string.event_confirm_cancellation)
                .setCancelBtnLabel(R.string.event_do_not_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .build()

            progressAlertDialog = ProgressAlertDialog.Builder(ctx)
                .setMessage(R.string.event_deleting)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build()
        }

        binding?.pbLoader?.visible()
        // initialize carousel fragment for displaying event images
        val imageCarouselFragment = ImageCarouselFragment.newInstance(
            resources.getDimensionPixelSize(R.dimen.dimen_270dp)
        )
        // The tag check keeps a restored child fragment from being added twice when the view is
        // recreated.
        if (childFragmentManager.findFragmentByTag("ImageCarouselFragment") == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.flCarouselImage, imageCarouselFragment, "ImageCarouselFragment")
            transaction.commit()
        }

        // The comment count starts at zero until the shared comment view model reports a value.
        binding?.tvActivity?.text = resources.getQuantityString(R.plurals.common_comment_count, 0, 0)
        binding?.commentLayout?.clCommentBlock?.setPadding(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_15dp),
            0
        )
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) {
            setCommentCount(it!!)
        }

        attachmentAdapter =
            AttachmentAdapter(context, documentsList, clickListener = AttachmentClickListener(this))
        binding?.rvAttachment?.layoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.rvAttachment?.adapter = attachmentAdapter

        binding?.clickListener = EventDetailsClickListener(this)
        // Marks the shared sentinel so that isEventOccurrenceLoadingInProgress can find it in the
        // list.
        loadingItem.showLoading = true


        eventOccurrenceAdapter = EventOccurrenceAdapter(context, eventOccurrenceList, EventOccurrenceClickListener(this))
        context?.let {
            // Adds horizontal spacing between occurrence cards, with no extra space after the last
            // card.
            binding?.rvEventOccurrence?.addItemDecoration(
                SpacingItemDecoration(
                    it.resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                    addEndSpacing = false
                )
            )
        }
        val linearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvEventOccurrence?.layoutManager = linearLayoutManager
        binding?.rvEventOccurrence?.adapter = eventOccurrenceAdapter
        binding?.rvEventOccurrence?.addOnScrollListener(OccurrenceScrollListener(linearLayoutManager, this))
    }

    /**
     * Uses the plural resource so that, for example, 1 and 3 pick the singular and plural forms.
     */
    private fun setCommentCount(count: Int) {
        binding?.tvActivity?.text = resources.getQuantityString(R.plurals.common_comment_count, count, count)
    }

    override fun onBottomSheetActionClick(action: String) {
        when (action) {
            "EDIT" -> {
                // Opens the editor in edit mode for this event. The result launcher refetches
                // details on success.
                val intent = Intent(context, NewEventActivity::class.java)
                intent.putExtra("isEdit", true)
                intent.putExtra("service_id", eventId)
                newEventActivityResultLauncher.launch(intent)
            }
            "DELETE" -> {
                // The progress dialog cannot be cancelled and is dismissed when the delete
                // response arrives.
                progressAlertDialog?.show()
                eventDetailViewModel?.deleteEvent(eventId)?.observe(this) {
                    // hide progress alert dialog
                    progressAlertDialog?.dismiss()

                    val response = it as EventDeleteResponse?
                    if (response != null) {
                        // An empty errorMessage means success. A null response is reported through
                        // displayError(null).
                        if (response.errorMessage.isNullOrEmpty()) {
                            response.message?.let { it1 -> toast(it1) }
                            eventDetail?.apply {
                                // On success, a valid event is marked deleted, saved, and passed
                                // to the shared cache view model before the screen goes back.
                                if (this.isValid) {
                                    isDeleted = true
                                    dbHelper.saveObjectToDBAsync(eventDetail)
                                    eventDetail?.apply {
                                        eventCacheUpdateViewModel.setEventDeleted(this)
                                    }
                                }
                            }
                            // if delete event go back
                            activity?.onBackPressed()
                        } else {
                            displayError(response.errorMessage)
                        }
                    } else {
                        displayError(null)
                    }
                }
            }
        }
    }

    /**
     * Shows the added icon when a matching calendar entry is found, and the add icon otherwise.
     */
    fun updateCalendarIcon() {
        if (isEventAlreadyExist())
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_added_to_calendar)
        else
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_calendar_add)
    }

    /**
     * Looks for a calendar entry by the title shown on screen and the computed start and end
     * milliseconds. Without a context it returns false.
     */
    private fun isEventAlreadyExist(): Boolean {
        context?.let {
            return CommunicateUtil.isEventInCalendar(
                it,
                if (binding?.tvEventTitle?.text.isNullOrEmpty()) "" else binding?.tvEventTitle?.text.toString(),
                startDateMs,
                endDateMs
            )
        } ?: return false
    }

    /**
     * Adds the event only when no matching entry exists and the event is valid. The HTML
     * description is turned into plain text with compact mode before it goes into the calendar
     * intent.
     */
    fun addEventInCalendar() {

        if (isEventAlreadyExist()) {
            binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_added_to_calendar)
            displayError(getString(R.string.event_already_exist))
        } else {
            if (eventDetail?.isValid == true) {
                if (eventDetail?.description.isNullOrEmpty().not()) {
                    try {
                        eventDetail?.description?.let {
                            addEventCalendar(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("EventDetailsFragment - addEventInCalendar - errMessage: ${e.message}")
                    }
                } else {
                    addEventCalendar("")
                }
            }
        }
    }

    private fun newEventResultCallback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            getEventDetails()
        }
    }

    private fun addBookingResultCallback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            updateCalendarIcon()
        }
    }

    /**
     * If both READ and WRITE calendar permissions are already granted, the event is added when
     * isEventAdd is set, or the icon is refreshed otherwise. Missing permissions are requested
     * only when isRequestPermission is true; otherwise nothing happens.
     */
    private fun checkCalendarPermission(isRequestPermission: Boolean) {
        context?.let {
            val permissions = arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,)

            when {
                (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CALENDAR)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_CALENDAR)
                        == PackageManager.PERMISSION_GRANTED) -> {
                    if (isEventAdd)
                        addEventInCalendar()
                    else
                        updateCalendarIcon()
                }
                (isRequestPermission) -> {
                    requestCalenderPermissions.launch(permissions)
                }
            }
        }
        // ask for read calendar permission
        // if read calendar permission is granted
        // and calendar is read from flow not from add button
        // update calendar add icon
        // if request permission is true
        // ask for calendar permission to read and write
        // if calendar read and write permission is granted
        // add or update calendar icon
    }

    /**
     * Builds the insert intent from the shown title, the all-day flag, the computed bounds, the
     * repeat rule, the description and the location, then launches it so the result can refresh
     * the icon.
     */
    private fun addEventCalendar(description: String) {
        context?.let {
            val internalIntent = CommunicateUtil.addBookingToLocalCalendar(
                it,
                if (binding?.tvEventTitle?.text.isNullOrEmpty()) "" else binding?.tvEventTitle?.text.toString(),
                eventDetail?.allDayEvent == true,
                startDateMs,
                endDateMs,
                repeatMode,
                dataManager,
                description,
                eventDetail?.location,
            )
            addBookingResultLauncher.launch(internalIntent)
        }
    }

    /**
     * Shows the selected occurrence's date; the all-day formatting applies only to a valid all-day
     * event. The date row hides when the text is empty, and the calendar icon follows the
     * occurrence's end time.
     */
    fun setEventOccurrenceDate() {
        binding?.tvEventDate?.text = currentSelectedOccurrence?.getEventOccurrenceDisplayDate(
            context,
            (eventDetail?.isValid == true && eventDetail?.allDayEvent == true)
        )
        binding?.tvEventDate?.setVisible(binding?.tvEventDate?.text.isNullOrEmpty().not())
        currentSelectedOccurrence?.endTime?.let { setEventVisibility(it) }
    }

    /**
     * Redraws the occurrence strip, with the page loader at its end when one is being fetched.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyEventOccurrenceAdapter(isLoaderNeeded: Boolean) {
        // The loader is appended before the notify so that one redraw covers both changes.
        if (isLoaderNeeded) addLoaderInList()
        eventOccurrenceAdapter?.notifyDataSetChanged()
    }

    /**
     * True while the sentinel, or any item flagged showLoading, is in the list.
     */
    fun isEventOccurrenceLoadingInProgress(): Boolean {
        return eventOccurrenceList.any { it.showLoading }
    }

    /**
     * Guards against a second loader when scrolling triggers another fetch.
     */
    private fun addLoaderInList() {
        if (!isEventOccurrenceLoadingInProgress()) {
            eventOccurrenceList.add(loadingItem)
        }
    }

    /**
     * Hides the add-to-calendar icon once the given end time has passed.
     */
    private fun setEventVisibility(endTime: String) {
        if (TimeUtil.isDatePassed(TimeUtil.getDateFromString(endTime)))
            binding?.ivAddEventToCalendar?.gone()
        else
            binding?.ivAddEventToCalendar?.visible()
    }

    /**
     * check is the login user can reject / accept the event rsvp
     * event rsvp is true
     * and event time is not expired
     */
    private fun checkNonRecurringEventAttendanceStatus() {
        // A user with no entry in rsvpUsers gets status 3. The comparison result is passed on as
        // the flag that permits the RSVP button.
        if (eventDetail?.isValid == true && eventDetail?.isRecurringEvent == false) {
            val rsvpStatus = eventDetail?.rsvpUsers?.firstOrNull { it?.rsvpUserId == dataManager.userId }?.isAttending
                ?: 3

            val eventEndDate = eventDetail?.timeto ?: ""
            val isEventEndDate = BaseUtil.secondsDifferenceFromCurrentDate(eventEndDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") < 0
            checkEventAttendanceStatus(rsvpStatus, eventDetail?.eventRsvpAttendingText, isEventEndDate)
        }
    }

    /**
     * check is the login user can reject / accept the event rsvp
     * event rsvp is true
     * and event time is not expired
     */
    fun checkRecurringEventAttendanceStatus() {
        // The occurrence's isRsvp maps to status 1 when true and 3 otherwise. The button is
        // allowed only when the occurrence is not marked past.
        if (eventDetail?.isValid == true && eventDetail?.isRecurringEvent == true) {
            val rsvpStatus =
                if (currentSelectedOccurrence?.isRsvp == true) 1
                else 3

            val isEventEndDate = currentSelectedOccurrence?.isPastOccurrence == false
            checkEventAttendanceStatus(rsvpStatus, currentSelectedOccurrence?.getEventAttendingText(context), isEventEndDate)
        }
    }

    /**
     * check is the login user can reject / accept the event rsvp
     * event rsvp is true
     * and event time is not expired
     */
    private fun checkEventAttendanceStatus(status: Int, attendingText: String?, isEventEndTimePassed: Boolean) {
        // The RSVP control needs the event's RSVP flag and the permit flag passed in; otherwise it
        // is hidden.
        val isRsvpNo = eventDetail?.eventRsvp == true
        var drawable: Drawable? = null
        var color: Int? = null
        if (isRsvpNo && isEventEndTimePassed) {
            // A non-recurring event redraws the button only when no RSVP request is pending, shown
            // by the loader being hidden. A recurring event also needs the selected occurrence
            // idle and no all-event update in progress.
            if ((binding?.pbActionLoader?.isVisible() == false && eventDetail?.isRecurringEvent == false)
                || (eventDetail?.isRecurringEvent == true && currentSelectedOccurrence?.isRequestInProgress == false
                        && !isUpdateOnAllEventInProgress)
            ) {
                // Status 1 draws the outlined going button; statuses 2 and 3 draw the filled RSVP
                // button. Any other value keeps the old text and sets a null background.
                when (status) {
                    1 -> {
                        binding?.tvEventRSVP?.text = getString(R.string.event_going)
                        drawable = context?.fetchDrawable(R.drawable.button_blue_border_white_bg)
                        color = context?.fetchColor(R.color.dark_sky_blue)
                    }
                    3, 2 -> {
                        binding?.tvEventRSVP?.text = getString(R.string.event_rsvp)
                        drawable = context?.fetchDrawable(R.drawable.bg_rounded_blue_color)
                        color = context?.fetchColor(R.color.white)
                    }
                }
                // The tag keeps the status shown so that a click handler can read it.
                binding?.tvEventRSVP?.tag = status
                binding?.tvEventRSVP?.visible()
                binding?.pbActionLoader?.gone()
                binding?.tvEventRSVP?.background = drawable
                color?.let { binding?.tvEventRSVP?.setTextColor(it) }
            } else if (eventDetail?.isRecurringEvent == true && ((currentSelectedOccurrence?.isRequestInProgress) == true || isUpdateOnAllEventInProgress)) {
                binding?.tvEventRSVP?.gone()
                binding?.pbActionLoader?.visible()
            }
        } else {
            binding?.tvEventRSVP?.gone()
        }


        // The attending line is shown to the owner, or to anyone when RSVP is on and attendees are
        // not hidden, and only when there is text.
        if (attendingText.isNullOrEmpty().not() &&
            (eventDetail?.eventOwnerId == dataManager.userId || (eventDetail?.eventRsvp == true && eventDetail?.isHideRsvpAttendee == false))
        ) {
            binding?.tvGuestAttending?.text = attendingText
            binding?.tvGuestAttending?.tag = attendingText
            binding?.tvGuestAttending?.visible()
            binding?.tvGuestAttending?.compoundDrawables?.get(0)
                ?.updateColor(context, R.color.inactiveTabTextColor)
        } else {
            binding?.tvGuestAttending?.gone()
        }
    }

    /**
     * The strip and its label are shown together, only when the list has items, including a lone
     * loader.
     */
    fun checkOccurrenceVisibility() {
        binding?.rvEventOccurrence?.setVisible(eventOccurrenceList.isNotEmpty())
        binding?.tvSelectDate?.setVisible(eventOccurrenceList.isNotEmpty())
    }

    private fun initEventsCommentFragment() {
        // The comment section exists for the owner, or when comments are allowed. The fragment is
        // created once and kept across re-renders.
        if (eventDetail?.isValid == true && (eventDetail?.eventOwnerId == dataManager.userId
                    || eventDetail?.isCommentAllowed == true)
        ) {
            if (eventCommentsFragment == null) {
                eventCommentsFragment =
                    CommentsFragment.newInstance(eventId, "5b4dbdb17db7d2467366a86f", true, false)
                childFragmentManager.beginTransaction()
                    .replace(R.id.fcViewComment, eventCommentsFragment!!)
                    .commit()
            }

            binding?.tvActivity?.visible()
        } else {
            // When comments are not allowed, any existing fragment is removed and the field
            // cleared, so a later allowed render creates a new one.
            binding?.tvActivity?.gone()
            eventCommentsFragment?.let {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
            eventCommentsFragment = null
        }
    }

    /**
     * Hides the comment input and restores the 30dp bottom padding of the content.
     */
    override fun hideCommentView() {
        if (binding?.commentLayout?.clCommentBlock?.isVisible() == true)
            binding?.commentLayout?.clCommentBlock?.gone()
        binding?.bottomView?.visible()
        // Reset bottom padding
        context?.let {
            val paddingBottom = it.resources.getDimension(R.dimen.dimen_30dp).toInt()
            binding?.constraintLayout?.setPadding(0, 0, 0, paddingBottom)
        }
    }

    /**
     * Nothing is sent until a title is known. The screen name picks the resident or staff name and
     * adds the title in parentheses.
     */
    private fun sendScreenDetailsToFirebaseAnalytics() {
        if (!eventTitle.isNullOrEmpty()) {
            if (dataManager.isResident())
                sendFirebaseAnalyticsScreenView("${analyticsNames.residentEventDetails} ($eventTitle)")
            else
                sendFirebaseAnalyticsScreenView("${analyticsNames.staffEventDetails} ($eventTitle)")
        }
    }

    private class AttachmentClickHandler(val eventDetailsFragment: EventDetailsFragment) {

        fun onAttachmentClick(document: Document) {
            eventDetailsFragment.context?.let { Utils.openLinkInBrowser(it, document.url) }
        }
    }

    private class OccurrenceClickHandler(val eventDetailsFragment: EventDetailsFragment) {

        fun onOccurrenceClick(eventOccurrence: EventOccurrence?) {
            if (eventOccurrence != null && eventOccurrence.isRequestInProgress.not()) {
                eventDetailsFragment.currentSelectedOccurrence = eventOccurrence
                eventDetailsFragment.eventOccurrenceAdapter?.updateSelectedOccurrence(eventOccurrence)
                eventDetailsFragment.setEventOccurrenceDate()
                eventDetailsFragment.checkRecurringEventAttendanceStatus()

            }
        }
    }

    /**
     * Fetches the next occurrence page when the last item becomes visible. For example, with 10
     * items and last visible position 9, page 2 is requested and a loader is added as an eleventh
     * item.
     */
    private class OccurrenceScrollListener(
        private val layoutManager: WrapContentLinearLayoutManager,
        private val eventDetailsFragment: EventDetailsFragment
    ) : RecyclerView.OnScrollListener() {

        @SuppressLint("NotifyDataSetChanged")
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // load the next page of occurrences once the last item is shown
            if (!eventDetailsFragment.isEventOccurrenceFetchRequestInProgress
                && !eventDetailsFragment.isEventOccurrenceLastPage
                && layoutManager.findLastVisibleItemPosition() == eventDetailsFragment.eventOccurrenceList.size - 1
            ) {
                // The flag is set first so that further scroll callbacks do not start the same
                // page again before this request ends.
                eventDetailsFragment.isEventOccurrenceFetchRequestInProgress = true
                eventDetailsFragment.numberOfPages++
                eventDetailsFragment.addLoaderInList()
                eventDetailsFragment.eventOccurrenceAdapter?.notifyDataSetChanged()
                eventDetailsFragment.getEventOccurrence()
            }
        }
    }

    /**
     * The update stream is shared by all events, so only updates for this screen's eventId
     * re-render it, as cache data.
     */
    private class EventDBUpdateObserver(private val eventDetailsFragment: EventDetailsFragment) : Observer<EventItem> {

        override fun onChanged(t: EventItem) {
            if (t.id == eventDetailsFragment.eventId) {
                eventDetailsFragment.eventDetail = t
                eventDetailsFragment.setEventDetails(true)
            }
        }
    }

    /**
     * Stored copies that are no longer valid are ignored, and valid ones are rendered as cache
     * data.
     */
    private class EventCacheObserver(private val eventDetailsFragment: EventDetailsFragment) : Observer<EventItem> {

        override fun onChanged(t: EventItem) {
            if (t.isValid) {
                eventDetailsFragment.eventDetail = t
                eventDetailsFragment.setEventDetails(true)
            }
        }
    }

    companion object {
        /**
         * The bundle supplies CONTENT_ID or service_id, and optionally SELECTED_DATE, which
         * onViewCreated reads.
         */
        fun newInstance(bundle: Bundle): EventDetailsFragment {
            val fragment = EventDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
