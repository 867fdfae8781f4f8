/*
 * Shows the details of one valet request, identified by the "service_id" argument, and lets the
 * resident cancel it. After the view is created it gets the view models, builds the confirm and
 * progress dialogs and starts loading the details. Each load result switches the progress bar,
 * invalid-message layout and refresh indicator, then setValetDetail decides whether Cancel is
 * shown. Confirming a cancel sends the request and reloads the details on success. When a push
 * update names this same service id, it notifies the activity-scoped shared view model and
 * reloads.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentValetDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.network.constants.Status
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.dialogs.RetryAlertDialog
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetSharedViewModel
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

class ValetDetailsFragment : BaseFragmentWithComment(), ObservableScrollViewCallbacks {
    /**
     * Set in onCreateView; every use goes through safe calls.
     */
    var binding: FragmentValetDetailsBinding? = null
    private var valetViewModel: ValetViewModel? = null
    private var valetSharedViewModel: ValetSharedViewModel? = null
    private var cancelRequestAlertDialog: ActionAlertDialog? = null
    private var progressAlertDialog: ProgressAlertDialog? = null
    private var valetCommentsFragment: CommentsFragment? = null
    /**
     * True only after a SUCCESS result and cleared again on LOADING. hideCommentView checks it so
     * it only redraws once real data has arrived.
     */
    private var isServerDataLoaded: Boolean = false
    /**
     * Holds the last successful payload. INVALID and ERROR results leave it unchanged, so they
     * redraw whatever was loaded before, or null.
     */
    var serviceData: ResidentValetDetailsResponse.ServiceData? = null
    private var cancelRequestMessageDialog: RetryAlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValetDetailsBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only when the fragment is first created.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentValetDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so this fragment and others in the same activity share one
            // instance. ValetViewModel below is scoped to this fragment only.
            valetSharedViewModel = ViewModelProvider(it)[ValetSharedViewModel::class.java]
        }
        valetViewModel = ViewModelProvider(this)[ValetViewModel::class.java]
        binding?.commentLayout?.clCommentBlock?.let {
            // The comment block starts hidden.
            it.gone()
        }
        // One listener serves both buttons and dispatches on view id; any other id does nothing.
        binding?.clickListener = View.OnClickListener {
            when (it.id) {
                R.id.closeBtn -> {
                    activity?.onBackPressed()
                }
                R.id.btnCancel -> {
                    cancelRequestConfirmDialog()
                }
            }
        }
        binding?.commentLayout?.clCommentBlock?.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)
        // Built once per view creation. Without a context the dialog stays null and later show
        // calls are skipped.
        cancelRequestAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(R.string.valet_cancel_request)
                .setMessage(R.string.valet_cancel_request_confirmation_message)
                .setCancelBtnLabel(R.string.common_back)
                .setActionBtnLabel(R.string.common_confirm)
                .setActionBtnColor(R.color.dark_sky_blue)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                .build()
        }
        progressAlertDialog = context?.let {
            ProgressAlertDialog.Builder(it)
                .setMessage(Utils.getStringWithEllipsize(context, R.string.common_canceling_request))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
        }

        getValetDetails()
    }

    fun getValetDetails() {
        // If the access check fails, the fragment backs out instead of loading.
        if (isServiceCategoryAccess("cl")) {
            // Each call starts a new observation tied to viewLifecycleOwner. This runs on first
            // load, after a successful cancel and on a matching push update.
            valetViewModel?.getValetDetail(arguments?.getString("service_id"))
                ?.observe(viewLifecycleOwner) { isSuccess ->
                    when(isSuccess.status) {
                        // INVALID and ERROR are handled the same way: show the invalid message and
                        // redraw from the current serviceData.
                        Status.INVALID -> {
                            binding?.invalidMessageLay?.visible()
                            setValetDetail()
                            binding?.srlValetRefresh?.isRefreshing = false
                            binding?.pbMain?.gone()
                        }
                        Status.LOADING -> {
                            // Clearing the flag stops hideCommentView from redrawing old data
                            // mid-load. The pull-to-refresh spinner is stopped because pbMain
                            // shows progress instead.
                            isServerDataLoaded = false
                            binding?.pbMain?.visible()
                            binding?.invalidMessageLay?.gone()
                            binding?.srlValetRefresh?.isRefreshing = false
                        }
                        Status.SUCCESS -> {
                            binding?.invalidMessageLay?.gone()
                            // If the response has no nested data this becomes null, and
                            // setValetDetail then hides Cancel through its final branch.
                            serviceData = isSuccess.data?.data
                            isServerDataLoaded = true
                            setValetDetail()
                            binding?.srlValetRefresh?.isRefreshing = false
                            binding?.pbMain?.gone()
                        }
                        Status.ERROR -> {
                            binding?.invalidMessageLay?.visible()
                            setValetDetail()
                            binding?.srlValetRefresh?.isRefreshing = false
                            binding?.pbMain?.gone()
                        }
                        else -> {}
                    }

                }
        } else {
            activity?.onBackPressed()
        }

    }

    private fun cancelRequestConfirmDialog() {
        cancelRequestAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
            override fun onActionClick() {
                // Runs only from the dialog's action button; the back button just closes the
                // dialog.
                sendValetCancelRequest()
            }
        })
    }

    private fun sendValetCancelRequest() {
        // Shown before the request starts so feedback is immediate; LOADING shows it again.
        progressAlertDialog?.show()
        valetViewModel?.cancelValetRequest(arguments?.getString("service_id"))
            ?.observe(viewLifecycleOwner) { isSuccess ->
                when(isSuccess.status) {
                    Status.LOADING -> {
                        progressAlertDialog?.show()
                    }
                    Status.SUCCESS -> {
                        progressAlertDialog?.dismiss()
                        // Reloading lets the button state follow the server's updated cancelled
                        // and closed fields.
                        getValetDetails()
                    }
                    Status.ERROR -> {
                        // On failure the progress dialog is only closed; no message is shown here.
                        progressAlertDialog?.dismiss()
                    }
                    else -> {}
                }

            }
    }

    fun setValetDetail() {
        binding?.serviceData = serviceData
        // Cancel is hidden when cancelledy is set. Otherwise it is shown only if all four flags
        // are exactly false. For example, isSigned=false, isClosed=false, isDeleted=null hides it,
        // because null fails the == false check.
        if (serviceData?.cancelledy != null) {
            binding?.btnCancel?.gone()
        } else if (serviceData?.isSigned == false && serviceData?.isClosed == false &&
            serviceData?.isDeleted == false && serviceData?.isCompleted == false) {
            binding?.btnCancel?.visible()
        } else {
            binding?.btnCancel?.gone()
        }
    }

    companion object {
        /**
         * The bundle is used as given and should carry the "service_id" string. If it is null,
         * both requests receive a null id.
         */
        fun newInstance(args: Bundle?) : ValetDetailsFragment {
            val valetDetailsFragment = ValetDetailsFragment()
            valetDetailsFragment.arguments = args
            return valetDetailsFragment
        }
    }

    override fun hideCommentView() {
        if (binding?.commentLayout?.clCommentBlock?.isVisible == true) {
            binding?.commentLayout?.clCommentBlock?.gone()
        }
        // Before the first successful load, the button state is left as it is.
        if (isServerDataLoaded) {
            setValetDetail()
        }
        // Adds 30dp of bottom padding to the content, or 0 if there is no context.
        binding?.clValetContent?.setPadding(0, 0, 0, context?.resources?.getDimensionPixelSize(R.dimen.dimen_30dp) ?: 0)
    }

    override fun scrollToCommentBlock() {
        // Posted so the scroll runs after layout. The content's bottom coordinate is used as a target
        // at or past the content end, which NestedScrollView clamps to its maximum.
        binding?.nestedScroll?.post {
            // Without a child view, the scroll view's own bottom is used as the target instead.
            binding?.nestedScroll?.let { it.scrollTo(0, it.getChildAt(0)?.bottom ?: it.bottom) }
        }
    }

    override fun scrollToView() {
        // Posted so the jump to the top happens after any pending layout.
        binding?.nestedScroll?.post {
            binding?.nestedScroll?.scrollTo(0, 0)
        }
    }

    fun checkPushNotificationUpdate(serviceId: String) {
        // Notifications for other services are ignored. A missing argument is null and never
        // equals a real serviceId.
        if (serviceId == arguments?.getString("service_id")) {
            valetSharedViewModel?.onItemUpdate()
            getValetDetails()
        }
    }
}
