package com.garlero.riseliving.ui.common.events.detail.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.databinding.FragmentEventAttendingGuestsBinding
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.events.detail.view.adapter.GuestListAdapter
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class EventAttendingUserFragment : BaseDialogFragment(), SwipeRefreshLayout.OnRefreshListener {


    /**
     * Implemented by the host to react when this dialog closes.
     */
    interface OnFragmentDismissListener {
        fun onDismissFragment()
    }

    // A listener to notify when the fragment is dismissed.
    private var onFragmentDismissListener: OnFragmentDismissListener? = null


    // Binding object for the fragment's layout.
    private var binding: FragmentEventAttendingGuestsBinding? = null

    var isLastPage: Boolean = false
    var numberOfPages: Int = 1
    var eventId: String = ""
    var eventOccurrenceId: String = ""
    val loadingItem = UsersId()

    // View model shared with the activity that loads the attending users.
    private val eventDetailViewModel: EventDetailViewModel by activityViewModels()

    // Layout manager for the RecyclerView.
    private lateinit var layoutManager: WrapContentLinearLayoutManager

    // Adapter for displaying attending guest data.
    private var guestListAdapter: GuestListAdapter? = null
    private val attendingGuestList = ArrayList<UsersId>()

    // Listener to set the fragment dismissal listener.
    fun setListener(fragmentDismissListener: OnFragmentDismissListener) {
    this.onFragmentDismissListener = fragmentDismissListener
}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEventAttendingGuestsBinding.inflate(inflater, container, false)

        context ?: return binding?.root

        return binding?.root
    }

    /**
     * Called when the fragment is dismissed.
     *
     * @param dialog The dialog that was dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The listener is notified before the base dismissal runs.
        onFragmentDismissListener?.onDismissFragment()
        super.onDismiss(dialog)
    }

    /**
     * Called when the dialog should be started.
     * Sets up the dialog layout parameters and background.
     */
    override fun onStart() {
        super.onStart()
        // Retrieve the dialog from the fragment
        dialog?.let { dialog ->
            // Set the dialog window layout parameters
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Set the dialog window background drawable to the theme background color
            context?.let { context ->
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            context,
                            R.color.themeBackgroundColor
                        )
                    )
                )
            }
            // Disable window animations
            dialog.window?.setWindowAnimations(0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventId = arguments?.getString("CONTENT_ID") ?: ""
        arguments?.let {
            val occurrenceId =
                it.getString("EVENT_OCCURRENCE_ID") ?: return@let

            // Clear the list when a different occurrence was shown before
            if (eventOccurrenceId.isNotEmpty() && occurrenceId != eventOccurrenceId) {
                attendingGuestList.clear()
                guestListAdapter?.notifyDataSetChanged()
            }
            this.eventOccurrenceId = occurrenceId
        }
        Timber.d("occurrenceId: $eventOccurrenceId")

        // Paging restarts at page 1 each time the view is created.
        isLastPage = false
        numberOfPages = 1
        loadingItem.apply {
            // This flag is what isLoadingInProgress and removeLoadMoreLoader use to recognise the
            // loading row.
            showLoading = true
        }

        // Initialize the guest list adapter and layout manager
        guestListAdapter = GuestListAdapter(
            context,
            attendingGuestList
        )
        layoutManager = WrapContentLinearLayoutManager(context)

        binding?.rvData?.adapter = guestListAdapter
        binding?.rvData?.layoutManager = layoutManager
        binding?.rvData?.isNestedScrollingEnabled = false
        context?.let {
            binding?.refreshLayout?.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.colorAccent)
            )
        }
        binding?.refreshLayout?.setOnRefreshListener(this)

        // Set click listener on the toolbar's back button
        binding?.ivBack?.setOnClickListener {
            dismiss()
        }
        // Paging on scroll is attached only for an occurrence. Without one, only the first page is
        // loaded.
        if (eventOccurrenceId.isNotEmpty()) {
            // Set scroll change listener on RecyclerView
            binding?.rvData?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fetch attending guests when reaching the end of the list
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    val visibleItemCount = layoutManager.findLastVisibleItemPosition() + 1 - firstVisibleItemPosition

                    // Fires only when the last row is visible. For example, first visible 10 and
                    // last visible 19 give 10 visible rows, and 10 + 10 equals a total of 20.
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount) {
                        // 20 matches the page size checked in the observer. A list shorter than
                        // one full page has no further page to request.
                        if (totalItemCount >= 20 &&
                            attendingGuestList.size > 0 && !isLoadingInProgress() && !isLastPage
                        ) {
                            // The loading row is added after this scroll callback returns. The
                            // page request below starts right away, and isLoadingInProgress stops
                            // a second request until the observer removes the row.
                            binding?.rvData?.post(Runnable {
                                addLoaderInList()
                            })
                            getAttendingUserList()
                        }
                    }
                }
            })
        }
        getAttendingUserList()
    }


    /**
     * Hides the progress indicator and the refresh spinner, removes the loading row and appends
     * the loaded attending users to the list; the first page replaces it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val eventAttendingUserObserver =
        Observer<EventAttendingUserResponse?> { response ->
            val event = response?.attendingGuestData?.attendingGuestList?.mapNotNull { it.rsvpUserInfo }
            // Turn off progress indicator and refresh spinner
            binding?.pbLoader?.setVisible(false)
            binding?.refreshLayout?.isRefreshing = false

            if (event == null) {
                removeLoadMoreLoader()
                guestListAdapter?.notifyDataSetChanged()
            } else {
                // The loading row is taken out before appending, so it never stays between loaded
                // users.
                removeLoadMoreLoader()

                // A page with fewer than 20 users, including an empty one, is treated as the last
                // page, so scrolling stops requesting more.
                if (event.size < 20) isLastPage = true

                // Page 1 (the first load or a refresh) replaces the rows shown.
                if (numberOfPages == 1) attendingGuestList.clear()
                attendingGuestList.addAll(event)
                guestListAdapter?.notifyDataSetChanged()
                // The next request asks for the following 1-based page. The page number only moves
                // on a non-null result, so a null result requests the same page again.
                numberOfPages++
            }
        }


    /**
     * Shows the progress indicator while the list is empty and observes
     * the attending users of the current page.
     */
    fun getAttendingUserList() {
        // The full-screen indicator shows only for an empty list. Later pages show the loading row
        // instead.
        binding?.pbLoader?.setVisible(attendingGuestList.isEmpty())
        // An empty occurrence id is sent as null.
        eventDetailViewModel.getEventAttendingUserList(eventId,
            if (eventOccurrenceId.isEmpty()) null else eventOccurrenceId,
            numberOfPages)?.observe(
            viewLifecycleOwner, eventAttendingUserObserver
        )

    }

    // Appends the loading row unless one is already in the list.
    private fun addLoaderInList() {
        if (!isLoadingInProgress()) {
            attendingGuestList.add(loadingItem)
            guestListAdapter?.notifyItemInserted(attendingGuestList.size - 1)
        }
    }

    // Removes the loading row from the list.
    private fun removeLoadMoreLoader() {
        // This removes every row whose showLoading is set, not only loadingItem.
        attendingGuestList.removeAll { it.showLoading }
    }


    /**
     * Checks if any of the items in the attending guest list is in the "loading in progress" state.
     *
     * @return `true` if any item in the list has the `showLoading` property set to `true`; otherwise, returns `false`.
     */
    private fun isLoadingInProgress(): Boolean {
        // Check if there is any item in the list that is currently in the "loading" state.
        return attendingGuestList.find { it.showLoading }?.showLoading ?: false

    }

    override fun onRefresh() {
        // Reset last page flag and page number
        isLastPage = false
        // Paging restarts from the first page, whose rows replace the ones shown.
        numberOfPages = 1
        // Load the first page of attending users again
        getAttendingUserList()
    }

    companion object {
        const val TAG = "EventAttendingUserFragment"
        /**
         * Only CONTENT_ID is set here. EVENT_OCCURRENCE_ID must be added to the arguments for
         * scroll paging to be enabled.
         */
        fun newInstance(contentId: String): EventAttendingUserFragment {
            val fragment = EventAttendingUserFragment()
            val bundle = Bundle()
            bundle.putString("CONTENT_ID", contentId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
