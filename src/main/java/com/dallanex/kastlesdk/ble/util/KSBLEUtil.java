/*
 * Collects static helpers for a BLE access-control SDK. They decode packed 32-bit reader
 * identifiers into two 16-bit halves, decide when reader data and PKOC credentials need background
 * refresh jobs, build and post Android notifications, check Bluetooth, location and power state,
 * and wipe user data. Most helpers read or write shared state in KSAppPreference,
 * KSConfigurationPreference and the KSBLEServiceDataModel singleton, so their results depend on
 * what other SDK code stored earlier. scheduleDallanexPendingTasks runs the PKOC check first, then
 * the touring check, and falls back to the weekly reader refresh only when neither enqueued a job.
 * Every notification helper posts through one channel id that is created just before each post.
 */
package com.dallanex.kastlesdk.ble.util;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dallanex.kastlesdk.DallanexConstants.KSReaderType;
import com.dallanex.kastlesdk.DallanexConstants.KSReaderModeOfOperation;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEService;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSEncryptedPreferenceManager;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.config.KSConfigurationPreference;
import com.dallanex.kastlesdk.enums.KSEnvironment;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.receivers.NotificationActionReceiver;
import com.dallanex.kastlesdk.services.api.KSBLEReliableRemoteUnlockAPI;
import com.dallanex.kastlesdk.services.api.KSUpdatePKOCCredentialsService;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.storage.database.KSUserDatabaseHandler;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static methods and no fields, so all state lives in the preference and singleton
 * classes it calls.
 */
public class KSBLEUtil {
    /**
     * Returns true when the time since the readers refresh time stored in KSAppPreference is at
     * least timeDiffInMillis, taking the current clock minus that stored value. For example, a
     * stored time eight days ago against a seven-day threshold of 604800000 gives true, and one
     * six days ago gives false.
     */
    public static boolean hasDatePassed(long timeToBeCompared, long timeDiffInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (Calendar.getInstance().getTimeInMillis() - KSAppPreference.getReadersRefreshTime()) >= timeDiffInMillis;
    }

    /**
     * Reads a raw resource line by line and joins the lines with no separator, so a resource
     * holding "ab" and "cd" on two lines yields "abcd". An IOException while reading returns null
     * rather than partial text, and the finally block still closes all three streams, logging any
     * close failure without rethrowing it.
     */
    public static String readRawTextFile(Context context, int id) {
        InputStream inputStream = context.getResources().openRawResource(id);
        InputStreamReader inputreader = null;
        BufferedReader buffreader = null;
        StringBuilder text = new StringBuilder();
        try {
            inputreader = new InputStreamReader(inputStream);
            buffreader = new BufferedReader(inputreader);
            String line;
            while ((line = buffreader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            DallanexLogger.e("KSBLEUtil", null,e);
            return null;
        } finally {
            // Each close is guarded on its own, so one failing close does not skip the ones after
            // it; the order runs from the outermost wrapper down to the raw stream.
            if (buffreader != null) {
                try {
                    buffreader.close();
                } catch (IOException e) {
                    DallanexLogger.e("KSBLEUtil", null,e);
                }
            }
            if (inputreader != null) {
                try {
                    inputreader.close();
                } catch (IOException e) {
                    DallanexLogger.e("KSBLEUtil", null,e);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    DallanexLogger.e("KSBLEUtil", null,e);
                }
            }
        }
        return text.toString();
    }

    /**
     * Packs an int little-endian: index 0 holds the lowest 8 bits and index 3 the highest. For
     * 0x12345678 the array is {0x78, 0x56, 0x34, 0x12}. getMinorValue, getMajorValue and
     * saveMajorMinorValue all rely on this byte order.
     */
    public static byte[] getBytesFromInt(int value) {
        byte[] readerRidbyte = new byte[4];
        readerRidbyte[3] = (byte) ((value & 0xFF000000) >>> 24);
        readerRidbyte[2] = (byte) ((value & 0x00FF0000) >> 16);
        readerRidbyte[1] = (byte) ((value & 0x0000FF00) >> 8);
        readerRidbyte[0] = (byte) (value & (0x000000FF));
        return readerRidbyte;
    }

    /**
     * Combines two values into one int, with major in the upper 16 bits and minor in the lower 16.
     * The short cast plus the 16-bit shift keep only the low 16 bits of major, and the mask keeps
     * only the low 16 bits of minor. So major 1 and minor 2 give 0x00010002, which is 65538.
     * getMajorValue and getMinorValue reverse this packing.
     */
    public static int getVObjectID(int major, int minor) {
        return (short) (major) << 16 | (minor & 0xFFFF);
    }

    /**
     * Returns the lower 16 bits of the packed id as an unsigned value from 0 to 65535, or -1 when
     * the id is null. Tracing 65538: the bytes are {2, 0, 1, 0}, so minor is 2 + (0 << 8) = 2.
     */
    public static int getMinorValue(Integer vObjectId) {
        int minorValue = -1;
        if (vObjectId != null) {
            byte[] vObjectBytes = getBytesFromInt(vObjectId);
            int lsb = vObjectBytes[0] & 0xFF;// Byte To Integer (LSB or MSB either MSB value will be treated as LSB) so need validation
            // Masking with 0xFF before the shift stops a negative byte from sign-extending into
            // the upper bits.
            int lsb1 = (vObjectBytes[1] & 0xFF) << 0x08;
            minorValue = lsb + lsb1;
        }
        return minorValue;
    }

    /**
     * Returns the upper 16 bits of the packed id as 0 to 65535, or -1 for null. For 65538, indexes
     * 2 and 3 hold 1 and 0, so major is 1. Because the result is unsigned, a major of -1 passed to
     * getVObjectID comes back as 65535.
     */
    public static int getMajorValue(Integer vObjectId) {
        int majorValue = -1;
        if (vObjectId != null) {
            byte[] vObjectBytes = getBytesFromInt(vObjectId);
            int msb = vObjectBytes[2] & 0xFF;
            int msb1 = (vObjectBytes[3] & 0xFF) << 0x08;
            majorValue = msb + msb1;
        }
        return majorValue;
    }

    /**
     * Decodes the packed id exactly as getMinorValue and getMajorValue do and stores major, minor
     * and RSSI together. With a null id nothing is written, so the previously stored trio stays in
     * place.
     */
    public static void saveMajorMinorValue(Integer VObjectId, int rssi) {
        if (VObjectId != null) {
            byte[] vObjectBytes = getBytesFromInt(VObjectId);
            int lsb = vObjectBytes[0] & 0xFF;
            int lsb1 = (vObjectBytes[1] & 0xFF) << 0x08;
            int minor = lsb + lsb1;

            int msb = vObjectBytes[2] & 0xFF;
            int msb1 = (vObjectBytes[3] & 0xFF) << 0x08;
            int major = msb + msb1;

            KSAppPreference.setReaderMajor(major);
            KSAppPreference.setReaderMinor(minor);
            KSAppPreference.setReaderRSSI(rssi);
        }
    }

    /**
     * Decides which background jobs to start. The offline preference sync is always scheduled
     * first. isJobServiceScheduled records whether an earlier branch already enqueued reader or
     * credentials work, so the later checks run only when the earlier ones enqueued nothing. The
     * touring acknowledgement job is the exception: it is scheduled for every prospect lease
     * holder either way.
     */
    public static void scheduleDallanexPendingTasks() {
        KSOfflineUserPreferenceManager.scheduleServiceForOfflinePreferenceInSync();
        Context context = DallanexManager.getInstance().getAppContext();
        boolean isJobServiceScheduled = false;
        try {
            // When isPKOCKeySyncingRequired returns true, it has already set the pending flag and
            // reset the refresh time as side effects, so this branch runs with that state in
            // place.
            if (KSBLEUtil.isPKOCKeySyncingRequired()) {
                //either credentials does not exists or pkoc key syncing pending
                DallanexLogger.d("KSBLEUtil", "Either PKOC Key Pair does not exists or PKOC Key syncing required.");
                // True means a key pair was created by this call. False covers both an existing
                // key and a failed generation, and the else branch tells these apart only for
                // logging.
                boolean keyPairGenerated = Utils.generatePKOCKeyPairIfNotExists(KSAppPreference.getPrimaryUserCardHolderId());
                if(keyPairGenerated){
                    //start flow for syncing
                    DallanexLogger.i("KSBLEUtil", "New Key Pair generated successfully ");
                    // A freshly generated key has not been synced yet, so the pending flag is
                    // raised and the reader refresh time is reset again.
                    KSAppPreference.setPKOCKeySyncingPending(true);
                    KSAppPreference.resetReaderRefreshTime();
                } else {
                    if(KSPKOCCredentialsManager.getInstance().isKeyExists(KSAppPreference.getPrimaryUserCardHolderId()))
                        DallanexLogger.i("KSBLEUtil", "New Key Pair already existed");
                    else
                        DallanexLogger.i("KSBLEUtil", "Error While generated Key Pair");
                }
                // The credentials job is scheduled whether or not generation succeeded, and
                // setting the flag stops the touring and weekly checks below from also enqueuing
                // reader work.
                KSBLEUtil.scheduleUpdatePKOCCredentialsService();
                isJobServiceScheduled = true;
            }
        } catch (Exception ex) {
            DallanexLogger.e("KSBLEUtil", null,ex);
        }
        if (KSTelmetiaTouringUtil.isProspectLeaseHolder()) {
            if (!isJobServiceScheduled) {
                //to check whether readers are refreshed today or not
                long readersRefreshTime = KSAppPreference.getReadersRefreshTime();
                java.util.Date readerTime = new java.util.Date(readersRefreshTime);
                java.util.Date currentTime = new java.util.Date();

                SimpleDateFormat sfd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                boolean isTodaysRefreshed = sfd.format(readerTime).equals(sfd.format(currentTime));

                boolean isValidTouringDataExists = false;
                if (isTodaysRefreshed) {
                    DallanexLogger.i("KSBLEUtil", "Reader's data has been refreshed for today");
                    // Touring data validity is checked only when the refresh happened today; a
                    // refresh on an earlier day forces a fetch without consulting it.
                    isValidTouringDataExists = KSTelmetiaTouringUtil.isValidTouringDataExists();
                }
                // A fetch is enqueued when either condition fails, and the flag then suppresses
                // the weekly check below.
                if (!isTodaysRefreshed || !isValidTouringDataExists) {
                    KSUpdateReadersDataService.enqueueWork(context, new Intent("FETCH_READERS_DATA"));
                    isJobServiceScheduled = true;
                }
            }
            //schedule touring acknowledgement service for prospect lease holder.
            KSTelmetiaTouringUtil.scheduleAcknowledgementDataService();
        }

        if (!isJobServiceScheduled) { //check whether Readers refresh time passed of 7 days then refresh readers.
            KSBLEUtil.refreshReadersIfDurationHasPassed(context);
        }
    }

    /**
     * Resets the readers refresh time and schedules the readers refresh service.
     */
    public static void scheduleMandatoryReaderRefreshService(Context context) {
        KSAppPreference.resetReaderRefreshTime();
        // Uses the same FETCH_READERS_DATA action string as the other reader refresh paths in this
        // class.
        KSUpdateReadersDataService.enqueueWork(context, new Intent("FETCH_READERS_DATA"));
    }

    public static void scheduleUpdatePKOCCredentialsService() {
        // Delegates to the credentials service's own scheduler; scheduleDallanexPendingTasks
        // reaches it through this wrapper.
        KSUpdatePKOCCredentialsService.scheduleSUpdatePKOCCredentialsJob();
    }

    /**
     * Method refreshes the reader if the duration is passed for week
     */
    public static void refreshReadersIfDurationHasPassed(Context context) {
        // A stored refresh time of zero or less skips the refresh entirely, so this path acts only
        // once a positive refresh time has been recorded.
        if (KSAppPreference.getReadersRefreshTime() > 0) {
            // Also requires a registered user with a PIN and a security token, as checked by
            // isValidUser.
            if (context != null && isValidUser()) {
                // 604800000 ms is 7 × 24 × 60 × 60 × 1000, which is seven days.
                if (hasDatePassed(KSAppPreference.getReadersRefreshTime(), 604800000L)) {
                    DallanexLogger.i("KSBLEUtil", "BLE Manager Service Start: Readers data refresh");
                    KSUpdateReadersDataService.enqueueWork(context, new Intent("FETCH_READERS_DATA"));
                }
            }
        }
    }

    /**
     * remove notification from notification drawer
     *
     * @param context
     */
    public static void removeNotificationFromDrawer(Context context, int notificationId) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Cancels by id only; an id with no posted notification is a no-op.
        notificationManager.cancel(notificationId);
    }

    public static boolean isValidUser() {
        // All three must hold. Only null is checked for the token, so an empty token string still
        // passes.
        return KSAppPreference.isRegisterUser() && KSAppPreference.isPinSet() && KSAppPreference.getSecurityToken() != null;
    }

    /**
     * Runs the reliable remote unlock request on a new plain thread for each call, so the caller
     * returns at once and receives no result. Concurrent calls each get their own thread and
     * request object.
     */
    public static void invokeBLEReliableRemoteUnlockAPI(@NonNull KSRemoteUnlock remoteUnlock) {
        Runnable runnable = () -> {
            KSServiceCallback callback = new KSServiceCallback() {
                @Override
                public void onResponse(KSServiceResponse serviceResponse) {
                    final String msg;
                    // A null error is read as success; any non-null error, whatever its content,
                    // is logged as failure.
                    if (serviceResponse.getError() == null) {
                        msg = "BLE Reliable Remote Unlock Operation executes as success";
                    } else {
                        msg = "BLE Reliable Remote Unlock Operation executes as failure";
                    }
                    DallanexLogger.i("KSBLEUtil", msg);
                }
            };
            KSBLEReliableRemoteUnlockAPI dallanexOpenGateAPI = new KSBLEReliableRemoteUnlockAPI(remoteUnlock, callback);
            dallanexOpenGateAPI.executeRequest();
        };
        new Thread(runnable).start();
    }

    public static String getString(int resId) {
        // Resolves a string resource through the SDK-wide application context and returns null
        // instead of throwing when that context has not been set.
        Context context = DallanexManager.getInstance().getAppContext();
        return context != null ? context.getString(resId) : null;
    }

    /**
     * Posts an ongoing notification for one reader that offers an Open Gate action and times out
     * after ten seconds. It then records the reader id and post time in KSBLEServiceDataModel's
     * app tap list. A null context does nothing.
     */
    public static void sendAppTapNotificationOnDrawer(Context context, int readerId) {
        if (context != null) {
            NotificationManager mNotificationManager = getNotificationManager(context);
            Intent notificationActionIntent = new Intent(context, NotificationActionReceiver.class);
            Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The launch intent carries readerId as a String, while the broadcast intent below
            // carries it as an int, so each receiver must read it with the matching type.
            notificationIntent.putExtra("readerId", "" + readerId);
            notificationIntent.putExtra("action", "openGate");
            notificationActionIntent.putExtra("action", "openGate");
            notificationActionIntent.putExtra("readerId", readerId);
            // The reader id as request code with FLAG_ONE_SHOT lets the Open Gate action fire only once per reader.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, readerId, notificationActionIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            // Request code 0 is shared by every reader. With FLAG_UPDATE_CURRENT, the tap intents
            // of all these notifications resolve to one PendingIntent, whose extras are those of
            // the most recent call.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Action action = new NotificationCompat.Action(null, context.getString(R.string.open_gate_notification_action), pendingIntent);
            // The channel is created before the builder is given the same channel id.
            final String channelId = createNotificationChannel(mNotificationManager);
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, "com.dallanex.kastlesdk.ble_notification_id")
                            .setSmallIcon(getNotificationSmallIconResId(context))
                            .setContentTitle(getNotificationContentTitle(context))
                            .setContentText(context.getString(R.string.app_tap_notification_description))
                            .setChannelId(channelId)
                            .setOngoing(true)
                            .setAutoCancel(true)
                            .setContentIntent(contentIntent)
                            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                            .addAction(action)
                            .setTimeoutAfter(10000)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            mBuilder.setColor(getNotificationColor(context));
            // Cancelling and then posting under the reader id makes a repeat for the same reader
            // replace the earlier notification rather than stack. Other readers keep separate
            // notifications.
            mNotificationManager.cancel(readerId);
            mNotificationManager.notify(readerId, mBuilder.build());
            // Recording comes after notify, so the list holds readers whose notification was
            // actually posted.
            KSBLEServiceDataModel.getInstance().addReaderIdAndNotificationTimeInAppTapList(readerId, System.currentTimeMillis());
        }
    }

    /**
     * Returns true when a sync is already pending or the primary card holder has no stored key. In
     * that case it also sets the pending flag and resets the reader refresh time, so calling it
     * changes state. An exception from the key check is logged and yields false.
     */
    public static boolean isPKOCKeySyncingRequired() {
        try {
            if (KSAppPreference.isPKOCKeySyncingPending() || !KSPKOCCredentialsManager.getInstance().isKeyExists(KSAppPreference.getPrimaryUserCardHolderId())) {
                DallanexLogger.i("KSBLEUtil", "PKOC key pair does not exists or required syncing with server");
                KSAppPreference.setPKOCKeySyncingPending(true);
                KSAppPreference.resetReaderRefreshTime();
                return true;
            }
        } catch (Exception ex) {
            DallanexLogger.e("KSBLEUtil", null,ex);
        }
        return false;
    }

    public static boolean isDallanexPresenceEnabledErrorMessage(String errorMessage) {
        // Matches one fixed server message, ignoring case. The call is made on the argument, so
        // callers must pass a non-null message.
        return errorMessage.equalsIgnoreCase("You are not enabled for DallanexPresence.");
    }


    public static boolean isBluetoothEnabled(Context context) {
        // Returns false when the Bluetooth service or its adapter is unavailable, and otherwise
        // the adapter's enabled state.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null)
            return false;
        return bluetoothManager.getAdapter().isEnabled();
    }

    /**
     * Returns null when the app context is missing, the Bluetooth service is unavailable or the
     * adapter is off. Otherwise getRemoteDevice builds a device object without connecting to it,
     * and it throws IllegalArgumentException for a malformed address string.
     */
    public static BluetoothDevice fetchBluetoothDeviceInstance(String eMACAddress) {
        BluetoothDevice bluetoothDeviceInstance = null;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                if (adapter.isEnabled()) {
                    bluetoothDeviceInstance = adapter.getRemoteDevice(eMACAddress);
                }
            }
        }
        return bluetoothDeviceInstance;
    }

    /**
     * Checks whether the location provider is enabled or not
     *
     * @param context application level context
     * @return true if location is enabled otherwise false
     */
    public static boolean isLocationProviderEnabled(Context context) {
        // GPS is checked first and the network provider only when GPS is off, so either one being
        // on yields true; a missing location service yields false.
        boolean isGPSEnabled = false;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!isGPSEnabled) {
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
        }
        return isGPSEnabled;
    }

    /**
     * Sends notification on notification bar / drawer.
     */
    public static void sendNotificationOnDrawer(Context context, String message, int notificationID) {
        // Posts a plain notification on the shared channel; reusing a notificationID replaces the
        // notification already shown under it. A null context does nothing.
        if (context != null) {
            NotificationCompat.Builder mBuilder;
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final String channelId = createNotificationChannel(mNotificationManager);
            mBuilder = new NotificationCompat.Builder(context, "com.dallanex.kastlesdk.ble_notification_id")
                    .setSmallIcon(getNotificationSmallIconResId(context))
                    .setContentTitle(getNotificationContentTitle(context))
                    .setContentText(message)
                    .setChannelId(channelId)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            mBuilder.setColor(getNotificationColor(context));
            mNotificationManager.notify(notificationID, mBuilder.build());
        }
    }

    public static String getAppVersionName(Context context) {
        // Stays empty when context is null or the package lookup fails.
        String versionName = "";
        try {
            if (context != null)
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DallanexLogger.e("KSBLEUtil", null,e);
        }
        return versionName;
    }

    //region Notification Drawer features

    public static NotificationManager getNotificationManager(Context mContext) {
        // Casts the system service; callers must pass a non-null context.
        return (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds the channel on every call. Creating a channel whose id already exists keeps the
     * user's settings for it, so calling this before each post is permitted. Returns the fixed
     * channel id that the builders also use.
     */
    public static String createNotificationChannel(@NonNull NotificationManager mNotificationManager) {
        NotificationChannel notificationChannel = new NotificationChannel("com.dallanex.kastlesdk.ble_notification_id", KSBLEService.KS_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(true);
        mNotificationManager.createNotificationChannel(notificationChannel);
        return "com.dallanex.kastlesdk.ble_notification_id";
    }

    public static CharSequence getNotificationContentTitle(Context context) {
        // Prefers the configured title; a null or empty configured title falls back to the
        // application label.
        return TextUtils.isEmpty(KSConfigurationPreference.getNotificationContentTitle()) ? context.getApplicationInfo().loadLabel(context.getPackageManager()) : KSConfigurationPreference.getNotificationContentTitle();
    }

    public static int getNotificationColor(Context context) {
        // Uses the configured colour only when the configured flag is set, so even a configured
        // value of 0 is honoured once the flag says it was set.
        return !KSConfigurationPreference.getIsNotificationColorConfigured() ? ContextCompat.getColor(context, R.color.notification_color) : KSConfigurationPreference.getNotificationColor();
    }

    public static int getNotificationSmallIconResId(Context context) {
        // A configured id of 0 means none was set. A non-zero id is checked with getResourceName,
        // which throws Resources.NotFoundException for an unknown id. Any failure falls back to
        // the bundled transparent icon.
        int smallIconResId = KSConfigurationPreference.getNotificationSmallIconResId();

        if (smallIconResId != 0 && context != null) {
            try {
                if (context.getResources().getResourceName(smallIconResId) != null) {
                    return smallIconResId;
                }
            } catch (Resources.NotFoundException e) {
                DallanexLogger.e("KSBLEUtil", "Resource does not exist.");
            }
        }
        smallIconResId = R.drawable.ic_ble_notification_transparent;

        return smallIconResId;
    }

    public static CharSequence getNotificationBLEServiceContentText(Context context) {
        // Picks the service text in three steps: the configured text, then a format string filled
        // with the application name, then a fixed default string when both are empty.
        CharSequence contentText = KSConfigurationPreference.getNotificationBLEServiceContentText();
        if (TextUtils.isEmpty(contentText)) {
            String appName = getApplicationName(context);
            if (!TextUtils.isEmpty(appName)) {
                contentText = String.format(context.getString(R.string.notification_ble_service_dynamic_content), appName);
            }
        }

        return TextUtils.isEmpty(contentText) ? context.getString(R.string.notification_ble_service_content) : contentText;
    }

    //endregion

    /**
     * Check Power Saver Mode is enabled or not. It will return true if enabled.
     *
     * @param context : Context used to fetch the power service
     * @return true if power saver mode is enabled otherwise false
     */
    public static boolean isPowerSaverEnabled(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Reports the system battery saver state at the moment of the call.
        return powerManager.isPowerSaveMode();
    }

    /**
     * Checks whether the Application has granted location permission or not
     *
     * @param context application level context
     * @return true if location permissions granted by user otherwise false
     */
    public static boolean hasLocationPermission(Context context) {
        // Starts as true, so a null context skips both checks and returns true.
        boolean isGranted = true;
        // Background location is demanded only when the app screen is reported off and the device
        // runs Android 10 or later; with the screen on, this check is skipped.
        if (context != null && !KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                DallanexLogger.i("KSBLEUtil", "hasLocationPermission: Not able to Start foreground serviceas App is in background and ACCESS_BACKGROUND_LOCATION permission not provided.");
                return false;
            }
        }

        // Both fine and coarse location must be granted; the loop stops at the first one denied.
        String[] requiredPermissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        if (context != null) {
            for (String requiredPermission : requiredPermissions) {
                if (ContextCompat.checkSelfPermission(context, requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
        }
        return isGranted;
    }

    public static boolean isSamsungNougatDevice() {
        // Returns false for every device.
        return false;
    }

    /**
     * Maps a mode constant to its label. Any value not listed falls through to the hands-free
     * label, and a null context gives an empty string.
     */
    public static String getReaderModeOfOperation(Context context, int modeOfOperation) {
        if (context != null) {
            if (modeOfOperation == KSReaderModeOfOperation.VKK) {
                return context.getString(R.string.label_door_mode_operation_vkk);
            } else if (modeOfOperation == KSReaderModeOfOperation.WAVE) {
                return context.getString(R.string.label_door_mode_operation_wave);
            } else if (modeOfOperation == KSReaderModeOfOperation.APP_TAP) {
                return context.getString(R.string.label_door_mode_operation_app_tap);
            } else if (modeOfOperation == KSReaderModeOfOperation.App_TAP_WITH_PIN) {
                return context.getString(R.string.label_door_mode_operation_app_tap_pin);
            } else if (modeOfOperation == KSReaderModeOfOperation.APP_TAP_BIOMETRIC) {
                return context.getString(R.string.label_door_mode_operation_app_tap_biometric);
            } else if (modeOfOperation == KSReaderModeOfOperation.APP_TAP_NOTIFICATION) {
                return context.getString(R.string.label_door_mode_operation_app_tap_notification);
            } else if (modeOfOperation == KSReaderModeOfOperation.REMOTE_UNLOCK) {
                return context.getString(R.string.label_door_mode_operation_remote_unlock);
            } else {
                return context.getString(R.string.label_door_mode_operation_hands_free);
            }
        }

        return "";
    }

    /**
     * Maps a reader type constant to its label. A type with no case, such as READER_NONE, or a
     * null context returns an empty string.
     */
    public static String getReaderTypeString(Context context, int readerLocationType) {
        if (context != null) {
            switch (readerLocationType) {
                case KSReaderType.READER_ELEVATOR:
                    return context.getString(R.string.label_reader_type_elevator);
                case KSReaderType.READER_INTERIOR:
                    return context.getString(R.string.label_reader_type_interior);
                case KSReaderType.READER_PERIMETER:
                    return context.getString(R.string.label_reader_type_perimeter);
                case KSReaderType.READER_OCCUPANCY:
                    return context.getString(R.string.label_reader_type_occupancy);
                case KSReaderType.READER_GARAGE_ENTRY:
                    return context.getString(R.string.label_reader_type_garage_entry);
                case KSReaderType.READER_GARAGE_EXIT:
                    return context.getString(R.string.label_reader_type_garage_exit);
                case KSReaderType.READER_TRUNSTILE:
                    return context.getString(R.string.label_reader_type_truns_tile);
                case KSReaderType.READER_BATHROOM:
                    return context.getString(R.string.label_reader_type_bathroom);
                case KSReaderType.READER_STAIRWAY:
                    return context.getString(R.string.label_reader_type_stairway);
                case KSReaderType.READER_GARAGE_ENTRY_WITH_LOOP:
                    return context.getString(R.string.label_reader_type_garage_entry_with_loop);
                case KSReaderType.READER_GARAGE_EXIT_WITH_LOOP:
                    return context.getString(R.string.label_reader_type_garage_exit_with_loop);
                case KSReaderType.READER_WIRED_BEACON:
                    return context.getString(R.string.label_reader_type_wired_beacon);
                case KSReaderType.READER_AUTOMATIC:
                    return context.getString(R.string.label_reader_type_automatic);
                case KSReaderType.READER_APARTMENT:
                    return context.getString(R.string.label_reader_type_apartment);
                case KSReaderType.READER_OFFLINE:
                    return context.getString(R.string.label_reader_type_offline);
                case KSReaderType.READER_WIRELESS:
                    return context.getString(R.string.label_reader_type_wireless);
                case KSReaderType.READER_NON_BLE:
                    return context.getString(R.string.label_reader_type_non_ble);
            }
        }

        return "";
    }

    /**
     * returns enterprise type based on last configured
     */
    public static String getAppConfiguredEnterpriseType() {
        // Only stored values 1 and 2 are returned, as "1" or "2"; anything else, such as 0 or 3,
        // gives null.
        int enterpriseId = KSConfigurationPreference.getAppConfiguredEnterpriseType();

        if (enterpriseId == 2 || enterpriseId == 1)
            return Integer.toString(enterpriseId);

        return null;
    }

    /**
     * Classifies a reader by trying the helper checks in a fixed order and returning the first
     * match, so a reader that passes several checks gets the type listed earliest. Four different
     * elevator or hallway checks all map to READER_ELEVATOR, and a reader matching none returns
     * READER_NONE. Reordering these branches can change the type assigned to existing readers.
     */
    public static int getReaderType(KSReaderNetworkData readerNetworkData) {

        if (KSBLEServiceHelper.isAutomaticReader(readerNetworkData))
            return KSReaderType.READER_AUTOMATIC;
        else if (KSBLEServiceHelper.isWiredBeaconReader(readerNetworkData))
            return KSReaderType.READER_WIRED_BEACON;
        else if (KSBLEServiceHelper.isGarageExitReaderWithLoop(readerNetworkData))
            return KSReaderType.READER_GARAGE_EXIT_WITH_LOOP;
        else if (KSBLEServiceHelper.isGarageEntryReaderWithLoop(readerNetworkData))
            return KSReaderType.READER_GARAGE_ENTRY_WITH_LOOP;
        else if (KSBLEServiceHelper.isStairwayReader(readerNetworkData))
            return KSReaderType.READER_STAIRWAY;
        else if (KSBLEServiceHelper.isBathroomReader(readerNetworkData))
            return KSReaderType.READER_BATHROOM;
        else if (KSBLEServiceHelper.isTurnsTileReader(readerNetworkData))
            return KSReaderType.READER_TRUNSTILE;
        else if (KSBLEServiceHelper.isGarageExitReader(readerNetworkData))
            return KSReaderType.READER_GARAGE_EXIT;
        else if (KSBLEServiceHelper.isGarageEntryReader(readerNetworkData))
            return KSReaderType.READER_GARAGE_ENTRY;
        else if (KSBLEServiceHelper.isOccupancyReader(readerNetworkData))
            return KSReaderType.READER_OCCUPANCY;
        else if (KSBLEServiceHelper.isPerimeterReader(readerNetworkData))
            return KSReaderType.READER_PERIMETER;
        else if (KSBLEServiceHelper.isInteriorReader(readerNetworkData))
            return KSReaderType.READER_INTERIOR;
        else if (KSBLEServiceHelper.isElevatorReader(readerNetworkData) ||
                KSBLEServiceHelper.isDestinationDispatchHallwayReader(readerNetworkData) ||
                KSBLEServiceHelper.isTypeCIHallwayReader(readerNetworkData) ||
                KSBLEServiceHelper.isTypeCIElevatorInCarReader(readerNetworkData))
            return KSReaderType.READER_ELEVATOR;
        else if (KSBLEServiceHelper.isApartmentReader(readerNetworkData))
            return KSReaderType.READER_APARTMENT;
        else if (KSBLEServiceHelper.isOfflineReader(readerNetworkData))
            return KSReaderType.READER_OFFLINE;
        else if (KSBLEServiceHelper.isWirelessReader(readerNetworkData))
            return KSReaderType.READER_WIRELESS;
        else if (KSBLEServiceHelper.isNonBLEReader(readerNetworkData))
            return KSReaderType.READER_NON_BLE;

        return KSReaderType.READER_NONE;
    }

    public static String getApplicationName(Context context) {
        // Returns the application label as text, or null when context is null.
        if (context != null) {
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        return null;
    }

    /**
     * Handles an invalid token for one card holder. For the primary user, another registered
     * holder is promoted: the invalid holder's data is deleted, the service data model is synced,
     * and the preferences switch the primary id and token to the other holder. With no other
     * registered holder, the whole device is wiped through clearUserData(). For a non-primary
     * holder, only that holder's data is removed and synced.
     */
    public static void clearUserData(KSCardHolderData cardHolderData) {
        //To handle primary user data
        if (cardHolderData.getCardholderID().equals(KSAppPreference.getPrimaryUserCardHolderId())) {
            DallanexLogger.d("KSBLEUtil", "Token has been invalid for primary user");

            // The lookup receives the current holder and returns a different registered holder, or
            // null when there is none.
            KSCardHolderData cardHolderModel = new KSUserDatabaseHandler().getNonPrimaryRegisteredUser(cardHolderData);
            if (cardHolderModel != null) {
                DallanexLogger.d("KSBLEUtil", "Non primary registered cardholder id: " + cardHolderModel.getCardholderID());
                new KSUserDatabaseHandler().clearCardHolderData(cardHolderData);
                KSAPIServiceDataModel.getInstance().sync();
                KSAppPreference.setPrimaryUserCardHolderId(cardHolderModel.getCardholderID());
                // The new primary's token is taken from its own database record.
                KSAppPreference.setPrimaryUserSecurityToken(cardHolderModel.getSecurityToken());
            } else {
                clearUserData(); //clear user data if no non-primary registered user found.
                DallanexLogger.d("KSBLEUtil", "Device data cleared successfully");
            }
        } else {
            new KSUserDatabaseHandler().clearCardHolderData(cardHolderData);
            KSAPIServiceDataModel.getInstance().sync();
            DallanexLogger.d("KSBLEUtil", "user data has been cleared in case of Token Invalid for non-primary user");
        }
    }

    /**
     * Wipes local SDK state in this order: the BLE service, the morning alarm, the geofence,
     * stored gate files, preferences, BLE service properties, the PKOC key pair and encrypted
     * preferences.
     */
    public static void clearUserData() {
        KSBLEManager.getInstance().stopBLEService();
        DallanexLogger.i("KSBLEUtil", "Request to cancel morning alarms");
        new KSMorningAlarmManager().cancelOfficeAlarm();
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            KSGeofenceUtil.removeGeofence(context, KSAppPreference.isGeofenceCreated());
            // The gates directory is deleted on a separate thread, so this method can return
            // before the files are gone.
            new Thread(() -> {
                FileUtil.deleteRecursive(new File(context.getFilesDir(), KSAppConstants.DIRECTORY_GATES), true);
            }).start();
        }
        // The result only controls the success log; a false result is not acted on further.
        if (KSAppPreference.clearAppPreferences()) {
            DallanexLogger.i("KSBLEUtil", "Cleared Preference Data Successfully");
        }
        KSBLEServiceDataModel.getInstance().clearBLEServiceProperties();
        //delete PKOC key pair
        try {
            // Key deletion errors are caught so that the encrypted preferences below are still
            // cleared.
            KSPKOCCredentialsManager.getInstance().deleteKey();
        } catch (Exception e) {
            DallanexLogger.e("KSBLEUtil", null, e);
        }
        //clear encrypted shared preference data
        KSEncryptedPreferenceManager.getInstance().clearSecurePreferences();
    }

    /**
     * Returns true only when the current time lies strictly between the two timestamps. A current
     * time equal to either bound, an empty argument or a parse failure gives false. Both strings
     * are read in the device's default time zone with the pattern yyyy-MM-dd'T'HH:mm:ss.
     * DateFormat.parse(String) may stop before the end of the text, so trailing text such as
     * fractional seconds does not cause a failure.
     */
    public static boolean isValidTimeToUnlock(String starDate, String endDate) {
        boolean isTimeToUnlock = false;
        if (!TextUtils.isEmpty(starDate) && !TextUtils.isEmpty(endDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            try {
                Date startDate = sdf.parse(starDate);
                Date toDate = sdf.parse(endDate);

                if (startDate != null && toDate != null) {
                    long fromTime = startDate.getTime();
                    long toTime = toDate.getTime();
                    long currentTime = System.currentTimeMillis();

                    if (currentTime > fromTime && currentTime < toTime) {
                        isTimeToUnlock = true;
                    }
                }

            } catch (ParseException e) {
                DallanexLogger.e("KSBLEUtil : isValidTimeToUnlock", "Date Parsing exception : " + e.getMessage() + " - For start Date and end date" + starDate + ", " + endDate);
            }
        }
        return isTimeToUnlock;
    }

    public static String getBaseUrl() {
        // A non-empty configured environment string is used as the base URL as it is; otherwise
        // the built-in default URL is returned.
        String environment = KSConfigurationPreference.getEnvironment();
        return TextUtils.isEmpty(environment) ? "https://www.accessportal.example/MobileSdk/api/" : environment;
    }

    /**
     * Maps an environment to its API base URL. Null, UAT and any unlisted value all return the
     * same default URL that getBaseUrl falls back to.
     */
    public static String getEnvironment(KSEnvironment environment) {
        if (environment == null) {
            return "https://www.accessportal.example/MobileSdk/api/";
        } else if (environment == KSEnvironment.GL) {
            return "http://172.30.100.84/MobileSdkServiceIST/api/";
        } else if (environment == KSEnvironment.GL_DORMAKABA) {
            return "http://172.30.100.84/MobileSdkServiceISTDEV/api/";
        } else if (environment == KSEnvironment.DALLANEX) {
            return "https://dev.accessportal.example/MobileSdk/api/";
        } else if (environment == KSEnvironment.UAT) {
            return "https://www.accessportal.example/MobileSdk/api/";
        } else if (environment == KSEnvironment.DALLANEX_MK5) {
            return "https://devmk5.accessportal.example/MobileSdkTest2/api/";
        } else if (environment == KSEnvironment.WWW1) {
            return "https://accessportal.example/MobileSDKTest/api/";
        } else if (environment == KSEnvironment.DALLANEX_MK2) {
            return "https://dev.accessportal.example/MobileSdk1/api/";
        }

        return "https://www.accessportal.example/MobileSdk/api/";
    }

    public static boolean isRegistrationInProgress() {
        //A registration flag older than 90 seconds is treated as stale and reset.
        if (KSBLEServiceDataModel.getInstance().isRegistrationIsInProgress()) {
            // With a stored registration time T, a check at T + 60000 returns true. A check at T +
            // 95000 returns false and clears the flag, so later calls return false without reading
            // the time.
            if ((KSAppPreference.getDeviceRegistrationTime() + 90000L) > System.currentTimeMillis()) {
                DallanexLogger.i("KSBLEUtil", "Registration is in progress.");
                return true;
            } else {
                DallanexLogger.i("KSBLEUtil", "Registration is not in progress.");
                KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(false);
                return false;
            }
        } else {
            return false;
        }
    }

    public static Boolean shouldConnectWithBle(KSReaderNetworkData authorizeReader) {
        // Decides between BLE and NFC in priority order. A BLE-disabled reader never connects, and
        // intent-given, LEQ or garage readers always connect. An NFC reader skips BLE only when
        // enterprise NFC is enabled and an NFC credential exists. Everything else, including a
        // null reader, returns TRUE, so the result is never null.
        DallanexLogger.i("KSBLEUtil : shouldConnectWithBle :", "Has Enterprise NFC subscription + " + KSAppPreference.isEnterpriseNFCEnabled() + ", Has NFC credential + " + KSAppPreference.hasNFCCredential());
        if (authorizeReader != null) {
            DallanexLogger.i("KSBLEUtil : shouldConnectWithBle :", "isLEQReader + " + authorizeReader.isLEQReader() + ", isGarageReader + " + authorizeReader.isGarageReader() + ", isIntentGiven + " + authorizeReader.isIntentGiven() + ", isSmartElevatorReader + " + authorizeReader.isSmartElevatorReader() + ", isBleDisabled + " + authorizeReader.isBleDisabled() + ", isNFCReader + " + authorizeReader.isNFCReader());
            if (authorizeReader.isBleDisabled()) {
                return Boolean.FALSE;
            }
            if (authorizeReader.isIntentGiven() || authorizeReader.isLEQReader() || authorizeReader.isGarageReader()) {
                return Boolean.TRUE;
            }
            if (authorizeReader.isNFCReader() && KSAppPreference.isEnterpriseNFCEnabled() && KSAppPreference.hasNFCCredential()) {
                DallanexLogger.i("connectDevice", "NFC validation found. Will unlock with NFC.");
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * @return time zone in minutes eg. +5:30 = -330
     */
    public static long getCurrentTimezoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        // getOffset at the current instant includes daylight saving time, so the value can change
        // during the year.
        long offset = tz.getOffset(Calendar.getInstance(tz).getTimeInMillis());
        // Negating gives the minutes to add to local time to reach UTC, so a zone at UTC−5 with an
        // offset of −300 minutes returns 300.
        return TimeUnit.MILLISECONDS.toMinutes(offset) * -1;
    }

    /*
    A utility method to be used across project to fetch the current device date in user's timezone
    */
    public static String getCurrentDeviceTime() {
        // Formats in the device's default locale and time zone with a 24-hour HH field and no zone
        // marker in the text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        return sdf.format(date);
    }

}
