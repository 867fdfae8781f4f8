package com.dallanex.dormakabaSDK.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dallanex.dormakabaSDK.logger.OFSLogger
import com.dallanex.kastlesdk.R

/**
 * KSofflinePermissionManager
 *
 * This class manages permissions related to offline functionality.
 *
 * @property permissionManagerCallback A callback to handle various permission manager events.
 * @param activity The `Activity` context required for permission requests and UI interactions.
 */
class KSofflinePermissionManager internal constructor(
    private val permissionManagerCallback: KSOflflinePermissionManagerCallback,
    activity: Activity
) {
    /**
     * TAG
     *
     * A constant used for logging and debugging purposes in the `KSofflinePermissionManager` class.
     * This tag identifies log messages related to this class, making it easier to filter and locate relevant logs.
     */
    val TAG = KSofflinePermissionManager::class.java.simpleName

    /**
     * Log message used when the user has declined the fine location permission request.
     */
    var fineLocationPermissionDeclined = showExplanatoryUI("fine location")
    /**
     * Example: showPermissionRequired("ACCESS_FINE_LOCATION") gives "Permission
     * ACCESS_FINE_LOCATION required", which becomes the rationale dialog title. These initializers
     * run before init, which is safe because the helper functions read only their argument.
     */
    var fineLocationPermissionRequired = showPermissionRequired("ACCESS_FINE_LOCATION")
    /**
     * Example: "Fine location permission is needed for BLE_CENTRAL interface. Please allow access
     * for proper operation." It is used as the dialog message ahead of the do-not-ask-again text.
     */
    var fineLocationRationale = showRationale("Fine location")

    /**
     * The same three-string pattern is repeated for each permission. Since these are public vars
     * read when the dialog is built, changing one affects every later dialog.
     */
    var bluetoothScanPermissionDeclined = showExplanatoryUI("bluetooth scan")
    var bluetoothScanPermissionRequired = showPermissionRequired("BLUETOOTH_SCAN")
    var bluetoothScanRationale = showRationale("Bluetooth scan")

    var bluetoothAdvertisePermissionDeclined = showExplanatoryUI("bluetooth advertise")
    var bluetoothAdvertisePermissionRequired = showPermissionRequired("BLUETOOTH_ADVERTISE")
    var bluetoothAdvertiseRationale = showRationale("Bluetooth advertise")

    var bluetoothConnectPermissionDeclined = showExplanatoryUI("bluetooth connect")
    var bluetoothConnectPermissionRequired = showPermissionRequired("BLUETOOTH_CONNECT")
    var bluetoothConnectRationale = showRationale("Bluetooth connect")

    /**
     * The button labels are read each time a dialog is built, so reassigning them changes only
     * dialogs shown afterwards.
     */
    var okAskAgain : String = "Ok, ask me again"
    var prermissionCancel : String = "Cancel"

    /**
     * The callback interface used for handling permission manager events.
     */
    private lateinit var mCallback: KSOflflinePermissionManagerCallback

    /**
     * A reference to the `Activity` context required for permission checks and UI interactions.
     * This is passed during the initialization of the `KSofflinePermissionManager` and is used
     * to check permissions and show the rationale dialogs.
     */
    private lateinit var mActivity: Activity

    /**
     * Launcher used to request the "ACCESS_FINE_LOCATION" permission at runtime.
     * It is not registered by this class and stays null until it is set from outside.
     */
    var mAccessFineLocationRequestLauncher: ActivityResultLauncher<String>? = null

    /**
     * RequestPermission takes a permission string and yields a Boolean. This matches the String
     * input of the launcher above and the Boolean callbacks below.
     */
    var mAccessFineLocationRequest: ActivityResultContracts.RequestPermission = ActivityResultContracts.RequestPermission()

    var mBluetoothScanRequestLauncher: ActivityResultLauncher<String>? = null

    var mBluetoothScanRequest: ActivityResultContracts.RequestPermission = ActivityResultContracts.RequestPermission()

    var mBluetoothAdvertiseRequestLauncher: ActivityResultLauncher<String>? = null

    var mBluetoothAdvertiseRequest: ActivityResultContracts.RequestPermission = ActivityResultContracts.RequestPermission()

    var mBluetoothConnectRequestLauncher: ActivityResultLauncher<String>? = null

    var mBluetoothConnectRequest: ActivityResultContracts.RequestPermission = ActivityResultContracts.RequestPermission()

    /**
     * A callback implementation for handling user permission results.
     * This callback is triggered when the user grants or denies permission for a specific feature.
     * It processes the result and notifies the registered callback listener.
     * We are interested only for Accept or Deny the result.
     *
     * @param isGranted A boolean indicating whether the permission was granted (true) or denied (false).
     */
    val accessFineLocationCallback: ActivityResultCallback<Boolean> = ActivityResultCallback { isGranted ->
        mCallback.onUserPermissionResultFineLocation(isGranted)
    }

    /**
     * A callback implementation for handling user permission results.
     * This callback is triggered when the user grants or denies permission for a specific feature.
     * It processes the result and notifies the registered callback listener.
     * We are interested only for Accept or Deny the result.
     *
     * @param isGranted A boolean indicating whether the permission was granted (true) or denied (false).
     */
    val bluetoothScanCallback: ActivityResultCallback<Boolean> = ActivityResultCallback { isGranted ->
        mCallback.onUserPermissionResultBluetoothScan(isGranted)
    }

    /**
     * A callback implementation for handling user permission results.
     * This callback is triggered when the user grants or denies permission for a specific feature.
     * It processes the result and notifies the registered callback listener.
     * We are interested only for Accept or Deny the result.
     *
     * @param isGranted A boolean indicating whether the permission was granted (true) or denied (false).
     */
    val bluetoothAdvertiseCallback: ActivityResultCallback<Boolean> = ActivityResultCallback {isGranted ->
        mCallback.onUserPermissionResultBluetoothAdvertise(isGranted)
    }

    /**
     * A callback implementation for handling user permission results.
     * This callback is triggered when the user grants or denies permission for a specific feature.
     * It processes the result and notifies the registered callback listener.
     * We are interested only for Accept or Deny the result.
     *
     * @param isGranted A boolean indicating whether the permission was granted (true) or denied (false).
     */
    val bluetoothConnectCallback: ActivityResultCallback<Boolean> = ActivityResultCallback {isGranted ->
        mCallback.onUserPermissionResultBluetoothConnect(isGranted)
    }

    /**
     * Stores the provided callback and activity context.
     */
    init {
        // The callback lambdas above only capture mCallback and call it later, so it is assigned
        // here before any of them can run.
        mCallback = permissionManagerCallback
        mActivity = activity
    }

    /**
     * getFineLocationPermissionsGranted
     *
     * Checks if the necessary fine location permissions have been granted. If not, it prompts the user for permission.
     * If the permissions have already been granted, it triggers the callback with a positive result.
     */
    fun getFineLocationPermissionsGranted() {
        // Every path ends in one of three outcomes: an immediate callback, a dialog, or a launcher
        // request whose result arrives through the launcher's own registration.
        askForFineLocationRuntimePermission()
    }
    /**
     * getBluetoothScanPermissionsGranted
     *
     * Checks if the Bluetooth scan permissions have been granted. If not, it requests the user to grant these permissions.
     */
    fun getBluetoothScanPermissionsGranted() {
       askForBluetoothScanRuntimePermission()
    }
    /**
     * getBluetoothAdvertisePermissionsGranted
     *
     * Checks if the necessary Bluetooth advertise permissions have been granted. If not, it requests the user to grant them.
     */
    fun getBluetoothAdvertisePermissionsGranted() {
        askForBluetoothAdvertiseRuntimePermission()
    }
    /**
     * getBluetoothConnectPermissionsGranted
     *
     * Checks if the necessary Bluetooth connect permissions have been granted. If not, it prompts the user to grant them.
     */
    fun getBluetoothConnectPermissionsGranted() {
        askForBluetoothConnectRuntimePermission()
    }

    /**
     * askForFineLocationRuntimePermission
     *
     * Checks if the [Manifest.permission.ACCESS_FINE_LOCATION] permission has been granted by the user.
     * If the permission is not granted, it either shows an explanatory UI or directly requests the permission.
     * If the permission is already granted, it triggers the callback's onUserPermissionResultFineLocation method.
     */
    private fun askForFineLocationRuntimePermission() {
        // Any status other than PERMISSION_GRANTED counts as not granted.
        if (isPermissionNotGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // This is true only after an earlier denial without "don't ask again". It is false
            // both on the first request and after a permanent denial, so both of those cases take
            // the direct-request branch.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // This is logged only on the rationale path, not on first requests.
                OFSLogger.i(TAG, fineLocationPermissionDeclined)
                // Show an explanatory UI
                val listerPermissionRationale: DialogInterface.OnClickListener = DialogInterface.OnClickListener {
                        // Both listener arguments, the dialog and the button id, are ignored.
                        // Tapping the positive button starts the system request. If the launcher
                        // has not been set, the safe call skips the request and no result is
                        // reported.
                        _, _ ->
                    mAccessFineLocationRequestLauncher?.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
                // Cancel reports false without a system request, so the permission state stays
                // unchanged and the rationale can appear again next time.
                val listerNegativeButton: DialogInterface.OnClickListener = DialogInterface.OnClickListener {
                        _, _ ->
                    mCallback.onUserPermissionResultFineLocation(false)
                }
                // The title and message vars are read at this point, so any reassignment made
                // before this call is reflected.
                showPermissionRationaleDialog(fineLocationPermissionRequired, fineLocationRationale,
                    listerPermissionRationale, listerNegativeButton)

            } else {
                // directly request the permission.
                mAccessFineLocationRequestLauncher?.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        } else {
            // permission is already granted.
            mCallback.onUserPermissionResultFineLocation(true)
        }
    }

    /**
     * askForBluetoothScanRuntimePermission()
     *
     * This method checks if the Bluetooth scan permission (`BLUETOOTH_SCAN`) has been granted by the user.
     * If the permission has not been granted and a rationale should be shown, it displays a dialog explaining
     * why the permission is needed; otherwise it requests the permission directly.
     *
     * If the permission is already granted, it directly invokes the callback `onUserPermissionResultBluetoothScan`
     * with a `true` result, indicating the permission was granted.
     *
     * Behavior:
     * - If the `BLUETOOTH_SCAN` permission is not granted, the user may be shown an explanatory dialog.
     * - If the user cancels the dialog, it invokes the callback's `onUserPermissionResultBluetoothScan` with `false`.
     * - If the permission is already granted, the callback returns `true` immediately.
     */
    private fun askForBluetoothScanRuntimePermission() {
        // BLUETOOTH_SCAN follows the same flow as fine location: granted gives true at once,
        // rationale shows the dialog, and otherwise the permission is requested directly.
        if (isPermissionNotGranted(Manifest.permission.BLUETOOTH_SCAN)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity, Manifest.permission.BLUETOOTH_SCAN)) {
                // This is logged only when the rationale dialog is about to be shown.
                OFSLogger.i(TAG, bluetoothScanPermissionDeclined)
                // Show an explanatory UI
                val listerPermissionRationale: DialogInterface.OnClickListener = DialogInterface.OnClickListener {
                        _, _ ->
                    mBluetoothScanRequestLauncher?.launch(
                        Manifest.permission.BLUETOOTH_SCAN
                    )
                }
                // Cancel reports false and leaves the permission untouched.
                val listerNegativeButton: DialogInterface.OnClickListener = DialogInterface.OnClickListener {
                        _, _ ->
                    mCallback.onUserPermissionResultBluetoothScan(false)
                }
                showPermissionRationaleDialog(bluetoothScanPermissionRequired, bluetoothScanRationale,
                    listerPermissionRationale, listerNegativeButton)
            } else {
                // directly request the permission.
                mBluetoothScanRequestLauncher?.launch(
                    Manifest.permission.BLUETOOTH_SCAN
                )
            }
        } else {
            // permission is already granted.
            mCallback.onUserPermissionResultBluetoothScan(true)
        }
    }

    /**
     * Requests the BLUETOOTH_ADVERTISE permission at runtime if it is not already granted.
     *
     * This method:
     * - Checks if the BLUETOOTH_ADVERTISE permission is granted.
     * - If permission is not granted, it checks if an explanation needs to be shown to the user.
     *   - If explanation is required, it logs a message and shows a rationale dialog explaining why the permission is needed.
     *     - If the user agrees after the explanation, the permission request is launched.
     *     - If the user cancels, the callback is notified with `false`.
     *   - If no explanation is needed, the method directly requests the BLUETOOTH_ADVERTISE permission via the launcher.
     * - If the permission is already granted, the callback is notified with `true`.
     *
     * @see Manifest.permission.BLUETOOTH_ADVERTISE
     */
    private fun askForBluetoothAdvertiseRuntimePermission() {
        // BLUETOOTH_ADVERTISE follows the same three-way flow. Only the launcher and the callback
        // method differ.
        if (isPermissionNotGranted(Manifest.permission.BLUETOOTH_ADVERTISE)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity, Manifest.permission.BLUETOOTH_ADVERTISE)) {
                OFSLogger.i(TAG, bluetoothAdvertisePermissionDeclined)
                // Show an explanatory UI
                val listerPermissionRationale: DialogInterface.OnClickListener = DialogInterface.OnClickListener {
                        _, _ ->
                    mBluetoothAdvertiseRequestLauncher?.launch(
                        Manifest.permission.BLUETOOTH_ADVERTISE
                    )
                }
                // Cancel reports false without asking the system.
                val listerNegativeButton: DialogInterface.OnClickListener = DialogInterface.OnClickListener {
                        _, _ ->
                    mCallback.onUserPermissionResultBluetoothAdvertise(false)
                }
                showPermissionRationaleDialog(bluetoothAdvertisePermissionRequired, bluetoothAdvertiseRationale,
                    listerPermissionRationale, listerNegativeButton)
            } else {
                // directly request the permission.
                mBluetoothAdvertiseRequestLauncher?.launch(
                    Manifest.permission.BLUETOOTH_ADVERTISE
                )
            }
        } else {
            // permission is already granted.
            mCallback.onUserPermissionResultBluetoothAdvertise(true)
        }
    }

    /**
     * askForBluetoothConnectRuntimePermission
     *
     * This method checks if the `BLUETOOTH_CONNECT` permission has been granted by the user.
     * If not, it either displays a rationale dialog explaining why the permission is required or
     * directly requests the permission. If the permission is already granted, the callback is notified.
     *
     * Behavior:
     * - If the `BLUETOOTH_CONNECT` permission is not granted:
     *   - If explanation for the permission is required (`shouldShowRequestPermissionRationale`),
     *     the user is shown a dialog explaining why the permission is needed.
     *   - If explanation is not required, the permission request dialog is directly shown to the user.
     * - If the permission is already granted, the method simply triggers the callback for permission success.
     *
     * Callbacks:
     * - `onUserPermissionResultBluetoothConnect(true)` when permission is already granted.
     * - `onUserPermissionResultBluetoothConnect(false)` when the rationale dialog is cancelled.
     *
     * Additional Notes:
     * - `mBluetoothConnectRequestLauncher` is used to handle the request for the `BLUETOOTH_CONNECT` permission.
     */
    private fun askForBluetoothConnectRuntimePermission() {
        // BLUETOOTH_CONNECT follows the same three-way flow, using
        // mBluetoothConnectRequestLauncher and onUserPermissionResultBluetoothConnect.
        if (isPermissionNotGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity, Manifest.permission.BLUETOOTH_CONNECT)) {
                OFSLogger.i(TAG, bluetoothConnectPermissionDeclined)
                // Show an explanatory UI
                val listerPermissionRationale: DialogInterface.OnClickListener = DialogInterface.OnClickListener {
                        _, _ ->
                    mBluetoothConnectRequestLauncher?.launch(
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                }
                // Cancel reports false without asking the system.
                val listerNegativeButton: DialogInterface.OnClickListener = DialogInterface.OnClickListener {
                        _, _ ->
                    mCallback.onUserPermissionResultBluetoothConnect(false)
                }
                showPermissionRationaleDialog(bluetoothConnectPermissionRequired, bluetoothConnectRationale,
                    listerPermissionRationale, listerNegativeButton)
            } else {
                // directly request the permission.
                mBluetoothConnectRequestLauncher?.launch(
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }
        } else {
            // permission is already granted.
            mCallback.onUserPermissionResultBluetoothConnect(true)
        }
    }

    /**
     * Checks if a permission is not granted.
     *
     * @param permission The permission to check.
     * @return True if the permission is not granted, false if the permission is granted.
     */
    private fun isPermissionNotGranted(permission: String): Boolean {
        // Granted state belongs to the whole app, so checking through the application context
        // gives the same answer as checking through the activity.
        val permStatus = ContextCompat.checkSelfPermission(mActivity.applicationContext, permission)
        return permStatus != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Generates a message indicating that the user has declined the request for a specific permission
     * and suggests showing an explanatory UI.
     *
     * @param permission The name or description of the permission being requested.
     *                   This should provide a clear understanding of what the user declined.
     * @return A string message indicating the permission that was declined.
     */
    fun showExplanatoryUI(permission: String) = "User declined $permission request. Show an explanatory UI"

    /**
     * Generates a message indicating that a specific permission is required.
     *
     * @param permission The name or description of the permission that is required.
     *                   This should provide a clear understanding of what permission is being requested.
     * @return A string message indicating the permission required.
     */
    fun showPermissionRequired(permission: String) = "Permission $permission required"

    /**
     * Generates a message explaining the rationale behind requiring a specific permission.
     *
     * @param permission The name or description of the permission being requested.
     *                   This helps clarify which feature or functionality the permission is related to.
     * @return A string message explaining why the specific permission is needed for the given feature.
     */
    fun showRationale(permission: String) = "$permission permission is needed for BLE_CENTRAL interface. Please allow access for proper operation."

    /**
     * Displays an AlertDialog to the user, explaining the permission rationale.
     * This dialog provides the title, message, and interactive buttons for the user to
     * accept or decline the permission request.
     *
     * - Sets the title and message of the dialog based on the provided strings.
     * - Adds buttons with OK and Cancel options, each associated with respective click listeners.
     *
     * @param title String indicating the title of the alert dialog.
     * @param rationale String containing a message with the rationale for the permission request.
     * @param lister DialogInterface.OnClickListener for handling the "OK" button click, triggered when the user agrees to the permission.
     * @param lister2 DialogInterface.OnClickListener for handling the "Cancel" button click, triggered when the user declines the permission.
     */
    private fun showPermissionRationaleDialog(
        title: String,
        rationale: String,
        lister: DialogInterface.OnClickListener,
        lister2: DialogInterface.OnClickListener
    ) {
        // The dialog is built on mActivity rather than the application context because an
        // AlertDialog needs an activity window to attach to. It must be shown on the main thread
        // while that activity is still alive.
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(title)
        // The resource text is appended straight after the rationale with no separator, so any
        // spacing or line break must come from the resource string itself.
        builder.setMessage(rationale + mActivity.getString(R.string.do_not_ask_again_warning))
        builder.setPositiveButton(okAskAgain, lister)
        builder.setNegativeButton(prermissionCancel, lister2)
        // The dialog keeps the default cancelable setting. Dismissing it with back or an outside
        // tap is handled the same way as the Cancel button.
        builder.setOnCancelListener { dialog -> lister2.onClick(dialog, DialogInterface.BUTTON_NEGATIVE) }
        val alert = builder.create()
        alert.show()
    }
}
