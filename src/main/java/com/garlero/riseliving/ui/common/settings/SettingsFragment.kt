/*
 * A settings screen that reads stored preferences and feature records to set up its switches and
 * rows, then sends changes back through view models. onViewCreated caches the Auth0 values, fills
 * the switches, hides rows by role and feature, wires every click to onClick, and observes two
 * result streams. A save builds an UpdateUserProfileRequest from the switches, and its success
 * refreshes the home data before a snackbar leads back. A password-confirmed delete calls
 * deleteUserAccount, and its success logs out through Auth0. The proximity switch starts the
 * beacon service, or stops it after a confirmation dialog.
 */
package com.garlero.riseliving.ui.common.settings

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogEmailAlertConfirmPasswordBinding
import com.garlero.riseliving.databinding.FragmentSettingsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.beacon.AltBeaconService
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible

/**
 * Serves as its own click listener, so every row registered with setOnClickListener(this) is
 * routed through one when on view IDs.
 */
class SettingsFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentSettingsBinding
    /**
     * The two view models here are scoped to this fragment, while sharedViewModel is scoped to the
     * host activity so that homeCheckApi reaches state the activity shares.
     */
    private val viewModel: SettingsViewModel by viewModels()
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * These three are filled in onViewCreated and read only by the account-delete success branch,
     * which passes them to logoutFromAuth0.
     */
    private var isLoggedInViaAuth0 = false
    private var auth0ClientId: String = ""
    private var auth0Domain: String = ""

    companion object {
        /**
         * Builds the fragment with the given bundle attached as its arguments.
         */
        fun newInstance(args: Bundle) = SettingsFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restore the secure flag on the host window
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event name depends on the role, so residents and staff are counted
        // separately.
        if(dataManager.isResident()){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentMyProfileSettings)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffMyProfileSettings)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Auth0 values are cached before the observers are registered, so they are already set
        // when a delete succeeds.
        isLoggedInViaAuth0 = dataManager.isLoggedInViaAuth0()
        auth0ClientId = dataManager.getAuth0ClientId()
        auth0Domain = dataManager.getAuth0Domain()

        binding.ivBack.setOnClickListener(this)
        binding.tvSaveSettings.setOnClickListener(this)
        binding.clManageLocationSettings.setOnClickListener(this)
        binding.clManageAppPermission.setOnClickListener(this)
        binding.clManageNotificationSetting.setOnClickListener(this)
        binding.clChangeLanguage.setOnClickListener(this)
        binding.clDeleteAccount.setOnClickListener(this)

        // For non-residents the visitor and messaging sections are hidden, and the delete row's
        // visibility is left as the layout defines it.
        if (!dataManager.isResident()) {
            binding.clVisitors.gone()
            binding.clMessaging.gone()
        } else {
            // Each section shows only if a feature record with that slug exists in the local
            // database.
            binding.clVisitors.setVisible(dbHelper.getFeatureBySlugFromDB("bgfd") != null)
            binding.clMessaging.setVisible(dbHelper.getFeatureBySlugFromDB("chat") != null)
            // The delete row is hidden only when isUserIntegratedProperty is exactly true. A null
            // settings record or a false flag both give true here and show the row.
            binding.clDeleteAccount.setVisible(
                if (dbHelper.getValidateSettingPropertyData()?.isUserIntegratedProperty ==
                    true
                ) {
                    false
                } else {
                    true
                }
            )
            // Comparing with true turns a null stored value into an unchecked switch rather than a
            // crash.
            binding.switchGroupChat.isChecked = true == dataManager.getAvailableForGroupChat()
            binding.switchPublicChat.isChecked = true == dataManager.getAvailableForChat()
            binding.switchDisplayOnVisitorKiosk.isChecked = dataManager.isAllowedInKiosk()

            // The video-call row depends on the property-level flag, and the user's own preference
            // is loaded only when that row is shown.
            if (true == dataManager.isPropertyEnableCallForVisitorVideo()) {
                binding.llVisitorCallVideo.visible()
                binding.switchVisitorCallVideo.isChecked = true == dataManager.isUserEnableCallForVisitorVideo()
            } else {
                binding.llVisitorCallVideo.gone()
            }

            if (true == dataManager.isPropertyEnableCallForVisitorPhone()) {
                binding.switchVisitorCall.isChecked = true == dataManager.isUserEnableCallForVisitorPhone()
                binding.llVisitorCall.visible()
            } else {
                binding.llVisitorCall.gone()
            }
        }


        // The proximity row needs both the resident role and beacons enabled for the property.
        if (dataManager.isResident() && true == dataManager.isBeaconEnable()) {
            binding.clProximityNotification.visible()
            // The saved state is applied before the change listener is attached, so this initial
            // assignment does not start or stop the service.
            binding.switchProximityNotification.isChecked = dataManager.isBeaconBackGroundPermissionGranted();
            // Tapping the row flips the switch, which in turn fires the checked-change listener
            // below.
            binding.clProximityNotification.setOnClickListener {
                binding.switchProximityNotification.isChecked =  !binding.switchProximityNotification.isChecked
            }

            // The inverted value maps switching off to status true, which shows the stop dialog,
            // and switching on to status false, which starts the service.
            binding.switchProximityNotification.setOnCheckedChangeListener { _, isChecked ->
                showBeaconStopConfirmation(!isChecked)
            }
        } else {
            binding.clProximityNotification.gone()
        }

        // A failure shows the exception message or a generic fallback. Loading shows progress.
        // Success refreshes home data through the shared view model, then navigates back once the
        // snackbar is dismissed.
        viewModel.updateSettingsEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    showDialogAlert(it.exception.message?: context?.resources?.getString(R.string.common_something_went_wrong), "") // Displays the error.
                    hideProgress();
                }
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    sharedViewModel.homeCheckApi()
                    hideProgress()
                    // This guard protects the non-null assertions used for the snackbar below.
                    if (this@SettingsFragment.view != null && context != null) {
                        SnackbarUtil.displaySnackbarShortWithListener(
                            context!!,
                            this@SettingsFragment.view!!,
                            context!!.resources.getString(R.string.user_message_settings_updated),
                            object : SnackbarUtil.OnSnackbarDismissListener {
                                override fun onSnackbarDismissed() {
                                    // Back navigation after the snackbar is skipped while the
                                    // activity is finishing.
                                    if (activity == null || activity?.isFinishing == false) {
                                        (activity as? ComponentActivity)?.onBackPressed()
                                    }
                                }
                            })
                    }
                }
            }
        }


        // Only a successful delete logs out. A failure hides progress and shows the error, leaving
        // the user signed in.
        userProfileViewModel.userAccountDeleteEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    hideProgress()
                    showDialogAlert(it.exception.message?: context?.resources?.getString(R.string.common_something_went_wrong), "") // Displays the error.

                }
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    hideProgress()
                    logoutFromAuth0(isLoggedInViaAuth0, auth0ClientId, auth0Domain)
                }
            }
        }
    }

    /**
     * Handles the click events for the UI components in the fragment.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // A null view or an unmatched ID falls through without doing anything.
        when (v?.id) {
            binding.ivBack.id -> (activity as? ComponentActivity)?.onBackPressed()
            // All five switches are sent, including ones in hidden rows, which contribute whatever
            // checked state they currently hold.
            binding.tvSaveSettings.id -> {
                val request = UpdateUserProfileRequest()
                request.availableForChat = binding.switchPublicChat.isChecked
                request.availableForGroupChat = binding.switchGroupChat.isChecked
                request.enableCallForVisitor = binding.switchVisitorCall.isChecked
                request.enableCallForVisitorVideo = binding.switchVisitorCallVideo.isChecked
                request.isAllowedInKiosk = binding.switchDisplayOnVisitorKiosk.isChecked
                // If the connection check fails, no request is made from here.
                if (checkConnection(context)) {
                    viewModel.uploadSettingsToServer(request)
                }
            }

            binding.clManageNotificationSetting.id -> {
                startActivity(Intent(context, NotificationsSettingsActivity::class.java))
            }

            // Both rows open the same system page for this app, addressed by a package-scheme URI
            // built from the package name.
            binding.clManageLocationSettings.id, binding.clManageAppPermission.id -> {
                // Open the app details screen of the system settings
                val manageAppPermissionSetting = Intent()
                manageAppPermissionSetting.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val manageAppPermissionUri =  Uri.fromParts("package", context?.packageName, null)
                manageAppPermissionSetting.data = manageAppPermissionUri
                startActivity(manageAppPermissionSetting);
            }

            // The delete dialog reuses the password-confirmation layout and replaces its header,
            // message and button texts.
            binding.clDeleteAccount.id -> {
                val builder = AlertDialog.Builder(requireActivity())
                val binder: DialogEmailAlertConfirmPasswordBinding =
                    DialogEmailAlertConfirmPasswordBinding.inflate(LayoutInflater.from(requireActivity()))
                builder.setView(binder.root)
                val dialog = builder.create()

                binder.headerText.setText(context?.resources?.getString(R.string.user_delete_account_warning))
                binder.textAuthMessage.setText(context?.resources?.getString(R.string.user_delete_warning_message))
                binder.btnSubmit.setText(context?.resources?.getString(R.string.common_delete))

                binder.textAuthMessage.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

                binder.textAuthMessage.gravity = Gravity.CENTER_HORIZONTAL

                // on below line we are setting on cancel listener for our cancel buttons.
                binder.btnCancel.setOnClickListener { dialog.dismiss() }

                // Submit is enabled only when the trimmed text is non-empty, so typing three
                // spaces keeps it disabled.
                binder.etPasswordConfirm.onTextChanged { s, start, before, count ->
                    val positiveButton: Button = binder.btnSubmit

                    if (s?.isNotEmpty() == true &&
                        s.trim().length >= 1
                    ) {
                        positiveButton.isEnabled = true
                    } else {
                        positiveButton.isEnabled = false
                    }
                }

                // This check uses the untrimmed length, while the password sent is trimmed. The
                // dialog is dismissed before the connection check, so when offline it closes
                // without sending anything.
                binder.btnSubmit.setOnClickListener {
                    if (binder.etPasswordConfirm.text.toString().length > 0) {
                        dialog.dismiss()
                        if (checkConnection(context)) {
                            val request = AccountDeleteRequest()
                            request.password = binder.etPasswordConfirm.text.toString().trim()
                            // With no stored user ID, no delete request is sent.
                            dataManager.getUserId()?.let {
                                userProfileViewModel.deleteUserAccount(
                                    it,
                                    request
                                )
                            }

                        }
                    } else {
                        // An empty field shows the incorrect-password message instead of sending a
                        // request.
                        context?.resources?.getString(R.string.user_incorrect_password)?.let { it1 ->
                            displayMessage(
                                it1,
                            )
                        }
                    }
                }

                val layoutParams = WindowManager.LayoutParams()
                // A transparent window background lets the layout's own shape show in place of the
                // default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.transparent)))

                // The window attributes are copied and reassigned after show(), once the dialog's
                // window is set up, and the dialog is then made non-cancelable, so only its
                // buttons close it.
                dialog.show()
                dialog.setCancelable(false)
                layoutParams.copyFrom(dialog.window?.attributes)
                dialog.window?.attributes = layoutParams
            }

            // The language screen is pushed onto the active menu's back stack, with a back-icon
            // toolbar and the bottom tabs hidden.
            binding.clChangeLanguage.id -> {
                val bundle = Bundle().apply {
                    putString("toolbarType", "toolbarWithBackIcon")
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                }
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.getActiveMenu(), ChangeLanguageFragment.newInstance(bundle)
                )
            }
        }
    }

    /**
     * Asks for confirmation before stopping the beacon service; on confirmation the
     * service is stopped, on cancel the proximity toggle switch is turned back on.
     * Otherwise the beacon service is started.
     */
    private fun showBeaconStopConfirmation(status: Boolean?) {
        // status is true only when the switch has just been turned off. A false or null value
        // takes the start branch.
        val activityInstance = requireActivity()
        // Dialog is shown whenever the switch is turned off; turning it on sets the flag and
        // starts the service.
        if (status == true) {
            BaseUtil.showAlertDialog(
                activityInstance,
                activityInstance.getString(R.string.common_beacon_stop_service_title),
                activityInstance.getString(R.string.common_beacon_stop_service_desc),
                activityInstance.getString(R.string.common_stop),
                activityInstance.getString(R.string.btn_cancel),
                {
                    // Confirming clears the stored flag and stops the service through
                    // BeaconHelper. Starting, in the else branch, goes through AltBeaconService
                    // instead.
                    dataManager.setBeaconBackGroundPermissionGranted(false)
                    BeaconHelper.getInstance(activityInstance.applicationContext).stopBeaconService()
                },
                {
                    // Cancelling re-checks the switch, which fires the change listener again with
                    // status false, so the else branch sets the flag to true and starts the
                    // service.
                    binding.switchProximityNotification.isChecked = true;
                },
            )
        }else{
            // Start the beacon service
            dataManager.setBeaconBackGroundPermissionGranted(true)
            // Ensure the foreground service is started
            AltBeaconService.getInstance(activityInstance.applicationContext).startBeaconService()
        }
    }

}
