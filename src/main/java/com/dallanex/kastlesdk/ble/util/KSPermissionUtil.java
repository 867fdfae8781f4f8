/*
 * Works out which runtime permissions the SDK needs on the running Android version and reports on
 * them. A static initializer sets DALLANEX_SDK_PERMISSIONS once at class load, and the whole-set
 * check, the status string, the denied list and the request call all walk that same array in its
 * order. Each entry is checked either through isPermissionGranted or by a matching direct check.
 * Both paths send the exact-alarm placeholder to the alarm manager and every other name to
 * ContextCompat. getDeniedPermissionList turns each missing entry into a KSPermission with
 * string-resource texts and a mandatory flag, chosen by version and stored configuration. The
 * has...Granted helpers and hasReadPhoneStatePermission return false when the context is null.
 */
package com.dallanex.kastlesdk.ble.util;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.config.KSConfigurationPreference;
import com.dallanex.kastlesdk.permission.KSPermission;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;

/**
 * Permission Utility class for getting all dallanex specific permissions
 */
public class KSPermissionUtil {

    /**
     * The foreground location pair. getDeniedPermissionList uses it to classify entries of the SDK
     * set, and it is the full requirement for hasLocationFeaturePermissions and for BLE below S.
     */
    public final static String[] LOCATION_SERVICE_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Set once by the static block below. Its order is the order of the status string, the denied
     * list and the request dialog. Besides platform permission names it may hold the placeholder
     * "Custom_Permission_Schedule_Exact_Alarm", which the checking methods send to
     * isScheduleExactAlarmGranted instead.
     */
    public static String[] DALLANEX_SDK_PERMISSIONS;

    //  Initialize the permissions array based on Android version.
    static {
        // Branches are tested in order, so each later branch only sees newer versions. Before Q
        // the list has three entries. Q and R add background location and activity recognition. S
        // and S_V2 add the Bluetooth pair and the exact-alarm placeholder, and newer versions also
        // put POST_NOTIFICATIONS first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            DALLANEX_SDK_PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            };
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            DALLANEX_SDK_PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACTIVITY_RECOGNITION
            };
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // S and S_V2 share this list. The exact-alarm placeholder appears only from here on,
            // which matches the S requirement inside isScheduleExactAlarmGranted.
            DALLANEX_SDK_PERMISSIONS = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    "Custom_Permission_Schedule_Exact_Alarm"
            };
        } else {
            DALLANEX_SDK_PERMISSIONS = new String[]{
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    "Custom_Permission_Schedule_Exact_Alarm"
            };
        }
    }

    /**
     * @return String with permission and status of it
     */
    public static String getCurrentPermissionStatusInString() {

        // Uses the application context held by the SDK rather than a parameter. When it is null
        // the loop is skipped and the result is an empty string, without even the prefix.
        Context context = DallanexManager.getInstance().getAppContext();
        StringBuilder stringBuilder = new StringBuilder();
        if (context != null) {

            stringBuilder.append("PermissionStatus : ");
            // count is 1-based after the increment, so a separator follows every entry except the
            // last. With two entries the result reads "PermissionStatus : A : GRANTED, B :
            // NOT_GRANTED".
            int count = 0;
            for (String permission : DALLANEX_SDK_PERMISSIONS) {
                count++;
                stringBuilder.append(permission);
                // Going through isPermissionGranted makes the exact-alarm placeholder report the
                // alarm manager's answer rather than a ContextCompat lookup.
                if (isPermissionGranted(context, permission)) {
                    stringBuilder.append(" : GRANTED");
                } else {
                    stringBuilder.append(" : NOT_GRANTED");
                }
                if (count < DALLANEX_SDK_PERMISSIONS.length) {
                    stringBuilder.append(", ");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * @return Array list of denied permission with details of which is mandatory and which is optional
     */
    public static ArrayList<KSPermission> getDeniedPermissionList(Context context) {

        // The result is never null. A null context and a fully granted set both give an empty
        // list, so callers cannot tell these two cases apart from the result.
        ArrayList<KSPermission> deniedPermissionList = new ArrayList<>();
        if (context != null) {
            for (String permission : DALLANEX_SDK_PERMISSIONS) {

                // Only missing entries produce a KSPermission. Each one uses the same rationale
                // string as both description and rational message, a separate disclosure string,
                // and a mandatory flag decided by the branch below.
                if (!isPermissionGranted(context, permission)) {
                    KSPermission ksPermission = new KSPermission();
                    ksPermission.setPermission(permission);
                    // The status is PERMISSION_DENIED for every entry because only ungranted
                    // entries get here. It does not separate a plain denial from a permanent one.
                    ksPermission.setStatus(PackageManager.PERMISSION_DENIED);

                    // Read Phone State Permission
                    if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                        ksPermission.setDescription(context.getString(R.string.error_message_rational_read_phone_state_permission));
                        ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_read_phone_state_permission));
                        ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_read_phone_state_permission));
                        // Phone state is never mandatory.
                        ksPermission.setMandatoryPermission(false);
                    }
                    // Bluetooth Permission
                    else if ((Manifest.permission.BLUETOOTH_SCAN.equals(permission)) ||
                            Manifest.permission.BLUETOOTH_CONNECT.equals(permission)) {
                        ksPermission.setDescription(context.getString(R.string.error_message_rational_bluetooth_scan_permission));
                        ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_bluetooth_scan_permission));
                        ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_bluetooth_scan_permission));
                        // Both Bluetooth entries share one text and are always mandatory. They are
                        // only in the set from S on.
                        ksPermission.setMandatoryPermission(true);
                    }
                    // Location Permission
                    else {
                        // Every remaining entry passes through this loop, but only the fine and
                        // coarse location names match. Other entries leave it untouched and reach
                        // the chain below.
                        for (String locationPermission : LOCATION_SERVICE_PERMISSIONS) {

                            if (locationPermission.equals(permission)) {

                                // Texts are chosen as follows: before Q the below_q strings, and
                                // before S_V2 the q_and_above_q strings. From S_V2 on, the beacon
                                // strings are used when isBluetoothWithLocationRequired is set,
                                // otherwise the above_r strings.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_below_q));
                                    ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_below_q));
                                    ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_below_q));
                                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                                    ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_q_and_above_q));
                                    ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_q_and_above_q));
                                    ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_q_and_above_q));
                                } else if (KSConfigurationPreference.isBluetoothWithLocationRequired()) {
                                    ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_beacon));
                                    ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_beacon));
                                    ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_beacon));
                                } else {
                                    ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_above_r));
                                    ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_above_r));
                                    ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_above_r));
                                }

                                // From S on, location is mandatory only when configured for beacons. For lower versions, location permission is always required.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                    ksPermission.setMandatoryPermission(true);
                                } else {
                                    ksPermission.setMandatoryPermission(KSConfigurationPreference.isBluetoothWithLocationRequired());
                                }
                                // Leaves the loop after the first match. The if chain below still
                                // runs for fine and coarse but matches neither of them.
                                break;
                            }
                        }

                        // Background location permission for Android Q and above.
                        if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                            // Exactly Q gets its own text, R up to before S_V2 gets the above_q
                            // text, and S_V2 and later get the above_r text. Background location
                            // is never mandatory.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_access_background_location_permission_android_q));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_access_background_location_permission_android_q));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_access_background_location_permission_android_q));
                            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_q));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_q));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_access_background_location_permission_android_above_q));
                            } else {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_r));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_r));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_access_background_location_permission_android_above_r));
                            }
                            ksPermission.setMandatoryPermission(false);
                            // Location Permission (When 'Allow all the time' selected) can only be granted from App Settings for Android R and above.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // The flag tells callers to send the user to app settings instead
                                // of a runtime dialog. Below R this setter is not called.
                                ksPermission.setIsAppSettingsPermission(true);
                            }
                        }
                        // Activity Recognition Permission for Android Q and above.
                        else if (Manifest.permission.ACTIVITY_RECOGNITION.equals(permission)) {
                            ksPermission.setDescription(context.getString(R.string.error_message_rational_activity_recognition_permission));
                            ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_activity_recognition_permission));
                            ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_activity_recognition_permission));
                            // Activity recognition is always mandatory when missing. It is only in
                            // the set from Q on.
                            ksPermission.setMandatoryPermission(true);
                        }
                        // POST Notification Permission for Android Tiramisu and above.
                        else if (Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
                            ksPermission.setDescription(context.getString(R.string.error_message_rational_post_notification_permission));
                            ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_post_notification_permission));
                            ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_post_notification_permission));
                            // POST_NOTIFICATIONS is only in the newest branch of the static block,
                            // so this case can only occur there.
                            ksPermission.setMandatoryPermission(true);
                        }
                        // Schedule Exact Alarm Permission for Android S and above.
                        else if ("Custom_Permission_Schedule_Exact_Alarm".equals(permission)) {
                            ksPermission.setDescription(context.getString(R.string.error_message_rational_schedule_exact_alarm_permission));
                            ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_schedule_exact_alarm_permission));
                            ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_schedule_exact_alarm_permission));
                            // The ternary comes down to "not (enterprise type 1 and no residential
                            // hand-free support)". With type 1 and
                            // isHandfreeSupportedForResidential false the entry is optional. Any
                            // other type, or that support turned on, makes it mandatory.
                            ksPermission.setMandatoryPermission(KSConfigurationPreference.getAppConfiguredEnterpriseType() == 1 && !KSAppPreference.isHandfreeSupportedForResidential() ? false : true);
                        }
                    }
                    deniedPermissionList.add(ksPermission);
                }
            }
        }
        return deniedPermissionList;
    }

    /**
     * @return "String" with current location permission Status
     */
    public static String getLocationPermissionStatus() {

        // Returns one of four fixed labels rather than a boolean, based on the SDK-held
        // application context.
        Context context = DallanexManager.getInstance().getAppContext();
        String status = "No";
        // Up to P background location has no separate grant. Only fine location is checked here,
        // so the answer is "Yes" or "No".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                status = "Yes";
            }
        } else {
            // From Q on, background location takes priority: if it is granted the label is "Allow
            // all the time" whatever the foreground state. Otherwise coarse or fine alone gives
            // "Allow only while using the app", and with neither granted the label stays "No".
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                status = "Allow all the time";
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                status = "Allow only while using the app";
            }

        }
        return status;
    }

    /**
     * @return "true" if Activity Recognition permission is granted.
     */
    public static boolean hasActivityRecognitionPermissionGranted(Context context) {

        // A null context counts as not granted, as in the other single-permission helpers.
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PERMISSION_GRANTED;
        } else {
            return false;
        }
    }

    /**
     * @return "true" if BLE permissions are granted
     */
    public static boolean hasBLEServicePermissions(Context context) {
        if (context != null) {
            // Before S the BLE check requires both location entries. From S on, the Bluetooth scan
            // and connect pair replaces them and location is not checked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                for (String locationPermission : LOCATION_SERVICE_PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(context, locationPermission) != PERMISSION_GRANTED) {
                        return false;
                    }
                }
            } else {
                if (!hasBluetoothScanPermissionGranted(context) || !hasBluetoothConnectPermissionGranted(context)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @return "true" if Bluetooth Connect permission is granted.
     */
    public static boolean hasBluetoothConnectPermissionGranted(Context context) {
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PERMISSION_GRANTED;
        } else {
            return false;
        }
    }

    /**
     * @return "true" if Bluetooth Scan permission is Granted.
     */
    public static boolean hasBluetoothScanPermissionGranted(Context context) {
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PERMISSION_GRANTED;
        } else {
            return false;
        }
    }

    /**
     * @return "true" if all permissions required for Geofence feature is granted
     */
    public static boolean hasGeofencePermissions(Context context) {
        // Geofencing needs exactly the foreground location pair, so it shares that check.
        return hasLocationFeaturePermissions(context);
    }

    /**
     * @return "true" if all Permissions are granted
     */
    public static boolean hasDallanexSDKPermissions(Context context) {

        // Returns false at the first missing entry. The order of the array only decides which
        // check runs first, not the result.
        if (context != null && DALLANEX_SDK_PERMISSIONS != null) {
            for (String permission : DALLANEX_SDK_PERMISSIONS) {
                // The exact alarm entry is not a platform permission, so it is checked through the alarm manager only.
                if (permission.equals("Custom_Permission_Schedule_Exact_Alarm")) {
                    if (!isScheduleExactAlarmGranted()) {
                        return false;
                    }
                } else if (ContextCompat.checkSelfPermission(context, permission) != PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @return "true" if Background Location Dallanex SDK permission (Location permission when user select on "Allow all time" ) is granted .
     */
    public static boolean hasLocationBackgroundPermissionGranted(Context context) {
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PERMISSION_GRANTED;
        } else {
            return false;
        }
    }

    /**
     * @return "true" if all Location Permissions are granted.
     */
    public static boolean hasLocationFeaturePermissions(Context context) {
        if (context != null) {
            // Every entry must be granted, so granting only coarse location still returns false.
            for (String locationPermission : LOCATION_SERVICE_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, locationPermission) != PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @return "true" if Read Phone State  permission is granted.
     */
    public static boolean hasReadPhoneStatePermission(Context context) {
        if (context != null) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PERMISSION_GRANTED;
        } else {
            return false;
        }
    }

    /**
     * @return "true" if user has selected Deny without checking never ask again options on DallanexSDK permissions Dialog.
     */
    public static boolean isPermissionDenied(Activity activity, String permission) {
        // Follows the platform rule: true after a plain denial, false both before the first
        // request and after a permanent denial. So false alone cannot tell those two cases apart.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * @return "true" if a Permission is Granted
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // The placeholder is tested first so that it never reaches ContextCompat.
        if (permission.equals("Custom_Permission_Schedule_Exact_Alarm")) {
            return isScheduleExactAlarmGranted();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED;
    }

    /**
     * @return "true" if schedule exact alarm permission granted.
     */
    public static boolean isScheduleExactAlarmGranted() {
        // The version check short-circuits first, since canScheduleExactAlarms exists only from S.
        // A missing alarm manager also counts as not granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                Utils.getAlarmManager() != null && Utils.getAlarmManager().canScheduleExactAlarms();
    }

    /**
     * Trigger permission dialog for DallanexSDK permissions which are not granted.
     */
    public static void requestDallanexSDKPermissions(Activity activity, int requestCode) {
        // Passes the whole array in its order. Results arrive in the activity's
        // onRequestPermissionsResult under requestCode.
        ActivityCompat.requestPermissions(activity, DALLANEX_SDK_PERMISSIONS, requestCode);
    }
}
