/*
 * Lists a resident's valet requests and lets them ask for their vehicle now or in 10, 20 or 30
 * minutes. When the view is created, the fragment wires up view models, buttons, a progress dialog
 * and the list adapter, then observes the request list and, if the association flag is on, the cab
 * assignment list. A time button leads through displayCabSelectionBottomSheet, which may wait for
 * the cab list or offer a cab bottom sheet, then displayConfirmationDialog and
 * sendAddValetRequest. A successful request reloads the list. selectedTime, waitingForCabSelection
 * and isAssignmentListFetched carry a time tap across until the cab list arrives.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.ValetFragmentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.dialogs.RetryAlertDialog
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.ui.resident.valet.model.ValetItem
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetSharedViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Pull-to-refresh reaches onRefresh through the OnRefreshListener interface, and onRefresh reruns
 * both loads.
 */
class ValetFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var binding: ValetFragmentBinding? = null
    private var retryAlertDialog: RetryAlertDialog? = null
    private var progressAlertDialog: ProgressAlertDialog? = null
    var valetAdapter: ValetAdapter? = null
    private var valetSharedViewModel: ValetSharedViewModel? = null
    private var viewListViewModel: ValetListViewModel? = null
    /**
     * Backing list handed to the adapter; it is refilled in place so the adapter keeps reading the
     * same instance.
     */
    val valetRequestList = ArrayList<ValetItem>()
    /**
     * Cabs from the assignment response; the position chosen in the bottom sheet indexes this list
     * in sendAddValetRequest.
     */
    private val bookingCabList = ArrayList<Assignments>()
    /**
     * Created in init, cleared to null when the sheet reports dismissal, and recreated on the next
     * show.
     */
    private var cabSelectionFragment: CabSelectionFragment? = null
    /**
     * Minutes of the last time tap, with 0 meaning ASAP; the assignment observer replays it when
     * the cab list arrives late.
     */
    private var selectedTime: Int = 0
    /**
     * Set on the first assignment response, even one with an error, so a pending tap can proceed.
     */
    var isAssignmentListFetched: Boolean = false
    /**
     * True only while a time tap waits for the assignment list.
     */
    var waitingForCabSelection: Boolean = false

    companion object {
        /**
         * Stores the given Bundle, possibly null, as the fragment's arguments.
         */
        fun newInstance(args: Bundle?): ValetFragment {
            val fragment = ValetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    init {
        cabSelectionFragment = CabSelectionFragment.newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = ValetFragmentBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume, not just the first creation.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentValet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            valetSharedViewModel = ViewModelProvider(it)[ValetSharedViewModel::class.java]
            // The shared view model is activity-scoped and outlives this fragment, so
            // resetPreviousInstances runs on each view creation.
            valetSharedViewModel?.resetPreviousInstances()
        }
        // The list view model is scoped to this fragment.
        viewListViewModel = ViewModelProvider(this)[ValetListViewModel::class.java]
        context?.let { binding?.refreshLayout?.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorAccent)) }
        binding?.refreshLayout?.setOnRefreshListener(this)

        // 0 stands for ASAP throughout; the confirmation and request messages pick the ASAP
        // strings when minutes is 0.
        binding?.buttonAsap?.setOnClickListener { displayCabSelectionBottomSheet(0) }
        binding?.button10Min?.setOnClickListener { displayCabSelectionBottomSheet(10) }
        binding?.button20Min?.setOnClickListener { displayCabSelectionBottomSheet(20) }
        binding?.button30Min?.setOnClickListener { displayCabSelectionBottomSheet(30) }

        // Built once per view and reused for both the loading and the submitting states; the text
        // passed to show() sets the message.
        progressAlertDialog = context?.let {
            ProgressAlertDialog.Builder(it)
                .setMessage(Utils.getStringWithEllipsize(context, R.string.common_submitting_request))
                .setCancelable(true).setCanceledOnTouchOutside(true).build()
        }

        binding?.newValetRequestTitle?.text = Utils.getStringLabelWithColon(context, R.string.valet_bring_vehicle_request)
        binding?.button10Min?.text = capitalizeFirstCharacter(resources.getString(R.string.valet_number_of_minutes, "10"))
        binding?.button20Min?.text = capitalizeFirstCharacter(resources.getString(R.string.valet_number_of_minutes, "20"))
        binding?.button30Min?.text = capitalizeFirstCharacter(resources.getString(R.string.valet_number_of_minutes, "30"))

        context?.let {
            // The range check ignores stale or negative positions such as -1 instead of indexing
            // out of bounds.
            valetAdapter = ValetAdapter(it, valetRequestList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    when {
                        position >= 0 && position < valetRequestList.size -> redirectOnDetailsScreen(valetRequestList[position])
                    }
                }
            })
            binding?.rvData?.adapter = valetAdapter
            binding?.rvData?.layoutManager = WrapContentLinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
            // A zero change duration makes notifyDataSetChanged rebind rows without the default
            // cross-fade.
            binding?.rvData?.itemAnimator?.changeDuration = 0
        }

        // The assignment list is requested before the valet list is observed, so a time tap can
        // find it already loaded.
        getValetAssignmentCategories()
        observeValetRequestList()
        viewListViewModel?.selectedItem?.observe(viewLifecycleOwner) { item ->
            redirectOnDetailsScreen(item)
        }
        // Each update signal from the shared view model turns on the refresh spinner and observes
        // the request list again.
        valetSharedViewModel?.onItemUpdate?.observe(viewLifecycleOwner) {
            onContentLoadStart()
            observeValetRequestList()
        }
    }

    fun getValetAssignmentCategories() {
        // A null or false flag skips the cab list entirely; displayCabSelectionBottomSheet then
        // goes straight to confirmation and never checks isAssignmentListFetched.
        if (dataManager.isEnableAssignmentValetAssociation == true) {
            viewListViewModel?.valetAssignmentCategories?.observe(viewLifecycleOwner) { assignmentResponse ->
                onContentLoadEnd()
                isAssignmentListFetched = true
                // An error response leaves bookingCabList as it was; a success replaces it, and a
                // null data field leaves it empty.
                if (assignmentResponse.errorMessage.isNullOrEmpty()) {
                    bookingCabList.clear()
                    val fetchedList = assignmentResponse.data
                    if (fetchedList != null) {
                        bookingCabList.addAll(fetchedList)
                    }
                }

                // A time was picked before the cab list arrived, so continue that selection now
                if (waitingForCabSelection) {
                    // Hides the loading dialog shown by the waiting tap before replaying that tap
                    // with the saved minutes.
                    progressAlertDialog?.dismiss()
                    displayCabSelectionBottomSheet(selectedTime)
                }
            }
        }
    }

    fun observeValetRequestList() {
        viewListViewModel?.valetRequestList?.observe(viewLifecycleOwner) { response ->
            binding?.progressBar?.gone()
            onContentLoadEnd()
            // A non-empty errorMessage is shown and the adapter keeps its previous rows.
            if (!response.errorMessage.isNullOrEmpty()) {
                displayError(response.errorMessage)
            } else {
                response.data?.let { data ->
                    var isOpenHeaderVisible = true
                    var isCloseHeaderVisible = true
                    for (item in data) {
                        val messageKey = item.messageKey
                        if (messageKey != null) {
                            val messageDynamicChars = item.messageDynamicChars
                            // The dynamic values are passed along with their translation list
                            // before the keys below read them.
                            Utils.fetchUpdatedDynamicCharsArray(messageDynamicChars, item.messageDynamicTranslationList)
                            // The server key is lowercased in the current locale and mapped to a
                            // local string, with placeholders filled from indexes 0 and 1. For
                            // example, "valet_vehicle_ready_at_time" uses two values. An unknown
                            // key gives null, which keeps the server's message.
                            val dynamicText: String? = when (messageKey.lowercase(LocaleHelper.getCurrentLocale())) {
                                "valet_resident_new_asap_request_message" -> context?.resources?.getString(R.string.valet_resident_new_asap_request_message)
                                "valet_vehicle_ready_asap" -> context?.resources?.getString(R.string.valet_vehicle_ready_asap, messageDynamicChars?.get(0))
                                "valet_vehicle_ready_at_time" -> context?.resources?.getString(R.string.valet_vehicle_ready_at_time, messageDynamicChars?.get(0), messageDynamicChars?.get(1))
                                "valet_resident_new_minutes_request_message" -> context?.resources?.getString(R.string.valet_resident_new_minutes_request_message, messageDynamicChars?.get(0))
                                "valet_resident_request_completed_message" -> context?.resources?.getString(R.string.valet_resident_request_completed_message, messageDynamicChars?.get(0))
                                "valet_resident_request_completed_vehicle_name_message" -> context?.resources?.getString(R.string.valet_resident_request_completed_vehicle_name_message, messageDynamicChars?.get(0), messageDynamicChars?.get(1))
                                else -> null
                            }
                            dynamicText?.let {
                                item.message = dynamicText
                            }
                        }
                        item.run {
                            // The title combines the user's display name with the created time
                            // converted by TimeUtil. Without a context the title is left
                            // unchanged; a null resource lookup yields "".
                            item.created?.let {
                                this@ValetFragment.context?.let { context ->
                                    item.title = this@ValetFragment.context?.resources?.getString(R.string.valet_at_time, user?.userDisplayName,
                                        TimeUtil.getTimeFromServerTime(it, context)
                                    ) ?: ""
                                }
                            }
                        }
                        // Only the first item of each group carries the section header
                        if (item.isSigned == false) {
                            if (isOpenHeaderVisible) {
                                isOpenHeaderVisible = false
                                item.isHeader = true
                                item.valetStatus = context?.resources?.getString(R.string.valet_status_in_progress) ?: ""
                            }
                        } else {
                            if (isCloseHeaderVisible) {
                                isCloseHeaderVisible = false
                                item.isHeader = true
                                item.valetStatus = context?.resources?.getString(R.string.common_completed) ?: ""
                            }
                        }
                    }
                    // Rows are mutated above and then copied into the shared list, which keeps the
                    // adapter's reference valid.
                    valetRequestList.apply {
                        clear()
                        addAll(data)
                    }
                    valetAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun refreshDataFromPushNotification() {
        // Ends any spinner, then observes the request list again to pick up the pushed change.
        onContentLoadEnd()
        observeValetRequestList()
    }

    /**
     * Opens the details screen for one request. A null item sends a null service_id.
     */
    fun redirectOnDetailsScreen(item: ValetItem?) {
        val bundle = Bundle().apply {
            putString("title", context?.resources?.getString(R.string.valet_request))
            putString("toolbarType", "toolbarWithBackIcon")
            putBoolean("isVisibleBottomTabs", false)
            putString("service_id", item?.id)
        }
        // Pushes the details fragment onto the back stack of the currently active menu tab.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu,
            ValetDetailsFragment.newInstance(bundle))
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // Spinner state is tied to the base load callbacks, so every load start also shows the
        // pull-to-refresh indicator.
        binding?.refreshLayout?.isRefreshing = true
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun onRefresh() {
        // Refresh repeats the same two loads run when the view is created.
        getValetAssignmentCategories()
        observeValetRequestList()
    }

    /**
     * Shows the cab selection bottom sheet when assignment association is enabled and more than
     * one cab is available; otherwise goes straight to the confirmation dialog.
     */
    fun displayCabSelectionBottomSheet(minutes: Int) {
        // The minutes are saved before branching so the assignment observer can resume with them.
        // The waiting flag is reset first so a resumed call cannot keep itself waiting.
        this.selectedTime = minutes
        waitingForCabSelection = false
        if(dataManager.isEnableAssignmentValetAssociation == true){
            if(isAssignmentListFetched){
                // The sheet appears only for two or more cabs. With one cab or none, position 0
                // goes straight to confirmation, and sendAddValetRequest turns an empty list into
                // a null cab.
                if(bookingCabList.size > 1){
                    if (cabSelectionFragment == null) {
                        cabSelectionFragment = CabSelectionFragment.newInstance()
                    }
                    // Data and listener are attached right after show() on the same instance.
                    cabSelectionFragment?.show(childFragmentManager, "")
                    cabSelectionFragment?.setData(bookingCabList)
                    cabSelectionFragment?.setListener(object : CabSelectionFragment.OnCabSelectListener{
                        override fun onSelectCab(position: Int) {
                            // The sheet's position indexes bookingCabList and travels with the
                            // minutes into the request.
                            displayConfirmationDialog(minutes, position)
                        }
                        override fun onDismissFragment() {
                            // Dropping the reference makes the next tap build a fresh sheet.
                            cabSelectionFragment = null
                        }
                    })

                } else {
                    displayConfirmationDialog(minutes, 0)
                }
            } else {
                // With no cab list yet, the tap is parked behind the loading dialog until
                // getValetAssignmentCategories delivers it.
                waitingForCabSelection = true
                progressAlertDialog?.show(context?.resources?.getString(R.string.common_loading))
            }
        } else {
            displayConfirmationDialog(minutes, 0)
        }

    }

    fun displayConfirmationDialog(minutes: Int, position: Int) {
        // Example: minutes 20 produces the minutes message with "20"; minutes 0 produces the ASAP
        // message.
        val dialogMessage = if (minutes == 0) {
            context?.resources?.getString(R.string.valet_vehicle_ready_asap_message)
        } else
            context?.resources?.getString(R.string.valet_vehicle_ready_minutes_message,minutes.toString())

        // With no context no dialog is built, and the tap does nothing.
        context?.let {
            ActionAlertDialog.Builder(it).setTitle(R.string.valet_app_confirm_request)
                .setMessage(dialogMessage)
                .setCancelBtnLabel(R.string.common_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .setActionBtnColor(R.color.dark_sky_blue)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle).build()
        }?.show(
            object : ActionAlertDialog.OnActionClickListener {
                override fun onActionClick() {
                    // Only the action button submits; cancel just closes the dialog.
                    sendAddValetRequest(minutes, position)
                }
            })
    }

    /**
     * Submits a request and handles its three outcomes: failure with retry, a 400 notice, or a
     * success that reloads the list.
     */
    private fun sendAddValetRequest(time: Int, position: Int) {
        progressAlertDialog?.show(Utils.getStringWithEllipsize(context, R.string.common_submitting_request))
        val dialogMessage = if (time == 0) {
            // The same minutes-to-message rule as the confirmation dialog, but using the request
            // text sent to the server.
            context?.resources?.getString(R.string.valet_resident_new_asap_request_message)
        } else
            context?.resources?.getString(R.string.valet_resident_new_minutes_request_message,time.toString())

        // A cab is sent only when the flag is on and the position is in range. For example, an
        // empty cab list with position 0 gives null.
        val cabData = if(dataManager.isEnableAssignmentValetAssociation == true){
            when {
                position >= 0 && position < bookingCabList.size -> bookingCabList[position]
                else -> null
            }
        } else null

        // Each submission subscribes to its own result, and the progress dialog closes whatever
        // the outcome.
        viewListViewModel?.addValetRequest(time, dialogMessage, cabData)
            ?.observe(viewLifecycleOwner) { addValetResponse ->
                progressAlertDialog?.dismiss()
                if(!addValetResponse.errorMessage.isNullOrEmpty()){

                    // The generic failure dialog is built once and reused; retrying resends the
                    // same time and position.
                    if (retryAlertDialog == null) {
                        retryAlertDialog = context?.let {
                            RetryAlertDialog.Builder(it)
                                .setTitle(R.string.common_request_failed)
                                .setMessage(R.string.common_try_again_message)
                                .setActionBtnLabel(R.string.common_try_again)
                                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                                .build()
                        }
                    }
                    retryAlertDialog?.show(object: RetryAlertDialog.OnActionClickListener{
                        override fun onActionClick() {
                            sendAddValetRequest(time, position)
                        }
                    })
                } else if(addValetResponse.code == 400){
                    // A 400 code with no errorMessage shows the server's message as the title with
                    // a single OK button and no resend.
                    val retryAlertDialog = context?.let { context ->
                        RetryAlertDialog.Builder(context)
                            .setTitle(addValetResponse.message)
                            .setActionBtnLabel(R.string.common_ok)
                            .setTitleTextStyle(R.style.alertDialogTitleTextStyleWhiteNormal)
                            .setButtonTextStyle(R.style.alertDialogButtonTextStyle).build()
                    }
                    retryAlertDialog?.show()
                } else {
                    // On success the spinner starts and the request list is observed again so the
                    // new request appears.
                    onContentLoadStart()
                    observeValetRequestList()
                }
            }
    }

}
