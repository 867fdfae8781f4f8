/*
 * Base class for the app's fragments. Hilt injects the Realm, data manager, DB helper and server
 * API, and the class supplies shared helpers for loading, messages, permissions, analytics and
 * logout. onViewCreated builds a transparent progress dialog without a title, and the showProgress
 * and hideProgress calls then show and hide it; before that they do nothing. Messages appear as
 * Material alert dialogs, toasts, or snackbars on the activity's content view, and the latest
 * action snackbar is kept in a field so onDestroy can dismiss it. onDestroy closes the Realm,
 * clears Rx subscriptions added through rxAddSubscription, and unregisters the download receiver
 * that registerDownloadBroadcastReceiver creates. Other helpers gate features on feature slugs
 * stored in the database, clear matching notifications when a production screen view is logged,
 * and log out through Auth0 before returning to the welcome screen.
 */
package com.garlero.riseliving.ui.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.CustomHorizonalProgressDialogBinding
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.interfaces.ErrorListener
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.network.notifications.NotificationHelper
import com.garlero.riseliving.ui.common.auth0.Auth0Helper
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.common.login.inteface.OnAuth0Result
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.downloadManager.DownloadBroadCastReceiver
import com.garlero.riseliving.utils.downloadManager.viewmodel.DownloadCompleteViewModel
import com.garlero.riseliving.utils.views.SnackbarUtil

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt generates Hilt_BaseFragment and fills the lateinit fields below through field injection,
 * which happens when the fragment attaches. Reading those fields earlier throws.
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(){
    /**
     * Binding for the progress dialog's layout. It is kept so that showProgress(message) can
     * change the text after createDialog has inflated it.
     */
    private var customHorizontalProgressDialogBinding: CustomHorizonalProgressDialogBinding?=null
    /**
     * Stays null until createDialog runs in onViewCreated with a context. Every show and hide call
     * uses safe calls, so before that they are no-ops.
     */
    var loadingProgressDialog: Dialog?=null
    /**
     * Closed in onDestroy, so subclasses must not use it after that callback.
     */
    @Inject
    lateinit var mRealm : Realm
    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getDataManager() function below.
     */
    @Inject
    @get:JvmName("dataManagerProperty")
    lateinit var dataManager: DataManager

    /**
     * Renamed for the same reason, which leaves the name free for getDbHelper().
     */
    @Inject
    @get:JvmName("dbHelperProperty")
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var serverAPI: ServerAPI

    /**
     * Holds the latest action snackbar. Each helper that shows one overwrites it, and onDestroy
     * dismisses it.
     */
    var snackbar: Snackbar? = null
    /**
     * rxAddSubscription adds to it and onDestroy clears it. clear() disposes the held
     * subscriptions but keeps the container usable for new ones.
     */
    val compositeDisposable = CompositeDisposable()
    val const = RequestHelper.Companion
    /**
     * Renamed getter, so the explicit getAnalyticsNames() can exist. Each fragment gets its own
     * AnalyticsNames instance.
     */
    @get:JvmName("analyticsNamesProperty")
    var analyticsNames = AnalyticsNames()

    // Getter forms of the properties above, for the screens that call them as functions.
    fun getDataManager(): DataManager = dataManager

    /**
     * Read from dataManager on every access; nothing is cached here.
     */
    val currentUserId: String? get() = dataManager.userId

    fun getDbHelper(): DBHelper = dbHelper

    fun getAnalyticsNames(): AnalyticsNames = analyticsNames
    /**
     * Built by initializeActionAlertDialogForReservation; nothing in this class shows it.
     */
    var actionReservationAlertDialog: ActionAlertDialog?=null
    /**
     * Created lazily by registerDownloadBroadcastReceiver. onDestroy unregisters it only when it
     * exists.
     */
    private var pdfDownloadBroadCastReceiver: DownloadBroadCastReceiver? = null
    /**
     * Scoped to the activity through activityViewModels, so all fragments of one activity share
     * this instance and the receiver built from it.
     */
    val downloadCompleteViewModel: DownloadCompleteViewModel? by activityViewModels<DownloadCompleteViewModel>()
    val nullParent: ViewGroup?
        get() = null
    /**
     * onViewCreated sets this to true, and nothing in this class sets it back, even after the view
     * is destroyed.
     */
    var isFragmentInitialized = false
    open fun hideProgress() {
        // Dialog.dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached to the window manager. The exception is caught and printed, so teardown code
        // can call this freely.
        try {
            if (loadingProgressDialog != null) {
                loadingProgressDialog!!.dismiss()
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    fun dismissLoading() = hideProgress()

    fun setProgressBarStatus(isAnimate: Boolean) = if (isAnimate) showProgress() else hideProgress()

    // Title and description share one toast; a missing part is left out.
    fun showErrorToast(titleMessage: String?, descriptionMessage: String?) =
        toast(listOfNotNull(titleMessage, descriptionMessage).joinToString("\n"))

    open fun showProgress() {
        // Uses whatever cancel settings the last showProgress(cancelable) call left, because those
        // setters change the dialog itself.
        loadingProgressDialog?.show()
    }

    open fun showProgress(message: String?) {
        // A null message keeps the text from the previous call, because hiding the dialog does not
        // reset the binding.
        message?.let {
            customHorizontalProgressDialogBinding?.tvProgressMessage?.text = it
        }

        loadingProgressDialog?.show()
    }

    open fun showProgress(cancelable: Boolean) {
        // Both settings stay on the dialog after it closes, so a later plain showProgress() keeps
        // them.
        loadingProgressDialog?.setCancelable(cancelable)
        loadingProgressDialog?.setCanceledOnTouchOutside(cancelable)
        loadingProgressDialog?.show()
    }

    /**
     * Returns false when the dialog has not been built yet.
     */
    fun isLoadingProgressShowing(): Boolean {
        try {
            if (loadingProgressDialog != null) {
                return loadingProgressDialog!!.isShowing
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Empty hook for subclasses; no code in this class calls it.
     */
    open fun onForegroundReappear() {

    }

    /**
     * Returns false unless a subclass overrides it. Nothing in this class calls it.
     */
    open fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        return false
    }

    /**
     * This and the toolbar and tab hooks below are empty defaults for subclasses to override.
     */
    open fun toolbarAttachmentIconClickEvent() {

    }

    open fun toolbarSendIconClickEvent() {

    }

    open fun toolbarActionButtonClickEvent() {

    }

    open fun onTabReselected() {

    }

    open fun onBottomNavigationTabSwitch() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the activity's shimmer container whenever this fragment's view goes away, so a
        // load that never ended does not leave it showing.
        onContentLoadEnd()
    }

    override fun onDestroy() {
        // The Realm is closed and subscriptions cleared before super.onDestroy. The snackbar and
        // the download receiver are released in the same step.
        mRealm.close()
        compositeDisposable.clear()
        snackbar?.dismiss()
        if (pdfDownloadBroadCastReceiver != null) unRegisterDownloadBroadcastReceiver()
        super.onDestroy()
    }

    open fun onContentLoadStart() {
        // Looks the view up in the activity's layout, not the fragment's. A missing view or a
        // detached fragment makes this a no-op.
        activity?.findViewById<View>(R.id.shimmerViewContainer)?.visible()
    }

    open fun onContentLoadEnd() {
        activity?.findViewById<View>(R.id.shimmerViewContainer)?.gone()
    }

    open fun onContentLoadFinish() = onContentLoadEnd()

    // Callers pass how many of their loads finished; any finished load ends the loading view.
    fun onContentLoadFinish(finishedLoads: Int) = onContentLoadFinish()

    /**
     * Empty hook for subclasses.
     */
    open fun resetValues() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFragmentInitialized = true
        try {
            // createDialog needs a context, which the fragment has by now. The hideProgress call
            // that follows leaves the new dialog hidden. Any exception is caught here, so view
            // creation goes on.
            createDialog()
            hideProgress()
        } catch (exception: Exception) {
        }
    }
    open fun setBackgroundMainLayout(view: View, imageRes: Int? = null) {
        // isActive() is compared with true, so null and false both leave the background unchanged,
        // as does a null imageRes.
        if (dataManager.isActive() == true && imageRes != null) {
            view.setBackgroundResource(imageRes)
        }
    }

    /**
     * Empty hook for subclasses.
     */
    open fun changeBackground(mainLayout: View) {

    }

    private fun createDialog() {
        context?.let {
            // Each onViewCreated builds a fresh dialog, which replaces the old one.
            // requestWindowFeature must come before setContentView, which fixes the order of the
            // steps.
            loadingProgressDialog = Dialog(it)
            loadingProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The transparent window background means only the inflated layout shows.
            loadingProgressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // An outside touch does not close it. Back-button cancelling keeps the Dialog default
            // until showProgress(cancelable) changes it.
            loadingProgressDialog?.setCanceledOnTouchOutside(false)
            customHorizontalProgressDialogBinding =
                CustomHorizonalProgressDialogBinding.inflate(LayoutInflater.from(it))
            customHorizontalProgressDialogBinding?.root?.let { root ->
                loadingProgressDialog?.setContentView(root)
            }
        }
    }

    fun showDialog(message: String) {
        context?.let {
            // Not cancelable, so the OK button is the only way to close it.
            MaterialAlertDialogBuilder(
                it, R.style.Theme_RiseAlertDialog
            )
                .setCancelable(false).setMessage(message).setPositiveButton(
                it.resources.getString(R.string.common_ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }

    fun showDialog(
        title: String,
        message: String
    ) {
        context?.let {
            MaterialAlertDialogBuilder(
                it, R.style.Theme_RiseAlertDialog
            )
                .setCancelable(false).setTitle(title).setMessage(message).setPositiveButton(
                resources.getString(R.string.common_ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }

    /**
     * Unlike the showDialog overloads, this one runs onClick before dismissing the dialog.
     */
    fun displayAlertDialog(title: String, message: String, onClick: () -> Unit) {
        context?.let {
            MaterialAlertDialogBuilder(
                it, R.style.Theme_RiseAlertDialog
            )
                .setCancelable(false).setTitle(title).setMessage(message).setPositiveButton(
                resources.getString(R.string.common_ok)
            ) { dialog, _ ->
                onClick.invoke()
                dialog.dismiss()
            }.show()
        }
    }

    open fun showDialogAlert(alertText: String?, title: String? = "") {
        // Shows only alertText, as a snackbar on the activity's content view. A detached fragment
        // or a null text shows nothing, and exceptions from the snackbar are ignored.
        if (!isAdded) return
        alertText?.let {
            try {
                SnackbarUtil.displaySnackbar(activity?.findViewById(android.R.id.content), it)
            } catch (ex: Exception) {
            }
        }
    }

    fun showDialog(
        title: String,
        message: String,
        onClick: () -> Unit
    ){
        context?.let {
            // This overload uses the default Material theme instead of Theme_RiseAlertDialog, and
            // it dismisses the dialog before calling onClick.
            MaterialAlertDialogBuilder(it).setCancelable(false).setTitle(title).setMessage(message)
                .setPositiveButton(resources.getString(R.string.common_ok)) { dialog, _
                    ->
                    dialog.dismiss()
                    onClick.invoke()
                }.show()
        }
    }

    fun showDialog(message: String, onClick: () -> Unit) {
        context?.let {
            MaterialAlertDialogBuilder(it).setCancelable(false).setMessage(message).setPositiveButton(
                it.resources.getString(R.string.common_ok)
            ) { dialog, _ ->
                dialog.dismiss()
                onClick.invoke()
            }.show()
        }
    }
    fun toast(text: String) {
        // Both checks cover a detached fragment, where activity is null.
        if (isAdded && activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The action dismisses the snackbar first and then runs onActionClick. The return value is the
     * snackbar field, so when context or activity is missing the previous snackbar, or null, comes
     * back.
     */
    fun showMessageWithAction(message: String, title: String, onActionClick: () -> Unit): Snackbar? {
        context?.let {
            activity?.let { activity ->
                snackbar = SnackbarUtil.displaySnackbarWithAction(
                    it,
                    activity.findViewById(android.R.id.content),
                    message,
                    title,
                    object : SnackbarUtil.OnSnackbarActionClickListener {
                        override fun onSnackbarActionClick() {
                            snackbar?.dismiss()
                            onActionClick()
                        }
                    }
                )
            }
        }
        return snackbar
    }

    fun sendFirebaseAnalyticsScreenView(screenName: String) {
        // The body runs only when the stored base URL equals BaseUtil.prodUrl. Other environments
        // send no analytics and clear no notifications.
        when {
            dataManager.getBaseUrl() == BaseUtil.prodUrl ->{
                val propertyName = dataManager.getPropertyName()
                val userId = dataManager.getUserId()
                val firebaseAnalytics = AnalyticsApplication.getFirebaseAnalytics()
                // The user property and user ID are set on every call, before the screen is
                // reported.
                firebaseAnalytics.setUserProperty("property_name", analyticsNames.getPropertyName(propertyName))
                firebaseAnalytics.setUserId(userId)
                Timber.d("BaseFragment: sendFirebaseAnalyticsScreenView:: $propertyName -- $screenName")

                activity?.let { firebaseAnalytics.setCurrentScreen(it, screenName, this.javaClass.simpleName) }
                // NotificationHelper receives the DB helper before any of the clearing below.
                NotificationHelper.setDBHelper(dbHelper)
                // Opening a details screen clears the notifications of its category; for example,
                // residentNewsDetails clears "News". Screens not listed clear nothing.
                when (screenName) {
                    analyticsNames.residentEventDetails, analyticsNames.staffEventDetails -> {
                        NotificationHelper.clearCategoryNotification(context, "Events")
                    }
                    analyticsNames.residentMyProfile, analyticsNames.staffMyProfile -> {
                        NotificationHelper.clearCategoryNotification(context, "User")
                        // The category is cleared under both the "User" and the "user" spelling.
                        NotificationHelper.clearCategoryNotification(context, "User".lowercase(
                            Locale.ROOT))
                    }
                    analyticsNames.residentNotification, analyticsNames.staffNotification -> {
                        // The notification screen clears every push notification, not one
                        // category.
                        NotificationHelper.clearAllPushNotifications()
                    }
                    analyticsNames.residentTaskDetails, analyticsNames.staffTaskDetails -> {
                        NotificationHelper.clearCategoryNotification(context, "Tasks")
                    }
                    analyticsNames.residentValetDetails -> {
                        NotificationHelper.clearCategoryNotification(context, "Valet")
                    }
                    analyticsNames.staffReservationDetails, analyticsNames.residentReservationDetails -> {
                        NotificationHelper.clearCategoryNotification(context, "Reservations")
                    }
                    analyticsNames.residentWorkOrderDetailsScreen, analyticsNames.staffWorkOrdersDetailsScreen -> {
                        // A details screen of either role clears both work-order categories.
                        NotificationHelper.clearCategoryNotification(context, "Normal Work Order")
                        NotificationHelper.clearCategoryNotification(context,
                            "Emergency Work Order")
                    }
                    analyticsNames.residentNewsDetails, analyticsNames.staffNewsDetails -> {
                        NotificationHelper.clearCategoryNotification(context, "News")
                    }
                    analyticsNames.residentMarketplaceDetails, analyticsNames.staffMarketplaceDetails -> {
                        NotificationHelper.clearCategoryNotification(context, "Marketplace")
                    }
                    analyticsNames.staffPollsDetails, analyticsNames.residentPollsDetails -> {
                        NotificationHelper.clearCategoryNotification(context, "Polls")
                    }
                    analyticsNames.residentAssignmentDetails, analyticsNames.staffAssignmentDetails -> {
                        NotificationHelper.clearCategoryNotification(context,
                            "Assignments")
                    }
                    analyticsNames.residentPackageDetails, analyticsNames.staffPackageDetails -> {
                        NotificationHelper.clearCategoryNotification(context, "Packages")
                    }
                }
            }
        }
    }

    /**
     * OK dismisses the dialog and then runs the callback; Cancel only dismisses it.
     */
    fun showAlertDialog(message : String?, onPositiveButtonClick: () -> Unit){
        context?.let { context ->
            MaterialAlertDialogBuilder(context, R.style.Theme_RiseAlertDialog)
                .setCancelable(false)
                .setMessage(message).setPositiveButton(
                    context.resources.getString(R.string.common_ok)
                ) { dialog, _ ->
                    dialog.dismiss()
                    onPositiveButtonClick.invoke()
                }.setNegativeButton(
                    context.resources.getString(R.string.common_cancel)
                ) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    val locationPermission: String
        get() = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * Below Android 10 (Q) this is the write permission; from Q on it is the read permission.
     */
    val storagePermission: String
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        else
            Manifest.permission.READ_EXTERNAL_STORAGE

    fun isStoragePermissionGranted(context: Context): Boolean {
        // From Android 13 (TIRAMISU) on this returns true without a check. Below that it checks
        // storagePermission; on API 30, for example, that is READ_EXTERNAL_STORAGE.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) || ContextCompat.checkSelfPermission(
            context,
            storagePermission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isCameraPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkInternetConnection(): Boolean {
        //Checking Network Connectivity
        if (!BaseUtil.checkConnection(context)) {
            // When offline, the enable-internet message goes through displayError. The return
            // value comes from a second check, so it reflects the state at return.
            context?.let { displayError(it.resources.getString(R.string.common_enable_internet)) }
        }
        return BaseUtil.checkConnection(context)
    }

    fun checkConnection(context: Context?): Boolean {
        //Checking Network Connectivity
        if (!BaseUtil.checkConnection(context)) {
            // The check uses the passed context, and the snackbar goes on the fragment's activity.
            // Its action restarts the shimmer through onContentLoadStart.
            context?.let { fragmentContext ->
                activity?.let {
                    snackbar = SnackbarUtil.displaySnackbarWithAction(
                        fragmentContext,
                        it.findViewById(android.R.id.content),
                        fragmentContext.resources.getString(R.string.common_enable_internet),
                        object : SnackbarUtil.OnSnackbarActionClickListener {
                            override fun onSnackbarActionClick() {
                                onContentLoadStart()
                            }

                        }
                    )
                }
            }
        }
        return BaseUtil.checkConnection(context)
    }

    fun showErrorSnackBarWithAction(message: String?) {
        // A null message returns before any snackbar is built. The action reopens the shimmer and
        // does not dismiss the snackbar.
        if (message == null) return
        context?.let { fragmentContext ->
            activity?.let {
                snackbar = SnackbarUtil.displaySnackbarWithAction(
                    fragmentContext,
                    it.findViewById(android.R.id.content),
                    message,
                    object : SnackbarUtil.OnSnackbarActionClickListener {
                        override fun onSnackbarActionClick() {
                            onContentLoadStart()
                        }
                    }
                )
            }
        }
    }

    /**
     * Trace: with payment off the button is shown. With payment on, ledger tracking and a charge
     * code, the button is shown, except for residents without the "pay" feature, who get the
     * no-payment message and a hidden button. Missing ledger tracking or charge code shows the
     * ledger message and hides the button.
     */
    fun checkPaymentInReservation(btnBookNow : View, availableReservationsItem: AvailableReservationsItem?){
        availableReservationsItem?.let {
            if(it.isReservationPaymentOn){
                // When the validated settings are null, or there is no context, the button's
                // visibility is left as it was.
                dbHelper.getValidateSettingPropertyData()?.apply {
                    context?.let { cnt ->
                        cnt.resources?.let {resource ->
                            if(trackReservationsOnLedger && reservationChargeCodeId != null) {
                                btnBookNow.visible()
                                if(dataManager.isResident() && dbHelper.getFeatureBySlugFromDB("pay") == null){
                                    val message = resource.getString(R.string.reservation_no_payment_enabled_error)
                                    showPaymentErrorInReservation(message)
                                    btnBookNow.gone()
                                }
                            }else{
                                val message = resource.getString(R.string.common_ledger_not_associated_msg)
                                showPaymentErrorInReservation(message)
                                btnBookNow.gone()
                            }
                        }
                    }
                }
            }else{
                btnBookNow.visible()
            }
        }
    }

    /**
     * Its only action dismisses the snackbar, which is stored in the shared field.
     */
    private fun showPaymentErrorInReservation(message: String) {
        context?.let {
            activity?.let { activity ->
                snackbar = SnackbarUtil.displaySnackbarWithAction(
                    it,
                    activity.findViewById(android.R.id.content),
                    message,
                    it.resources.getString(R.string.common_ok),
                    object : SnackbarUtil.OnSnackbarActionClickListener {
                        override fun onSnackbarActionClick() {
                            snackbar?.dismiss()
                        }
                    }
                )
            }
        }
    }

    fun displayError(message: String?) {
        try {
            // Null or empty messages are skipped, and any exception from the snackbar is ignored.
            // displayMessage below follows the same path.
            if (message.isNullOrEmpty())
                return
            SnackbarUtil.displaySnackbar(activity?.findViewById(android.R.id.content), message)
        } catch (e: Exception) {
        }
    }

    fun displayMessage(message: String?) {
        try {
            if (message.isNullOrEmpty())
                return
            SnackbarUtil.displaySnackbar(activity?.findViewById(android.R.id.content), message)
        } catch (e: Exception) {
        }
    }

    fun displayErrorFromErrorModel(errorModel: ErrorModel?) {
        // Only a non-null model with a non-null msg reaches displayError.
        errorModel?.let { error ->
            error.msg?.let {
                displayError(it)
            }
        }
    }

    fun displayErrorWithActionListener(message : String?, onActionClick: () -> Unit){
        // The snackbar goes in the shared field. Its action runs the callback without dismissing
        // the snackbar, and exceptions are ignored.
        if (message == null) return
        try {
            context?.apply {
                activity?.apply {
                    snackbar = SnackbarUtil.displaySnackbarWithAction(
                        this@apply,
                        findViewById(android.R.id.content),
                        message,
                        object : SnackbarUtil.OnSnackbarActionClickListener {
                            override fun onSnackbarActionClick() {
                                onActionClick()
                            }
                        }
                    )
                }
            }
        }catch (ex: java.lang.Exception){
        }
    }
    /**
     * These use isInitialized because reading an unset lateinit property throws.
     */
    fun isDataManagerInitialized() = this::dataManager.isInitialized
    fun isDbHelperInitialized() = this::dbHelper.isInitialized

    fun isServiceCategoryAccess(serviceSlug: String, isShowMessage: Boolean = true): Boolean {
        // Access is granted only when dbHelper is injected and the slug exists in the feature
        // table. For example, an unknown slug with isShowMessage true shows the no-access toast
        // and returns false.
        if (isDbHelperInitialized() && dbHelper.getFeatureBySlugFromDB(serviceSlug) != null) {
            return true
        }
        if (isShowMessage) {
            context?.resources?.let {
                toast(it.getString(R.string.common_no_service_access_permission))
            }
        }
        return false
    }

    val baseUrl: String
        get() {
            // Read from the "loginData" preferences under "base_url" on every access. The result
            // is an empty string when there is no context or the key is missing.
            var baseUrl = ""
            context?.let { mContext ->
                mContext.getSharedPreferences(
                    "loginData",
                    Context.MODE_PRIVATE
                )?.let {
                    baseUrl = it.getString(
                        "base_url",
                        ""
                    ) ?: ""
                }
            }
            return baseUrl
        }


    fun hideKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view the token is null.
        inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
    }

    fun hideKeyboard(view: View?) {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as? InputMethodManager
        // A null view, or no input manager, passes a null token or skips the call.
        inputMethodManager?.hideSoftInputFromWindow(
            view?.windowToken,
            0
        )
    }

    fun showKeyboard() {
        try {
            val imm =
                context?.getSystemService(Activity.INPUT_METHOD_SERVICE)
                        as? InputMethodManager ?: return
            // Because this is a toggle, it can also hide a keyboard that is already showing.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerDownloadBroadcastReceiver() {
        // The receiver is created once, and only when the activity view model is available. It is
        // registered for the local "ACTION_DOWNLOAD_COMPLETE" action, so only
        // LocalBroadcastManager broadcasts reach it.
        if (pdfDownloadBroadCastReceiver == null) {
            downloadCompleteViewModel?.let {
                pdfDownloadBroadCastReceiver = DownloadBroadCastReceiver(it)
            }
        }
        pdfDownloadBroadCastReceiver?.let { receiver ->
            context?.let {
                val intentFilter = IntentFilter("ACTION_DOWNLOAD_COMPLETE")
                LocalBroadcastManager.getInstance(it).registerReceiver(receiver, intentFilter)
            }
        }
    }

    fun unRegisterDownloadBroadcastReceiver() {
        // The field keeps the receiver afterwards. Failures are printed, and a missing context
        // skips the call.
        pdfDownloadBroadCastReceiver?.let {
            try {
                context?.let { fragmentContext ->
                    LocalBroadcastManager.getInstance(fragmentContext)
                        .unregisterReceiver(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun rxAddSubscription(disposable: Disposable) {
        // Everything added here is disposed in onDestroy.
        compositeDisposable.add(disposable)
    }

    /**
     * The screen's loading indicator (the progress dialog built in onViewCreated).
     */
    val fragmentProgressBar: Dialog?
        get() = loadingProgressDialog

    fun showAlert(message: String?) {
        // Passes the common alert title to showDialogAlert, which shows the text as a snackbar.
        showDialogAlert(message, getString(R.string.common_alert))
    }

    fun showInternetAlert() {
        showAlert(getString(R.string.text_no_internet_connection_msg))
    }

    /**
     * Shows the resident host's bottom tabs again.
     */
    fun showBottomBar() {
        (activity as? ResidentHostActivity)?.binding?.bottomNavigationView?.visible()
    }

    /**
     * Hides the resident host's bottom tabs while a step runs.
     */
    fun hideSomeOptionToolbar() {
        (activity as? ResidentHostActivity)?.binding?.bottomNavigationView?.gone()
    }

    /**
     * Logs that a list screen loaded another page: the screen's name and how many rows it holds.
     */
    fun logEventLoadMore(eventName: String, screenName: String, pageItems: List<Any>, dataManager: DataManager) {
        val bundle = Bundle()
        bundle.putString(analyticsNames.screenName, screenName)
        // Counts pageItems as given. The dataManager parameter, not the field, is forwarded with
        // the event.
        bundle.putInt(analyticsNames.totalAvailable, pageItems.size)
        analyticsNames.sendFirebaseAnalyticsCustomEvent(eventName, bundle, dataManager)
    }

    /**
     * Routes a call's outcome: a failed call (Constants.API_CALL_ERROR) shows its message and goes
     * to onFailure; any other state goes to onSuccess, which tells INIT and SUCCESS apart.
     */
    fun authenticateToken(statusCode: Int, errorMessage: String?, errorListener: ErrorListener) {
        if (statusCode == Constants.API_CALL_ERROR) {
            // A null or empty message skips the alert, but onFailure still runs.
            if (!errorMessage.isNullOrEmpty()) showDialogAlert(errorMessage, getString(R.string.common_alert))
            errorListener.onFailure()
        } else {
            errorListener.onSuccess()
        }
    }

    fun handleError(){
        // A null count ends the call without any message.
        val countValue = dataManager.getCountError500() ?: return

        try {
            if(!isAdded) return

            // Trace: a count of 0 is stored as 1 and the generic error shows. The next call sees 1
            // and shows the server-error text without changing the count. An IllegalStateException
            // while storing ends the call silently.
            if (countValue >= 1) {
                SnackbarUtil.displaySnackbar(
                    activity?.findViewById(android.R.id.content),
                    getString(R.string.common_server_error_try_again)
                )

            } else {
                try {
                    dataManager.setCountError500(countValue + 1)
                }catch (exception: IllegalStateException) {
                    return
                }
                SnackbarUtil.displaySnackbar(
                    activity?.findViewById(android.R.id.content),
                    getString(R.string.common_error_message)
                )
            }
        }catch (ex: java.lang.Exception){
        }
    }

    fun initializeActionAlertDialogForReservation(message: String?){
        context?.let {
            // Only builds the dialog. Without a context the field keeps its previous value.
            actionReservationAlertDialog = ActionAlertDialog.Builder(it)
                .setTitle(it.getString(R.string.reservation_booking_successful_label))
                .setMessage(message)
                .setCancelBtnLabel(it.getString(R.string.common_close))
                .setActionBtnLabel(it.getString(R.string.common_view_details))
                .setActionBtnColor(R.color.blueTheme)
                .setCancelable(false)
                .setCancelableTouchOutSide(false)
                .build()
        }
    }

    fun startBeaconService() {
        context?.let {
            // Hands the dataManager to the helper's check; without a context nothing happens.
            BeaconHelper.getInstance(it).checkBeaconService(dataManager)
        }
    }

    fun logoutFromAuth0(isLoggedInViaAuth0: Boolean, auth0ClientId: String, auth0Domain: String) {
        if (isLoggedInViaAuth0) {
            // With no context or activity, neither logout nor redirect happens.
            context?.let { context ->
                activity?.let { activity ->
                    dataManager.setAuth0ClientId(auth0ClientId)
                    dataManager.setAuth0Domain(auth0Domain)
                    Auth0Helper.getInstance(context).also { auth0Helpe ->
                        auth0Helpe.initAuth0Helper(dataManager)
                        auth0Helpe.logout(activity, object : OnAuth0Result {
                            override fun onAuth0Result(accessToken: String?, errorString: String?) {
                                // A null errorString also differs from "", so it is logged too.
                                // The redirect follows every logout result, failed or not.
                                if(errorString != ""){
                                    Timber.d("BaseFragment Auth0 Logout failed ${errorString.toString()}")
                                }
                                redirectOnWelcomeScreen()
                            }
                        })
                    }
                }
            }
        } else {
            redirectOnWelcomeScreen()
        }
    }

    fun redirectOnWelcomeScreen(){
        val intent = Intent(context, WelcomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the current task's activities, so Back cannot
        // return to them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // The static back-stack listener and history are reset after the welcome screen starts.
        HandleBackStack.setOnBackStackUpdateListener(null)
        HandleBackStack.clearBackStackHistory()
        if (dataManager.isResident()) {
            // For residents, the activity link is also cleared through the application context.
            context?.applicationContext?.let { IntegrationHelper.getInstance(it).updateActivityLink(null) }
        }
    }
}
