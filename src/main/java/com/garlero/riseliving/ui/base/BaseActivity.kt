/*
 * Shared base for the app's screens. It supplies injected data helpers, progress dialogs,
 * snackbars, alerts, runtime permission flows, analytics and lifecycle hooks. setContentView wraps
 * a screen's layout in a common frame that can hold a shimmer placeholder, which
 * onContentLoadStart and onContentLoadEnd then show and hide. Permission requests go out under
 * several request codes, and onRequestPermissionsResult routes each code to the single stored
 * PermissionCallBack. onCreate sets the locale and prepares the loading dialog, while onDestroy
 * closes the injected Realm, clears Rx subscriptions and cancels tracked Retrofit calls.
 */
package com.garlero.riseliving.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResultLauncher
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import io.realm.RealmList
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.CustomHorizonalProgressDialogBinding
import com.garlero.riseliving.databinding.CustomToastPushNotyBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.network.notifications.NotificationHelper
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.notifications.TotalCountUnreadNotificationsHelper
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.util.Vector
import javax.inject.Inject
import retrofit2.Call
import timber.log.Timber

/**
 * Hilt injects the lateinit fields below during super.onCreate, so they can be used from onCreate
 * onward. attachBaseContext runs before that point, which is why it reads shared preferences
 * directly instead of going through dataManager.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * The property's generated getter would share the JVM name of the explicit getDbHelper()
     * function below. Renaming it with JvmName lets both exist side by side; the same applies to
     * dataManager and analyticsNames.
     */
    @Inject
    @get:JvmName("dbHelperProperty")
    lateinit var dbHelper: DBHelper

    @Inject
    @get:JvmName("dataManagerProperty")
    lateinit var dataManager: DataManager

    /**
     * Closed in onDestroy before super.onDestroy.
     */
    @Inject
    lateinit var mRealm: Realm

    open fun initUi() {
        // Do nothing for now
    }

    /**
     * The dialog that showProgress(), showProgAlertDialog and the hide methods act on. onCreate
     * creates it with no message, and showProgress(message) replaces it with a new one.
     */
    var loadingProgressDialog: Dialog? = null

    /**
     * Dialogs created by showProgress(message). A later call, or hideProgress, dismisses all of
     * them, so an older message dialog is not left on screen when the reference above is
     * reassigned.
     */
    private val progressDialogs = Vector<Dialog>()
    /**
     * Push notification banners created by showDialog. Any that are still showing are dismissed
     * before a new one appears, so at most the latest is visible.
     */
    private val dialogs = Vector<AlertDialog>()
    /**
     * Set in setContentView from the wrapper layout. It is null until a layout has been set.
     */
    var shimmeringLayout: FrameLayout? = null
    /**
     * True only when the screen layout's root tag names one of the two shimmer types.
     * onContentLoadStart shows the shimmer only when this is true.
     */
    private var needShimmerFrame = false

    @get:JvmName("analyticsNamesProperty")
    var analyticsNames = AnalyticsNames()
    /**
     * rxAddSubscription adds to it and onDestroy clears it, which disposes every subscription
     * added.
     */
    val compositeDisposable = CompositeDisposable()

    // Getter forms of the properties above, for the screens that call them as functions.
    fun getDbHelper(): DBHelper = dbHelper

    fun getDataManager(): DataManager = dataManager

    fun getAnalyticsNames(): AnalyticsNames = analyticsNames
    /**
     * Filled by callers. cancelOngoingRequest cancels every call in it and then empties it.
     */
    val onGoingApiCallList = ArrayList<Call<*>>()
    var snackbar: Snackbar? = null
    var actionAlertDialog: ActionAlertDialog? = null
    /**
     * One slot shared by all request codes. A newer checkPermission or
     * checkBluetoothLocationPermission call replaces the listener for any request still pending.
     */
    var permissionCallBack: PermissionCallBack? = null

    /**
     * LinkMovementMethod makes the anchors in the HTML string tappable. Without it, the links
     * would render but do nothing when tapped.
     */
    fun initTermsConditionsInfo(tvTermsConditions: TextView) {
        tvTermsConditions.linksClickable = true
        tvTermsConditions.movementMethod = LinkMovementMethod.getInstance()
        tvTermsConditions.text = Html.fromHtml(resources.getString(R.string.payment_terms_and_conditions))
    }

    /**
     * Builds the loading dialog without showing it, using a transparent window background so only
     * the custom layout is visible. Each call makes a new Dialog and drops the old reference
     * without dismissing it, so a caller that may have one showing dismisses it first, as
     * showProgress(message) does.
     */
    fun createDialog(customMessage: String?) {
        //code to generate progress dialog anywhere in app
        loadingProgressDialog = Dialog(this)
        loadingProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (loadingProgressDialog != null) {
            loadingProgressDialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        loadingProgressDialog?.setCanceledOnTouchOutside(false)
        val dialogView = CustomHorizonalProgressDialogBinding.inflate(LayoutInflater.from(this))
        loadingProgressDialog?.setContentView(dialogView.root)
        // A null message leaves the layout's default text in place.
        customMessage?.let {
            dialogView.tvProgressMessage.text = it
        }
    }

    /**
     * Nothing is shown when the model or its msg is null.
     */
    fun displayErrorFromErrorModel(errorModel: ErrorModel?) {
        errorModel?.msg?.let { message ->
            showSnackBarMessage(message)
        }
    }

    /**
     * Shows a long snackbar on the content root. If the text equals one of the two generic error
     * strings and App reports LaunchActivity as the current activity, this screen finishes. The
     * match is by exact text, so any other wording leaves the screen open. Exceptions are only
     * logged.
     */
    open fun displayErrorSnackBar(errorMessage: String?) {
        try {
            if (errorMessage != null) {
                SnackbarUtil.displaySnackbarLongTime(findViewById(android.R.id.content), errorMessage)
                if (errorMessage == getString(R.string.common_server_error_try_again) || errorMessage == getString(R.string.common_error_message)) {
                    if ((this.applicationContext as App).currentActivity is LaunchActivity) {
                        this.finish()
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.d("error show dialog ${ex.message}")
        }
    }

    /**
     * The dismiss listener calls this class's onBackPressed, so the screen leaves once the short
     * snackbar closes. The push-launch handling in onBackPressed applies here too.
     */
    open fun displayErrorSnackBarWithDismiss(errorMessage: String?) {
        try {
            if (errorMessage != null) {
                SnackbarUtil.displaySnackbarShortWithListener(
                    this, findViewById(android.R.id.content), errorMessage,
                    object : SnackbarUtil.OnSnackbarDismissListener {
                        override fun onSnackbarDismissed() {
                            onBackPressed()
                        }
                    }
                )
            }
        } catch (ex: Exception) {
            Timber.d("error show dialog ${ex.message}")
        }
    }

    /**
     * Hides the keyboard first so it does not cover the message, then shows a snackbar. It applies
     * the same LaunchActivity finishing rule as displayErrorSnackBar, using
     * SnackbarUtil.displaySnackbar's duration.
     */
    open fun showDialogAlert(alertText: String?, title: String) {
        try {
            hideKeyboard()
            if (alertText != null) {
                SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), alertText)
                if (alertText == getString(R.string.common_server_error_try_again) || alertText == getString(R.string.common_error_message)) {
                    if ((this.applicationContext as App).currentActivity is LaunchActivity) {
                        this.finish()
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.d("error show dialog ${ex.message}")
        }
    }

    /**
     * This snackbar is not stored in the snackbar field, so hideSnackBar does not dismiss it.
     */
    open fun displaySnackBarAction(message: String) {
        try {
            SnackbarUtil.displaySnackbarActionInfinite(this, findViewById(android.R.id.content), message)
        } catch (ex: Exception) {
            Timber.d("error show SnackBar ${ex.message}")
        }
    }

    /**
     * Returns the snackbar so the caller can dismiss it later. That matters because the default
     * duration is indefinite. Returns null when message is null or showing fails.
     */
    fun displayProgressSnackbar(message: String?, duration: Int = Snackbar.LENGTH_INDEFINITE): Snackbar? {
        try {
            if (message != null)
                return SnackbarUtil.displayProgressSnackbar(findViewById(android.R.id.content), message, duration)
        } catch (ex: Exception) {
            Timber.d("displaySnackBarWithProgress, error show SnackBar ${ex.message}")
        }
        return null
    }

    fun showAlertDialog(dialogTitle: String, message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(dialogTitle)
            .setMessage(message)
            .setPositiveButton(
                resources.getString(R.string.common_ok),
                DialogInterface.OnClickListener() { dialog, i ->
                    dialog.dismiss()
                }).show()
    }

    /**
     * onClick runs only from Yes, after the dialog is dismissed. No just closes the dialog.
     */
    fun showDeleteDialog(dialogTitle: String, message: String, onClick: () -> Unit) {
        MaterialAlertDialogBuilder(this)
            .setTitle(dialogTitle)
            .setMessage(message)
            .setPositiveButton(
                resources.getString(R.string.common_yes),
                DialogInterface.OnClickListener() { dialog, i ->
                    dialog.dismiss()
                    onClick.invoke()
                })
            .setNegativeButton(resources.getString(R.string.common_no), DialogInterface.OnClickListener() { dialog, i ->
                dialog.dismiss()
            }).show()
    }

    /**
     * A reservation's full text (description or a note) under its title; the description also
     * lists the booking's custom fields and the amenity's custom detail lines after it.
     */
    fun showAllReservationDetails(
        title: String,
        text: String,
        customFieldsContainer: String? = null,
        customDetails: RealmList<ReservationsDetailsResponse.ReservationData.CustomDetail>? = null
    ) {
        // Lines are ordered text, then the custom fields string, then each custom detail's
        // element. Blank entries are filtered out before joining, so missing parts leave no empty
        // lines. For example, text "Pool", a null container and details "A" and "" give "Pool\nA".
        val lines = listOf(text, customFieldsContainer.orEmpty()) + customDetails.orEmpty().map { it.element.orEmpty() }
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(lines.filter { it.isNotBlank() }.joinToString("\n"))
            .setPositiveButton(resources.getString(R.string.common_ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Update on a booking: opens the amenity list to book again. */
    fun createReservations(reservationData: ReservationsDetailsResponse.ReservationData?) {
        // Pushes a fresh AmenityListFragment, created with a null argument, onto the active menu's
        // back stack through HandleBackStack.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AmenityListFragment.newInstance(null))
    }

    /**
     * Only builds the dialog and stores it in actionAlertDialog; the caller shows it. Both cancel
     * flags are off, so the user has to choose one of its two buttons.
     */
    fun initializeActionAlertDialogForReservation(message: String?) {
        actionAlertDialog = ActionAlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.reservation_booking_successful_label))
            .setMessage(message)
            .setCancelBtnLabel(resources.getString(R.string.common_close))
            .setActionBtnLabel(resources.getString(R.string.common_view_details))
            .setActionBtnColor(R.color.blueTheme)
            .setCancelable(false)
            .setCancelableTouchOutSide(false)
            .build()
    }

    //push notification
    fun showDialog(
        title: String?,
        message: String?,
        activity: Activity?,
        intent: Intent?
    ) {
        // A finishing activity gets no banner.
        if (activity != null && !activity.isFinishing) {
            // runOnUiThread puts the dialog work on the main thread, so this can be called from
            // any thread.
            activity.runOnUiThread {
                for (dialog in dialogs) {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                val builder = AlertDialog.Builder(activity)
                val dialogView = CustomToastPushNotyBinding.inflate(LayoutInflater.from(activity))
                builder.setView(dialogView.root)
                val dialog = builder.create()
                // A tap always closes the banner. It starts the intent only when no forced upgrade
                // sheet is showing and the intent resolves to an activity, which keeps
                // startActivity from throwing ActivityNotFoundException.
                dialogView.layout.setOnClickListener {
                    dialog.dismiss()
                    if(!AppUpgradeBottomSheet.isForceDialogShowing) {
                        if (intent != null && intent.resolveActivityInfo(packageManager, 0) != null) {
                            startActivity(intent)
                        }
                    }
                }
                dialogView.tvName.text = title
                dialogView.tvMessage.text = message
                // The time shown is when the banner appears, in 12-hour format with AM/PM.
                dialogView.tvTime.text = TimeUtil.getTodayByFormat("hh:mm a")
                dialogs.add(dialog)
                // Checked again because the activity may have started finishing since the outer
                // check, and showing a dialog for a finishing activity can fail.
                if (!activity.isFinishing) {
                    dialog.show()
                }
                // The window attributes are changed after show(). The banner is pinned to the top,
                // offset 5 dp, full width and wrap-content height.
                val layoutParams = WindowManager.LayoutParams()
                val window = dialog.window
                if (window != null) {
                    layoutParams.copyFrom(window.attributes)
                    layoutParams.gravity = Gravity.TOP
                    layoutParams.y = Utils.dpToPx(5, this)
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window.attributes = layoutParams
                }
            }
        }
    }

    /**
     * Called from onCreate, so a subclass can override it to change or drop the entry animation.
     */
    open fun showTransition() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    open fun onBackPressTransition() {
        overridePendingTransition(R.anim.enter_anim_b, R.anim.exit_anim_b)
    }

    /**
     * When the screen was opened from a push notification and is the task's only activity, back
     * starts the landing host instead of calling super. This screen is not finished on that path.
     * The exit transition is applied on every path, and exceptions are printed rather than thrown.
     */
    override fun onBackPressed() {
        try {
            hideKeyboard()
            // If the extra is present but false, back behaves normally.
            if (intent.hasExtra("is_open_from_push")) {
                if (intent.getBooleanExtra("is_open_from_push", false)) {
                    Timber.d("IS_OPEN_FROM_PUSH")
                    if (isTaskRoot) {
                        Timber.d("LAST ACTIVITY IN STACK")
                        openLandingPage()
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
            onBackPressTransition()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the current loading dialog, which onCreate created without a message. Cancelability is
     * set after show, and true lets back dismiss it.
     */
    open fun showProgress(isCancelable: Boolean = true) {
        try {
            loadingProgressDialog?.show()
            loadingProgressDialog?.setCancelable(isCancelable)
        } catch (ex: Exception) {
            Timber.d("You cant use progress dialog : ${ex.message}")
        }
    }

    /**
     * Dismisses every dialog from showProgress(message) as well as the current one. The entries
     * stay in progressDialogs.
     */
    open fun hideProgress() {
        try {
            progressDialogs.forEach {
                it.dismiss()
            }
            if (loadingProgressDialog != null) {
                loadingProgressDialog?.dismiss()
            }
        } catch (ex: Exception) {
            Timber.d("You cant use progress dialog : ${ex.message}")
        }
    }

    open fun changeBackground(mainLayout: View) {
        // Do nothing for now
    }

    open fun showProgAlertDialog() {
        loadingProgressDialog?.show()
    }

    open fun hideProgAlertDialog() {
        // Only a dialog that is actually showing is dismissed.
        if (loadingProgressDialog != null && loadingProgressDialog!!.isShowing) {
            loadingProgressDialog?.dismiss()
        }
    }

    /**
     * Uses the window token of the focused view. Any exception is printed rather than thrown.
     */
    fun hideKeyboard() {
        try {
            val imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Unlike the variant above, this one is not wrapped in try and uses a hard cast, so a failure
     * here propagates to the caller.
     */
    fun hideKeyboard(view: View?) {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showKeyboard() {
        try {
            val imm: InputMethodManager? =
                getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            // toggleSoftInput toggles, so if the keyboard is already visible this call hides it.
            // Exceptions are ignored.
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } catch (ex: Exception) {
        }
    }

    /**
     * The same dialog as the two-argument version, with a click action that does nothing.
     */
    fun showDialog(message: String) = showDialog(message) {}

    // Starts speech input through the screen's launcher; without a recognizer the user is told.
    fun voiceSearchClickListener(resultLauncher: ActivityResultLauncher<Intent>) {
        // The result comes back through the screen's own launcher callback. When no activity
        // handles speech recognition, launch throws ActivityNotFoundException and the user gets a
        // dialog instead.
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            showDialog(resources.getString(R.string.voice_not_available))
        }
    }

    /**
     * Not cancelable, so OK is the only way for the user to close it, and onClick runs right after
     * dismiss.
     */
    fun showDialog(message: String, onClick: () -> Unit) {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(
                resources.getString(R.string.common_ok)
            ) { dialog, _ ->
                dialog.dismiss()
                onClick()
            }.show()
    }

    /**
     * Dismisses earlier message dialogs, builds a new one with this text, records it and shows it.
     * The non-null assertion holds because createDialog has just assigned the field.
     */
    fun showProgress(message: String) {
        try {
            progressDialogs.forEach {
                it.dismiss()
            }
            createDialog(customMessage = message)
            progressDialogs.add(loadingProgressDialog!!)
            loadingProgressDialog?.show()
        } catch (ex: Exception) {
            Timber.d("You cant use progress dialog : ${ex.message}")
        }
    }

    /**
     * Shows a message received from the server.
     */
    fun tryShowMessageFromServer(message: String?) {
        // Goes through showDialogAlert, so the message appears as a snackbar, the keyboard is
        // hidden and the LaunchActivity rule applies.
        message?.let {
            showDialogAlert(message, getString(R.string.common_alert))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first because that is where Hilt injects dataManager, which the
        // locale call needs.
        super.onCreate(savedInstanceState)
        /* Set current locale in device */
        LocaleHelper.setLocale(baseContext, LocaleHelper.getAppLocale(), dataManager)
        showTransition()
        try {
            // Ensures showProgress() always has a dialog to show. The hide calls then dismiss
            // anything left over. Failures here are ignored so the screen still opens.
            createDialog(null)
            hideProgAlertDialog()
            hideProgress()
        } catch (ex: Exception) {
            //Do nothing
        }
    }

    /**
     * Runs before onCreate, when injected fields are not yet set. It saves the device's language
     * under "Locale.Helper.Device.Locale" in the "loginData" preferences, then hands super a
     * context wrapped with the app's locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = newBase.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("Locale.Helper.Device.Locale", newBase.resources.configuration.locale.language).apply()
        LocaleHelper.setAppLocale(newBase)
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    fun rxAddSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Utils.showAlertDialog takes the title before the text, unlike this method's parameter order.
     * Exceptions are printed.
     */
    fun showErrorAlertDialog(alertText: String, title: String, positiveButtonText: String) {
        try {
            Utils.showAlertDialog(this, title, alertText, positiveButtonText, null, {})
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads "base_url" from the "loginData" preferences and gives "" when the key or context is
     * missing.
     */
    val baseUrl: String get() {
        return applicationContext?.getSharedPreferences("loginData", Context.MODE_PRIVATE)?.getString("base_url", "") ?: ""
    }

    /**
     * Access means a feature row with this slug exists in the local database. When it does not,
     * the method returns false and shows a long toast unless isShowMessage is false.
     */
    fun isServiceCategoryAccess(serviceSlug: String, isShowMessage: Boolean = true): Boolean {
        val feature = dbHelper.getFeatureBySlugFromDB(serviceSlug)

        return if (feature != null) {
            true
        } else {
            if (isShowMessage)
                toast(resources.getString(R.string.common_no_service_access_permission))
            false
        }
    }

    fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    fun toast(text: String, duration: Int) = Toast.makeText(this, text, duration).show()

    /**
     * The snackbar is stored so hideSnackBar and onContentLoadStart can dismiss it. Its action
     * calls onContentLoadStart, so a subclass that overrides that method can retry loading from
     * there.
     */
    fun showSnackBarWithAction(message: String?) {
        message?.let {
            snackbar =
                SnackbarUtil.displaySnackbarWithAction(this, findViewById(android.R.id.content), message, object : SnackbarUtil.OnSnackbarActionClickListener {
                    override fun onSnackbarActionClick() {
                        onContentLoadStart()
                    }
                })
        }
    }

    /**
     * When offline, shows a retry snackbar and hides the shimmer. The connection is checked again
     * for the return value, so the result reflects the second check.
     */
    fun checkConnection(): Boolean {
        if (!BaseUtil.checkConnection(this)) {
            snackbar = SnackbarUtil.displaySnackbarWithAction(
                this,
                findViewById(android.R.id.content),
                getString(R.string.common_enable_internet),
                object : SnackbarUtil.OnSnackbarActionClickListener {
                    override fun onSnackbarActionClick() {
                        onContentLoadStart()
                    }
                }
            )
            onContentLoadEnd()
        }
        return BaseUtil.checkConnection(this)
    }

    fun isConnectingToInternet(): Boolean = isOnline()

    /**
     * The snackbar appears only when asked for and offline. The return value comes from a fresh
     * check.
     */
    fun isOnline(showErrorMsg: Boolean = false): Boolean {
        if (showErrorMsg && !BaseUtil.checkConnection(this)) {
            showSnackBarMessage(resources.getString(R.string.common_enable_internet))
        }
        return BaseUtil.checkConnection(this)
    }

    /**
     * The shimmer appears only for layouts whose root tag asked for it. Any stored snackbar, such
     * as the retry one, is always dismissed.
     */
    open fun onContentLoadStart() {
        if (needShimmerFrame)
            shimmeringLayout?.let { it.visible() }

        snackbar?.dismiss()
    }

    open fun onContentLoadEnd() {
        shimmeringLayout?.gone()
    }

    /**
     * Below Android Q this returns write access, and from Q onward read access.
     * isStoragePermissionGranted skips the check altogether from API 33.
     */
    fun getStoragePermission(): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    /**
     * An empty array yields true, which is why the result handlers test isNotEmpty before calling
     * this.
     */
    fun isRequestedPermissionGranted(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    // Taps on a vendor's contact and link views, and on buttons; label names what was tapped.
    fun sendFirebaseAnalyticsPhoneClickEvent(label: String) = sendFirebaseAnalyticsTapEvent(analyticsNames.phoneTapped, label)
    fun sendFirebaseAnalyticsEmailClickEvent(label: String) = sendFirebaseAnalyticsTapEvent(analyticsNames.emailTapped, label)
    fun sendFirebaseAnalyticsLaunchClickEvent(label: String) = sendFirebaseAnalyticsTapEvent(analyticsNames.linkTapped, label)
    fun sendFirebaseAnalyticsReadMoreClickEvent(label: String) = sendFirebaseAnalyticsTapEvent(analyticsNames.readMoreTapped, label)
    fun sendFirebaseAnalyticsButtonClick(label: String) = sendFirebaseAnalyticsTapEvent(analyticsNames.buttonTapped, label)

    /**
     * The label goes into the bundle under the key analyticsNames.title.
     */
    private fun sendFirebaseAnalyticsTapEvent(eventName: String, label: String) {
        analyticsNames.sendFirebaseAnalyticsCustomEvent(eventName, Bundle().apply { putString(analyticsNames.title, label) }, dataManager)
    }

    fun sendFirebaseAnalyticsScreenView(screenName: String) {

        // Runs only when the stored base URL equals BaseUtil.prodUrl. Elsewhere, screens neither
        // report to Firebase nor clear notifications from here.
        if (dataManager.getBaseUrl() == BaseUtil.prodUrl) {
            val propertyName = dataManager.propertyName
            val userId = dataManager.getUserId()
            val mFirebaseAnalytics = AnalyticsApplication.getFirebaseAnalytics()
            mFirebaseAnalytics.setUserProperty("property_name", analyticsNames.getPropertyName(propertyName))
            mFirebaseAnalytics.setUserId(userId)
            Timber.d("BaseActivity: sendFirebaseAnalyticsScreenView:: " + propertyName + " -- " + screenName)
            mFirebaseAnalytics.setCurrentScreen(this, screenName, this.javaClass.simpleName)

            // The helper is handed the DB helper before any of the clearing calls below.
            NotificationHelper.setDBHelper(dbHelper)

            // Clear the push notifications belonging to the opened screen
            if (screenName == analyticsNames.residentNotification) {
                NotificationHelper.clearAllPushNotifications()
            } else if (screenName == analyticsNames.residentChatDetails
                || screenName == analyticsNames.staffChatDetails
            ) {
                NotificationHelper.clearCategoryNotification(App.context, "Chat")
            } else if (screenName == analyticsNames.residentVisitorDetails
                || screenName == analyticsNames.staffVisitorDetails
            ) {
                NotificationHelper.clearCategoryNotification(App.context, "Visitors")
            } else if (screenName == analyticsNames.residentValetDetails
                || screenName == analyticsNames.staffValetDetails
            ) {
                NotificationHelper.clearCategoryNotification(App.context, "Valet")
            } else if (screenName == analyticsNames.residentFormsDetails
                || screenName == analyticsNames.staffFormsDetails
            ) {
                NotificationHelper.clearCategoryNotification(App.context, "Forms")
            } else if (screenName == analyticsNames.residentOrderHistoryDetails
                || screenName == analyticsNames.residentVendorServiceDetails
            ) {
                NotificationHelper.clearCategoryNotification(App.context, "Concierge")
            } else if (screenName == analyticsNames.staffActivityDetails) {
                NotificationHelper.clearCategoryNotification(App.context, "Activity")
            } else if (screenName.contains(analyticsNames.residentOrderHistoryDetails) || screenName.contains(analyticsNames.residentVendorServiceDetails)) {
                NotificationHelper.clearCategoryNotification(App.context, "Concierge")
            }
        }
    }

    /**
     * Uses App.context instead of this activity. Nothing is shown if the context, text or view is
     * null, and errors are ignored.
     */
    fun showSuccessMessageWithAction(view: View?, alertText: String?, callback: SnackbarUtil.OnSnackbarDismissListener) {
        App.context?.let { ctx ->
            alertText?.let {
                view?.let {
                    try {
                        SnackbarUtil.displaySnackbarShortWithListener(
                            ctx,
                            view,
                            alertText,
                            callback
                        )
                    } catch (ex: Exception) {
                        //Do nothing
                    }
                }
            }
        }
    }

    fun showSnackBarMessage(errorMessage: String?) {
        errorMessage?.let {
            SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), errorMessage)
        }
    }

    /**
     * Only dismisses the snackbar stored in the field, not ones shown by the other snackbar
     * methods.
     */
    fun hideSnackBar() {
        if (snackbar != null) {
            snackbar?.dismiss()
        }
    }

    fun isStoragePermissionGranted(context: Context): Boolean {
        // From API 33 this reports true without checking; below that it checks the permission from
        // getStoragePermission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, getStoragePermission()) == PackageManager.PERMISSION_GRANTED
    }

    fun isNotificationPermissionGranted(): Boolean {
        // Before API 33, notifications need no runtime permission, so the answer is true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isPermissionGranted(postNotificationPermission)
        } else {
            true
        }
    }

    fun isResident(): Boolean {
        return dataManager.isResident()
    }

    fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * On S and later, the request is made only when all three Bluetooth permissions are missing.
     * For example, with scan granted and connect denied the condition is false and the method
     * returns true without asking. Below S it always returns true.
     */
    fun checkBluetoothPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!isPermissionGranted(bluetoothScanPermission) && !isPermissionGranted(bluetoothConnectPermission) && !isPermissionGranted(
                    bluetoothAdvertisePermission
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        bluetoothScanPermission,
                        bluetoothConnectPermission,
                        bluetoothAdvertisePermission
                    ), PERMISSION_REQUEST_CODE_BLE_LOCATION
                )
                false
            } else {
                true
            }
        } else {
            true
        }
    }

    /**
     * These constants exist only from S, hence RequiresApi. The callers here branch on the SDK
     * version before using them.
     */
    @get:RequiresApi(Build.VERSION_CODES.S)
    val bluetoothScanPermission: String
        get() = android.Manifest.permission.BLUETOOTH_SCAN

    @get:RequiresApi(Build.VERSION_CODES.S)
    val bluetoothConnectPermission: String
        get() = android.Manifest.permission.BLUETOOTH_CONNECT

    @get:RequiresApi(Build.VERSION_CODES.S)
    val bluetoothAdvertisePermission: String
        get() = android.Manifest.permission.BLUETOOTH_ADVERTISE

    val locationPermission: String
        get() = android.Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * From Q, either fine or background location counts as granted.
     */
    fun isForegroundLocationPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isPermissionGranted(locationPermission) || isPermissionGranted(backgroundPermission)
        } else {
            isPermissionGranted(locationPermission)
        }
    }

    /**
     * On S and later, all three Bluetooth permissions and fine location are needed. Earlier
     * versions fall back to the location check.
     */
    fun isBluetoothForegroundLocationPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isPermissionGranted(bluetoothScanPermission) && isPermissionGranted(bluetoothConnectPermission) && isPermissionGranted(
                bluetoothAdvertisePermission
            )
                && isPermissionGranted(locationPermission)
        } else {
            isForegroundLocationPermissionGranted()
        }
    }

    fun isAnyLocationPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isPermissionGranted(locationPermission) || isPermissionGranted(backgroundPermission)
        } else {
            isPermissionGranted(locationPermission)
        }
    }

    /**
     * On S and later the array holds only the Bluetooth permissions; location is handled
     * separately after their result. On Q to R it holds background location, plus fine location
     * when that is not yet granted. Below Q it holds fine location only.
     */
    val bluetoothLocationPermissionArray: Array<String>
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(bluetoothScanPermission, bluetoothConnectPermission, bluetoothAdvertisePermission)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!isPermissionGranted(locationPermission)) {
                    arrayOf(locationPermission, backgroundPermission)
                } else {
                    arrayOf(backgroundPermission)
                }
            } else {
                arrayOf(locationPermission)
            }
        }

    /**
     * The middle branch matches Q exactly. On R, as below Q, only fine location is checked, so an
     * R device with fine location but no background location counts as granted.
     */
    fun isBluetoothLocationPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (isPermissionGranted(bluetoothScanPermission) && isPermissionGranted(bluetoothConnectPermission) && isPermissionGranted(
                bluetoothAdvertisePermission
            )
                && isPermissionGranted(locationPermission))
        } else if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)) {
            (isPermissionGranted(locationPermission) && isPermissionGranted(backgroundPermission))
        } else {
            isPermissionGranted(locationPermission)
        }
    }

    /**
     * On S and later, true only when all four permissions are missing, and GPS is not consulted.
     * On Q to R, true when both location permissions are missing or GPS is off. Below Q, true when
     * fine location is missing or GPS is off. A null LocationManager skips the GPS test.
     */
    fun isBluetoothLocationRequired(locationService: LocationManager?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            !isPermissionGranted(bluetoothScanPermission) && !isPermissionGranted(bluetoothConnectPermission) && !isPermissionGranted(
                bluetoothAdvertisePermission
            )
                    && !isPermissionGranted(locationPermission)
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            (!isPermissionGranted(locationPermission)
                    && !isPermissionGranted(backgroundPermission)) || (locationService != null && !locationService.isProviderEnabled(LocationManager.GPS_PROVIDER))
        } else {
            (!isPermissionGranted(locationPermission)
                    || (locationService != null && !locationService.isProviderEnabled(LocationManager.GPS_PROVIDER)))
        }
    }

    fun isCameraPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * && binds tighter than ||, so on S this reads as all three Bluetooth rationales, or the
     * location rationale. A rationale is false both before the first request and after a permanent
     * denial.
     */
    fun canAskBluetoothLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            canAskPermission(bluetoothScanPermission) && canAskPermission(bluetoothConnectPermission) && canAskPermission(
                bluetoothAdvertisePermission
            )
                || canAskPermission(locationPermission)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            canAskPermission(locationPermission)
        } else {
            canAskPermission(locationPermission) || canAskPermission(backgroundPermission)
        }
    }

    fun checkNotificationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is made only while the stored flag is exactly true. A denial clears the
            // flag in onRequestPermissionsResult, so the user is asked at most until the first
            // refusal.
            if (!isPermissionGranted(postNotificationPermission) && dataManager.getCanAskNotificationPermission() == true) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(postNotificationPermission), PERMISSION_REQUEST_CODE_GRANTED
                )
                false
            } else true
        } else true
    }

    fun checkLocationPermission(): Boolean {
        // Uses PERMISSION_REQUEST_CODE, whose result falls into the final else branch of
        // onRequestPermissionsResult.
        return if (!isPermissionGranted(locationPermission)) {
            ActivityCompat.requestPermissions(
                this, arrayOf(locationPermission), PERMISSION_REQUEST_CODE
            )
            false
        } else true
    }

    @get:RequiresApi(Build.VERSION_CODES.Q)
    val backgroundPermission: String
        get() = android.Manifest.permission.ACCESS_BACKGROUND_LOCATION

    @get:RequiresApi(Build.VERSION_CODES.TIRAMISU)
    val postNotificationPermission: String
        get() = android.Manifest.permission.POST_NOTIFICATIONS

    /**
     * Wraps shouldShowRequestPermissionRationale. It is true after a denial that did not choose
     * "don't ask again".
     */
    fun canAskPermission(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A Bluetooth grant on S does not include location, so when fine location is still missing
        // it is requested at once under PERMISSION_REQUEST_CODE. In that case the callback fires
        // from the second result. For example, the user grants Bluetooth, then location is
        // requested, then the user grants it, then the final branch calls onPermissionGranted.
        if (requestCode == PERMISSION_REQUEST_CODE_BLE_LOCATION) {
            if (!isPermissionGranted(locationPermission)) {
                this.checkLocationPermission()
            } else if (grantResults.isNotEmpty() && isRequestedPermissionGranted(grantResults) && isPermissionGranted(locationPermission)) {
                permissionCallBack?.onPermissionGranted()
            } else if (canAskBluetoothLocationPermission()) {
                permissionCallBack?.onPermissionDenied(false)
            } else {
                permissionCallBack?.onPermissionDenied(true)
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallBack?.onPermissionGranted()
            } else {
                if (permissions.isNotEmpty() && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    permissionCallBack?.onPermissionDenied(false)
                } else {
                    permissionCallBack?.onPermissionDenied(true)
                }
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_GRANTED) {
            if (!isPermissionGranted(postNotificationPermission)) {
                dataManager.setCanAskNotificationPermission(false)
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_L_LOCATION) {
            // Both results count only on Q and later with at least two results. Otherwise the
            // first result alone decides. For example, on Q with fine granted and background
            // denied, the first test fails, the second passes and onPermissionGranted is called.
            if (grantResults.size > 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                permissionCallBack?.onPermissionGranted()
            } else {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionCallBack?.onPermissionGranted()
                } else {
                    if (canAskPermission(locationPermission)) {
                        permissionCallBack?.onPermissionDenied(false)
                    } else {
                        permissionCallBack?.onPermissionDenied(true)
                    }
                }
            }
        } else {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallBack?.onPermissionGranted()
            } else {
                if (permissions.isNotEmpty() && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    permissionCallBack?.onPermissionDenied(false)
                } else {
                    permissionCallBack?.onPermissionDenied(true)
                }
            }
        }
    }

    /**
     * When the permission is already granted, the callback fires immediately and no system dialog
     * appears.
     */
    fun checkPermission(permission: String, permissionCallBack: PermissionCallBack?) {
        this.permissionCallBack = permissionCallBack
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(permission), PERMISSION_REQUEST_CODE_CAMERA
            )
        } else {
            permissionCallBack?.onPermissionGranted()
        }
    }

    /**
     * The default array is built when the call is made. On S and later the permission argument is
     * ignored: the three Bluetooth permissions are requested when all are missing, otherwise
     * location, otherwise the grant is reported. Below S, two entries are both checked. A single
     * entry is checked alone, and an empty array throws at permission[0].
     */
    fun checkBluetoothLocationPermission(permission: Array<String> = bluetoothLocationPermissionArray, permissionCallBack: PermissionCallBack?) {
        this.permissionCallBack = permissionCallBack
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!isPermissionGranted(bluetoothScanPermission) && !isPermissionGranted(bluetoothConnectPermission) && !isPermissionGranted(
                    bluetoothAdvertisePermission
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        bluetoothScanPermission,
                        bluetoothConnectPermission,
                        bluetoothAdvertisePermission
                    ), PERMISSION_REQUEST_CODE_BLE_LOCATION
                )
            } else if (!isPermissionGranted(locationPermission)) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(locationPermission), PERMISSION_REQUEST_CODE
                )
            } else {
                permissionCallBack?.onPermissionGranted()
            }
        } else if (permission.size > 1) {
            if (ContextCompat.checkSelfPermission(this, permission[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, permission[1]) == PackageManager.PERMISSION_GRANTED
            ) {
                permissionCallBack?.onPermissionGranted()
            } else {
                ActivityCompat.requestPermissions(
                    this, permission, PERMISSION_REQUEST_CODE_L_LOCATION
                )
            }
        } else if (ContextCompat.checkSelfPermission(this, permission[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, permission, PERMISSION_REQUEST_CODE_L_LOCATION
            )
        } else {
            permissionCallBack?.onPermissionGranted()
        }
    }

    /**
     * No callback is stored, so results are reported to whichever permissionCallBack is currently
     * set. The asked-about-location flag is set before each location request, but not before the
     * Bluetooth request on S.
     */
    fun checkBluetoothAndLocationPermission(isSetAskedLocationStatus: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!isPermissionGranted(bluetoothScanPermission) && !isPermissionGranted(bluetoothConnectPermission) && !isPermissionGranted(
                    bluetoothAdvertisePermission
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        bluetoothScanPermission,
                        bluetoothConnectPermission,
                        bluetoothAdvertisePermission
                    ), PERMISSION_REQUEST_CODE_BLE_LOCATION
                )
            } else if (!isPermissionGranted(locationPermission)) {
                if (isSetAskedLocationStatus)
                    dataManager.setAskedAboutLocation(true)
                ActivityCompat.requestPermissions(
                    this, arrayOf(locationPermission), PERMISSION_REQUEST_CODE
                )
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !isPermissionGranted(locationPermission) && !isPermissionGranted(backgroundPermission)) {
            if (isSetAskedLocationStatus)
                dataManager.setAskedAboutLocation(true)
            ActivityCompat.requestPermissions(
                this, arrayOf(locationPermission, backgroundPermission), PERMISSION_REQUEST_CODE
            )
        } else if (!isPermissionGranted(locationPermission)) {
            if (isSetAskedLocationStatus)
                dataManager.setAskedAboutLocation(true)
            ActivityCompat.requestPermissions(
                this, arrayOf(locationPermission), PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Only the APP_BAR_BACKGROUND_DARK tag changes anything. A layout without an app bar gives a
     * null view and null tag, so nothing happens.
     */
    open fun setBackgroundWithPropertyImage() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        if (appBarLayout?.tag != null) {
            when (appBarLayout.tag) {
                APP_BAR_BACKGROUND_DARK -> {
                    appBarLayout?.setBackgroundColor(ContextCompat.getColor(this, R.color.header_bg))
                }
            }
        }
    }

    override fun setContentView(layoutResID: Int) {
        // Inflated without a parent, so the wrapper's root view becomes the activity's content.
        val fullView = layoutInflater.inflate(R.layout.base_activity, null)
        val activityContainer = fullView.findViewById<FrameLayout>(R.id.contentFrame)
        // This copy is inflated only to read its root tag. The layout is inflated again into the
        // container below, and this copy is discarded.
        val contentView = layoutInflater.inflate(layoutResID, null)
        shimmeringLayout = fullView.findViewById(R.id.shimmerFrame)

        contentView.tag?.let { tag ->
            if (tag == SHIMMER_EFFECT_TYPE_LOADING || tag == SHIMMER_EFFECT_TYPE_LOADING_WITH_BACKGROUND_IMAGE) {
                needShimmerFrame = true

                val tv = TypedValue()
                // 350 pixels is used when the theme has no action bar size.
                val actionBarHeight =
                    if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
                    else
                        350

                shimmeringLayout?.layoutParams?.let {
                    var display: Display? = null
                    display = windowManager.defaultDisplay
                    val size = Point()
                    display?.getSize(size)
                    // The shimmer height is the screen height minus three action bar heights. For
                    // example, a 2000 px screen with a 168 px bar gives 2000 − 504 = 1496 px.
                    it.height = size.y - (actionBarHeight * 3)
                }
                shimmeringLayout?.visible()
            }
        }
        layoutInflater.inflate(layoutResID, activityContainer, true)
        // Setting the wrapper means findViewById finds both the wrapper's views and the screen's
        // own.
        super.setContentView(fullView)
        // Runs after super.setContentView so the app bar can be found.
        setBackgroundWithPropertyImage()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only when the screen finishes.
        WebViewHelper.clearSession()
    }

    override fun onDestroy() {
        // Realm is closed and calls are cancelled before super.onDestroy. The tracked call list is
        // emptied afterwards.
        mRealm.close()
        compositeDisposable.clear()
        cancelOngoingRequest()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("BaseActivity.onResume")
        // Scanning starts on every resume. Residents also have the app marked open and the beacon
        // service checked.
        IntegrationHelper.getInstance(this).startScanning()
        if (isResident()) {
            BeaconHelper.getInstance(applicationContext).updateAppCloseStatus(false)
            BeaconHelper.getInstance(applicationContext).checkBeaconService(dataManager)
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("BaseActivity.onPause")
        // The app-closed mark for residents is posted on the main looper with a 500 ms delay.
        // Nothing removes it, so it runs even if the screen has been destroyed by then.
        Handler().postDelayed({
            if (isResident()) {
                BeaconHelper.getInstance(applicationContext).updateAppCloseStatus(true)
            }
        }, 500)
    }

    /**
     * Uses a stored counter. At 0, the method shows the generic message and stores 1. Once the
     * counter is at 1 or more, it shows the try-again message. For example, the first failure
     * shows the generic message and the next shows try again. A null counter shows nothing, and
     * nothing here resets it.
     */
    fun handleError() {
        val currentCount = dataManager.getCountError500()
        if (currentCount != null) {
            if (currentCount >= 1) {
                SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), getString(R.string.common_server_error_try_again))
            } else {
                dataManager.setCountError500(currentCount + 1)
                SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), getString(R.string.common_error_message))
            }
        }
    }

    fun getNotificationCountUpdate(countView: TextView?) {
        val totalUnreadNotificationsCount = TotalCountUnreadNotificationsHelper(applicationContext)
        // The listener reads the total from dataManager once the helper reports that it has
        // loaded, then passes it to the bell.
        totalUnreadNotificationsCount.setListener(object : TotalCountUnreadNotificationsHelper.Listener {
            override fun countNotifyLoaded() {
                setNotificationBellCount(countView, dataManager.getTotalUnreadNotificationsCount())
            }
        })
        totalUnreadNotificationsCount.getNotificationCount()
    }

    fun setNotificationBellCount(countView: TextView?, countNotification: Int?) {
        // A count of 0 hides the badge; any other value shows its text.
        if (countNotification == 0) {
            countView?.gone()
        } else {
            countView?.visible()
            countView?.text = countNotification.toString()
        }
    }

    fun cancelOngoingRequest() {
        for (call in onGoingApiCallList) {
            // Entries are cancelled in order and then the list is emptied, so a second call does
            // nothing.
            call?.cancel()
        }
        onGoingApiCallList.clear()
    }

    val nullParent: ViewGroup?
        get() = null

    /**
     * Returns 0 when the platform has no status_bar_height dimension.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun getTruncatedAnalyticsName(input: String?, prefix: String, suffix: String): String {
        // The limit is 100 minus the prefix and suffix lengths minus 5. For example, a
        // 10-character prefix and 5-character suffix allow 80 characters, so a 90-character input
        // is cut to 80 and the result is 95 long. Callers keep prefix plus suffix at or below 95,
        // because a negative limit makes substring throw. A null input becomes "".
        val maxActionLength = 100 - (prefix.length + suffix.length + 5)
        val truncatedAction =
            if (input != null && input.length > maxActionLength) input?.substring(0, maxActionLength) else input ?: ""
        return "$prefix$truncatedAction$suffix"
    }

    fun processPushNotifications(isDeleted: String?, chatId: String?, chatType: Int?) {
        // Only the exact string "true" counts as deleted. Otherwise two events are sent, an update
        // and a refresh.
        if (isDeleted == "true") {
            EventBus.passEvent(Event().deleteSingleChatEvent(chatId, 2))
        } else {
            EventBus.passEvent(Event().updateSingleChatEvent(chatId, chatType))
            EventBus.passEvent(Event().updateSingleChatRefreshEvent(chatId, chatType))
        }
    }

    fun openLandingPage() {
        // Staff users go to the staff host and everyone else to the resident host. The current
        // screen stays underneath.
        if (!dataManager.isResident()) {
            startActivity(Intent(this, StaffHostActivity::class.java))
        } else {
            this.startActivity(Intent(this, ResidentHostActivity::class.java))
        }
    }

    fun checkIsFromPush() {
        Timber.d("checkIsFromPush")
        // Acts only when the push flag is true and isActive() is exactly false, so a null status
        // does nothing. It reopens WelcomeActivity without history and passes the extras on with
        // the flag and user type put back; type_user defaults to 0.
        if (intent != null && intent.extras != null && intent.extras!!.getBoolean("is_open_from_push", false)) {
            Timber.d("IS_OPEN_FROM_PUSH")
            if (dataManager.isActive() == false) {
                Timber.d("is not active")
                val extras = intent.extras
                extras?.putBoolean("is_open_from_push", true)
                extras?.putInt("type_user", intent.getIntExtra("type_user", 0))
                BaseUtil.startActivityWhithoutHistory(
                    applicationContext,
                    WelcomeActivity::class.java,
                    extras
                )
            }
        }
    }

    fun checkIntegrationBluetoothLocationPermission(
        isBeaconPermissionCheck: Boolean = false,
        permissionCallBack: PermissionCallBack?
    ) {
        checkBluetoothLocationPermission(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // Below S, the array that can include background location is used only for
                // background location integrations or beacon checks; otherwise only fine location
                // is requested. On S and later the array is passed, but
                // checkBluetoothLocationPermission ignores it there.
                if (dbHelper.isBgLocationIntegration() || isBeaconPermissionCheck) bluetoothLocationPermissionArray else arrayOf(
                    locationPermission
                )
            } else {
                bluetoothLocationPermissionArray
            }, permissionCallBack
        )
    }

    fun startBeaconService() {
        BeaconHelper.getInstance(applicationContext).checkBeaconService(dataManager)
    }

    /**
     * The request codes route results in onRequestPermissionsResult, so each must stay distinct.
     */
    companion object {
        const val LOG_TAG = "BaseActivityTag"
        const val SHIMMER_EFFECT_TYPE_LOADING = "SHIMMER_EFFECT_TYPE_LOADING"
        const val SHIMMER_EFFECT_TYPE_LOADING_WITH_BACKGROUND_IMAGE =
            "SHIMMER_EFFECT_TYPE_LOADING_WITH_BACKGROUND_IMAGE"
        const val BACKGROUND_IMAGE_VIEW = "BACKGROUND_IMAGE_VIEW"
        const val APP_BAR_BACKGROUND_DARK = "APP_BAR_BACKGROUND_DARK"
        private const val PERMISSION_REQUEST_CODE: Int = 10
        private const val PERMISSION_REQUEST_CODE_GRANTED: Int = 12
        private const val PERMISSION_REQUEST_CODE_BLE_LOCATION: Int = 11
        private const val PERMISSION_REQUEST_CODE_L_LOCATION: Int = 1001
        private const val PERMISSION_REQUEST_CODE_CAMERA: Int = 1002

        fun openLink(context: Context, link: String?) = Utils.openLinkInBrowser(context, link)
    }

    /**
     * Replaces whatever R.id.frame_layout holds, which removes the previous fragment's view, and
     * adds the change to the back stack so back restores it.
     */
    open fun addFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame_layout, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Shows fragment over currentFragment, which is hidden, not destroyed; back brings it back.
     */
    open fun replaceToolbarFragment(currentFragment: Fragment, fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .hide(currentFragment)
            .add(R.id.frame_layout, fragment)
            .addToBackStack(null)
            .commit()
    }
}
