/*
 * Builds plain-text diagnostic snapshots of the device, the app's runtime state, stored
 * preferences, database rows and configured readers, and turns a text log file back into
 * KSDeviceLog records. Each snapshot method returns one labelled block, mostly a title line and a
 * braced list of "key:value" lines joined by ",\n  ", and the caller decides how blocks are
 * joined. The methods keep no state of their own; they read singletons, KSAppPreference and
 * related preference helpers. The methods that need database rows open an instance, run their
 * queries and close it before formatting. The file reader caps the combined record list at 500
 * entries.
 */
package com.dallanex.kastlesdk.logging;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.KSLoggingConstants;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.nfc.KSNFCUtils;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSDeviceLog;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static helpers and no fields. Any method can be called on its own in any order,
 * because none depends on another having run first.
 */
public class KSLoggingUtil {

    /**
     * Returns a fixed banner line with two blank lines before and after it, for use between
     * sections of a written log.
     */
    public static String addSeparatorOFSLine() {
        return "\n\n---------------------------******* DORMAKABA *******---------------------------\n\n";
    }

    /**
     * Builds the log file path under the app's private files directory, using the configured
     * subdirectory and the fixed name "ofslog.txt". Only a File object is made; nothing is created
     * or read on disk here.
     */
    public static File getOFSLogFileInstance(Context context) {
        String directory = context.getFilesDir().toString() + KSLoggingConstants.OFS_FILE_PATH_DIRECTORY;
        return new File(directory + File.separator + "ofslog.txt");
    }

    /**
     * Reads the log file line by line and appends one KSDeviceLog per well-formed line to a copy
     * of deviceLogs, so the caller's list is not changed. Row ids continue from the existing
     * entries, and the returned list holds at most 500 entries in total. An IOException or
     * ParseException is logged and ends reading early, but the entries added before the failure
     * are still returned.
     */
    public static List<KSDeviceLog> convertFileToJsonAndUpload(String filePath, List<KSDeviceLog> deviceLogs) {
        // Copying first means the result still holds the earlier entries even when the file cannot
        // be opened.
        List<KSDeviceLog> list = new ArrayList<>(deviceLogs);
        try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
            String line;
            // The pattern must match the date text at the start of each line, for example a
            // two-digit day, an English short month name, a four-digit year, a 12-hour time with
            // milliseconds and an AM/PM marker. Locale.ENGLISH keeps month names and the AM/PM
            // marker parseable whatever the device language is.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss.SSS a", Locale.ENGLISH);
            int numbers = 1;
            // Row ids continue after the existing entries. With 3 entries passed in, the first
            // parsed line gets row id 4.
            numbers = deviceLogs.size() + numbers;
            while ((line = br.readLine()) != null) {
                // The check runs before each line, so the list can reach 500 entries at most. With
                // 498 entries passed in, rows 499 and 500 are added, numbers becomes 501 and
                // reading stops. With 500 or more passed in, no line is read.
                if (numbers > 500) {
                    break;
                }
                // Lines that contain any of these three markers are skipped before the split, so
                // they never become records even when they have four parts.
                if (line.contains("RowId") || line.contains("DeviceAttribute") || line.contains("Beacons")) {
                    continue;
                }
                KSDeviceLog deviceLog = new KSDeviceLog();
                // Split the line into date, log type, method name and message
                String[] parts = line.split(" : ");
                // Only lines with exactly four " : " separated parts become records. A message
                // that itself contains " : " splits into more parts and is skipped without a
                // record. If the header from getLoggingMetaInfoText has no " : " inside its date
                // text, its empty trailing message is dropped by split and it gives three parts,
                // so it is skipped too.
                if (parts.length == 4) {
                    // A date that does not match the pattern throws ParseException. That leaves
                    // the loop through the catch below, so the remaining lines are not read.
                    Date date = inputFormat.parse(parts[0].trim());
                    String logType = parts[1].trim();
                    String methodName = parts[2].trim();
                    String message = parts[3].trim();
                    // The row id is taken before the increment, so ids run up by one with no gaps
                    // across the accepted lines only.
                    deviceLog.setRowId(numbers);
                    deviceLog.setMessage(message);
                    deviceLog.setMethodName(methodName);
                    deviceLog.setLogType(getLogType(logType));
                    // Date.toInstant().toString() writes the time as ISO-8601 in UTC, not in the
                    // device time zone.
                    deviceLog.setDate(date.toInstant().toString());
                    list.add(deviceLog);
                    numbers++;
                }
            }
            br.close();
        } catch (IOException | ParseException e) {
            DallanexLogger.e("convertFileToJsonAndUpload", e.getMessage());
        }
        return list;
    }

    /**
     * Maps a level name, in any letter case, to a number. The values 2 to 7 match the priority
     * constants of android.util.Log, from VERBOSE up to ASSERT, so "warn" gives 5. A null argument
     * throws NullPointerException at toUpperCase.
     */
    public static int getLogType(String logType) {
        logType = logType.toUpperCase();
        int upperCaseLogTypeNumber;
        switch (logType) {
            case "INFO":
                upperCaseLogTypeNumber = 4;
                break;
            case "WARN":
                upperCaseLogTypeNumber = 5;
                break;
            case "DEBUG":
                upperCaseLogTypeNumber = 3;
                break;
            case "ERROR":
                upperCaseLogTypeNumber = 6;
                break;
            case "VERBOSE":
                upperCaseLogTypeNumber = 2;
                break;
            case "ASSERT":
                upperCaseLogTypeNumber = 7;
                break;
            // Any name outside the six handled ones, including an empty string, gives -1.
            default:
                upperCaseLogTypeNumber = -1;
        }
        return upperCaseLogTypeNumber;
    }

    /**
     * Joins a timestamped header line with the fixed label text from getOFSLogs. The result is
     * built fresh on each call and has no file content in it.
     */
    public static String getOFSLogString() {
        StringBuilder builder = new StringBuilder();
        builder.append(KSLoggingUtil.getLoggingMetaInfoText());
        builder.append(KSLoggingUtil.getOFSLogs());
        return builder.toString();
    }

    /**
     * Produces one header line in the logger's own date format, followed by the level, the class
     * name and an empty message. It uses the current device time and default locale.
     */
    public static String getLoggingMetaInfoText() {
        final Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DallanexLogger.Companion.getDateFormat());
        // The line keeps the "date : level : method : message" layout that
        // convertFileToJsonAndUpload splits on, but its message part is left empty.
        return sdf.format(cal.getTime()) + "  : INFO : KSLoggingUtil : \n";
    }

    /**
     * Returns a fixed label followed by one blank line. It does not depend on any runtime state.
     */
    public static String getOFSLogs() {
        String dormakabaString = "Dormakaba Data";
        dormakabaString = dormakabaString.concat("\n\n");
        return dormakabaString;
    }

    /**
     * Returns a fixed "NFC Data" label followed by one blank line. No NFC state is read here.
     */
    public static String getNFCLogs() {
        String nfcDataString = "NFC Data";
        nfcDataString = nfcDataString.concat("\n\n");
        return nfcDataString;
    }

    /**
     * Reports whether Bluetooth and the location provider are on, as "On" or "Off" lines inside
     * braces.
     */
    public static String getBluetoothAndLocationStatusString(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("Hardware Access Status").append("\n").append("{").append("\n").append("  ");
        // With a null context, both status lines are left out and the block holds only the braces
        // and the indentation.
        if (context != null) {
            builder.append("BluetoothStatus").append(":");
            if (KSBLEUtil.isBluetoothEnabled(context)) {
                builder.append("On");
            } else {
                builder.append("Off");
            }

            builder.append(",").append("\n").append("  ");
            builder.append("LocationStatus").append(":");
            if (KSBLEUtil.isLocationProviderEnabled(context)) {
                builder.append("On");
            } else {
                builder.append("Off");
            }

        }
        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

    /**
     * Reports power saver, screen and BLE service flags. Only the power saver flag needs a
     * context; the other flags come from the KSBLEManager and KSBLEServiceDataModel singletons.
     */
    public static String getCurrentApplicationStatus(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("Current Application Status: ").append("\n").append("{").append("\n  ");
        builder.append("isPowerSaverEnabled").append(":");
        // A null context leaves the power saver value empty after its colon, but every other line
        // is still written.
        if (context != null) {
            builder.append(KSBLEUtil.isPowerSaverEnabled(context));
        }
        builder.append(",").append("\n").append("  ");
        // Calling this requires KSBLEManager.getInstance() to return an instance, because the
        // result is used directly.
        builder.append("isHomeScreenInFront").append(":").append(KSBLEManager.getInstance().isHomeScreenInFront());

        builder.append(",").append("\n").append("  ");
        builder.append("isDeviceScreenOn").append(":").append(KSBLEServiceDataModel.getInstance().isIsDeviceScreenActionOn());

        builder.append(",").append("\n").append("  ");
        builder.append("isAppScreenOn").append(":").append(KSBLEServiceDataModel.getInstance().isIsAppScreenOn());

        builder.append(",").append("\n").append("  ");
        builder.append("isBLEServiceDataSetupCompleted").append(":").append(KSBLEServiceDataModel.getInstance().isSetupCompleted());

        builder.append(",").append("\n").append("  ");
        builder.append("isBLEServiceRunning").append(":").append(KSBLEServiceDataModel.getInstance().isBLEServiceRunning());

        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

    /**
     * Passes the call straight to KSPermissionUtil; it adds no formatting of its own.
     */
    public static String getCurrentPermissionStatusInString() {
        return KSPermissionUtil.getCurrentPermissionStatusInString();
    }

    /**
     * Reports the manufacturer, model and SDK level from android.os.Build, the SDK version string,
     * the NFC feature and enabled state, and the app version.
     */
    public static String getDeviceInfoText() {
        // This block uses the context held by DallanexManager rather than a parameter, so it needs
        // that manager to have been given an app context already.
        Context appContext = DallanexManager.getInstance().getAppContext();
        StringBuilder builder = new StringBuilder();
        builder.append("Device Information").append("\n").append("{").append("\n  ");
        builder.append("Manufacturer").append(":").append(Build.MANUFACTURER);

        builder.append(",").append("\n  ");
        builder.append("Model").append(":").append(Build.MODEL);

        builder.append(",").append("\n  ");
        builder.append("Version SDK Int").append(":").append(Build.VERSION.SDK_INT);

        builder.append(",").append("\n  ");
        builder.append("Acme SDK Version").append(":").append("4.1.3");

        builder.append(",").append("\n  ");
        builder.append("hasNFCFeature").append(":").append(KSNFCUtils.hasNFCFeatureSupport(appContext));

        builder.append(",").append("\n  ");
        builder.append("isDeviceNFCEnabled").append(":").append(KSNFCUtils.isDeviceNFCEnabled(appContext));

        builder.append(",").append("\n  ");
        builder.append("App Version").append(":")
                .append(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));

        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

    /**
     * Reports the touring roles of the registered user, the last touring sync time, and the stored
     * touring credentials matched to their lock tour entries by reader id. The database part is
     * skipped entirely when context is null.
     */
    public static String getTelmetiaOfflineLockTourStatus(Context context) {

        StringBuilder builder = new StringBuilder();
        builder.append("Telmetia Offline Lock Tour Status").append("\n").append("{");

        builder.append("\n  ");
        builder.append("isRegisteredUserProspectLeaseHolder").append(":").append(KSTelmetiaTouringUtil.isProspectLeaseHolder());

        builder.append(",").append("\n  ");
        builder.append("isRegisteredUserPropertyManager").append(":").append(KSTelmetiaTouringUtil.isPropertyManager());

        builder.append(",").append("\n  ");

        Date tourDate = null;
        // -1 is the stored value for "never synced". Any other value is read as epoch milliseconds
        // and printed through Date.toString() in the device time zone.
        if (KSAppPreference.getLastTouringSyncingTime() != -1) {
            tourDate = new Date(KSAppPreference.getLastTouringSyncingTime());
        }
        // When no sync time exists, a single space is written after the colon, so the key is still
        // present.
        builder.append("lastTourDataFetchTimingDetails").append(":").append(tourDate == null ? " " : tourDate.toString());

        // This line has no comma before it, unlike the other keys. The touring data, if any,
        // follows on the next line.
        builder.append("\n  ")
                .append("ExistingPersistTouringData").append(":\n");

        List<KSTelmetiaCredentialData> telmetiaTouringCredentialsDataList;
        List<KSTelmetiaLockTourData> touringLockTourDataList;
        KSTelmetiaCipherData telmetiaCipherData;

        // All three reads finish before the database is closed, and the formatting below works
        // only on the lists already loaded.
        if (context != null) {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);

            telmetiaTouringCredentialsDataList = KSDatabaseUtil.getTelmetiaTouringCredentialsDataList(database);
            touringLockTourDataList = KSDatabaseUtil.getTelmetiaTouringDataList(database);
            telmetiaCipherData = KSDatabaseUtil.getTelmetiaCipherData(database);

            KSDatabaseUtil.closeDatabase(database);

            // Both lists must be non-null and non-empty. If either is missing, no touring entries
            // are printed and the IV value is left out as well, even when cipher data exists.
            if (telmetiaTouringCredentialsDataList != null && touringLockTourDataList != null
                    && telmetiaTouringCredentialsDataList.size() > 0 && touringLockTourDataList.size() > 0) {

                builder.append(" ");

                // Entries are joined into one string. Each matched credential adds a parenthesised
                // group with reader id, active time and expiry time.
                String data = "{" + "\n";

                for (KSTelmetiaCredentialData registeredKeys : telmetiaTouringCredentialsDataList) {

                    int readerId = registeredKeys.getReaderId();

                    KSTelmetiaLockTourData compareReaderData = new KSTelmetiaLockTourData();
                    compareReaderData.setReaderId(readerId);

                    // The probe carries only the reader id, so this lookup finds the tour entry
                    // only if KSTelmetiaLockTourData.equals compares by reader id. Credentials
                    // with no matching tour entry are left out of the output.
                    int matchingDataIndex = touringLockTourDataList.indexOf(compareReaderData);

                    KSTelmetiaLockTourData touringData = null;

                    if (matchingDataIndex != -1) {
                        touringData = touringLockTourDataList.get(matchingDataIndex);
                    }

                    // A credential whose reader id has no tour entry adds nothing, so the braces
                    // can end up empty even when both lists have rows.
                    if (touringData != null) {
                        data = data + "   " + "(" + "\n    ";

                        data = data + "readerId" + "-" + touringData.getReaderId();
                        data = data + "," + "\n    ";

                        data = data + "touringActiveTime" + "-" + touringData.getActiveDtTM();
                        data = data + "," + "\n    ";

                        data = data + "touringExpiryTime" + "-" + touringData.getExpiryDtTM();
                        data = data + "," + "\n";

                        // Every group, including the last one, is followed by a comma.
                        data = data + "   " + ")" + "," + "\n";
                    }
                }
                data = data + "}";

                builder.append(data);
                builder.append("\n");

                // The IV value is written straight after its label, with no separator, and it
                // appears only when both touring lists were non-empty.
                if (telmetiaCipherData != null) {
                    builder.append("IV Value:");

                    builder.append(telmetiaCipherData.getValue());
                }
            }
        }

        builder.append("\n")
                .append("}");
        return builder.toString();
    }


    /**
     * Reports overall, Wi-Fi and mobile network availability as "true" or "false".
     */
    public static String getNetworkInfoStatus(Context context) {
        StringBuilder builder = new StringBuilder();
        // The title and all three lines sit inside this check, so a null context returns only a
        // newline and a closing brace, with no opening one.
        if (context != null) {
            builder.append("NetworkStatus").append("\n").append("{").append("\n  ");
            builder.append("isNetworkAvailable").append(":");

            // This check takes no context, unlike the Wi-Fi and mobile checks below.
            if (Utils.isNetworkAvailable()) {
                builder.append("true");
            } else {
                builder.append("false");
            }

            builder.append(",").append("\n  ");
            builder.append("isWifiNetworkAvailable").append(":");

            if (Utils.isWifiNetworkAvailable(context)) {
                builder.append("true");
            } else {
                builder.append("false");
            }

            builder.append(",").append("\n  ");
            builder.append("isMobileNetworkAvailable").append(":");

            if (Utils.isMobileNetworkAvailable(context)) {
                builder.append("true");
            } else {
                builder.append("false");
            }
        }
        builder.append("\n").append("}");
        return builder.toString();
    }

    /**
     * Wraps the stored attest health status in a titled block. Whatever string form the preference
     * value has is written as it stands.
     */
    public static String getAttestHealthCurrentStatus() {
        StringBuilder builder = new StringBuilder();
        builder.append("Attest Health Current Status")
                .append("\n")
                .append("{")
                .append("\n")
                .append("  ");

        builder.append("Attest Health Status Model")
                .append(":")
                .append(KSAppPreference.getAttestHealthStatusCurrentStatus());

        builder.append("\n");
        builder.append("}");

        return builder.toString();
    }

    /**
     * Lists the two account-level remote unlock subscription flags and the two reader-group level
     * values, all read from KSAppPreference.
     */
    public static String getRemoteUnlockSubscriptionStatus() {
        StringBuilder builder = new StringBuilder();
        builder.append("Acme Remote Unlock Subscription Status : ")
                .append("\n")
                .append("{")
                .append("\n")
                .append("  ");

        builder.append("Remote Unlock with Geo-fence Subscription")
                .append(":")
                .append(KSAppPreference.isRemoteUnlockWithGeofenceEnabled());

        builder.append(",")
                .append("\n")
                .append("  ");

        builder.append("Remote Unlock without Geo-fence Subscription")
                .append(":")
                .append(KSAppPreference.isRemoteUnlockWithoutGeofenceEnabled());

        builder.append(",")
                .append("\n")
                .append("  ");

        // These reader-group values are appended as returned, so their text form depends on
        // KSAppPreference's return types.
        builder.append("Remote Unlock with Geo-fence on reader level")
                .append(":")
                .append(KSAppPreference.getGeofenceBasedRemoteUnlockOnReaderGroup());

        builder.append(",")
                .append("\n")
                .append("  ");

        builder.append("Remote Unlock without Geo-fence on reader level")
                .append(":")
                .append(KSAppPreference.getNonGeofenceBasedRemoteUnlockOnReaderGroup());

        builder.append("\n")
                .append("}");
        return builder.toString();
    }

    /**
     * Reports the glimpse and touchless elevator subscription flags from preferences.
     */
    public static String getOtherFeaturesSubscriptionStatus() {
        StringBuilder builder = new StringBuilder();
        builder.append("Other Feature Subscription Status").append("\n").append("{").append("\n  ");

        builder.append("hasGlimpseSubscription").append(":");
        builder.append(KSAppPreference.isGlimpseEnabled());

        builder.append(",").append("\n  ");
        builder.append("hasTouchlessElevatorSubscription").append(":");
        builder.append(KSAppPreference.isTouchlessSubscriptionEnabled());

        builder.append("\n"); builder.append("}");
        return builder.toString();
    }

    /**
     * Reports the touchless elevator subscription flag and, when buildings can be resolved from
     * the database, one group per building with its ids and default floor. Unlike most blocks
     * here, the output has no opening brace after the title.
     */
    public static String getTouchlessElevatorSpecificDataInformation(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        // The subscription flag is always written, even when context is null and no building data
        // is read.
        stringBuilder.append("Touchless Smart Elevator Status").append("\n").append("isTouchlessElevatorSubscriptionEnabled").append(":");
        stringBuilder.append(KSAppPreference.isTouchlessSubscriptionEnabled()).append(",");
        stringBuilder.append("\n");


        List<KSElevatorBuilding> touchlessBuildingList = null;
        // A null context skips the database, so no building section is produced. The three DAO
        // lists are passed to KSBLEServiceHelper, which builds the buildings, and the database is
        // closed before any building is formatted.
        KSAppDatabase database = context != null ? KSDatabaseUtil.getDatabaseInstance(context) : null;
        if (database != null) {
            touchlessBuildingList = KSBLEServiceHelper.getElevatorBuildings(database.daoAccess().getReaderInstSubscriptions(), database.daoAccess().getElevatorBuildingDetails(),
                    database.daoAccess().getElevatorFloorDetails());
            KSDatabaseUtil.closeDatabase(database);
        }
        // The "Elevator Building Information" title appears only when at least one building was
        // built.
        if (touchlessBuildingList != null && touchlessBuildingList.size() > 0) {
            stringBuilder.append("Elevator Building Information:").append("\n");
            String buildingDetails = "{";
            int elevatorSize = touchlessBuildingList.size();
            int count = 0;

            for (KSElevatorBuilding building: touchlessBuildingList) {
                buildingDetails = buildingDetails + "\n  (" + "\n   ";
                buildingDetails = buildingDetails + "elevatorBuildingId" + "-" + building.getBuildingId();
                buildingDetails = buildingDetails + "," + "\n   ";

                buildingDetails = buildingDetails + "elevatorBuildingNumber" + "-" + building.getBuildingNumber();
                buildingDetails = buildingDetails + "," + "\n   ";

                // A building may have no default floor. The next three lines then print false and
                // the word "null" for the floor id and button label.
                KSElevatorFloor defaultFloor = building.getDefaultFloor();
                buildingDetails = buildingDetails + "hasDefaultFloor" + "-" + (defaultFloor != null);
                buildingDetails = buildingDetails + "," + "\n   ";

                buildingDetails = buildingDetails + "defaultFloorId" + "-" + (defaultFloor != null ? defaultFloor.getFloorId() : null);
                buildingDetails = buildingDetails + "," + "\n   ";

                buildingDetails = buildingDetails + "defaultFloorButtonLabel" + "-" + (defaultFloor != null ? defaultFloor.getButtonLabel() : null);
                buildingDetails = buildingDetails + "\n  " + ")";
                count++;
                // Commas go between groups only. With two buildings, count is 1 after the first
                // group, so a comma follows it. After the second, count equals the size and no
                // comma is added.
                if (elevatorSize > count) {
                    buildingDetails = buildingDetails + ",";
                }
            }
            buildingDetails = buildingDetails + "\n" + "}";

            stringBuilder.append(buildingDetails);
        }
        return stringBuilder.toString();
    }

    /**
     * Reports account, enterprise type, subscription flags, token presence, PKOC key state, card
     * format ids and the virtual card. The residential and Telmetia sections are added only when
     * their flags are set. Secret values are reduced to presence flags or a masked form.
     */
    public static String getUserLocalMetaInfoText(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("User Meta Information").append("\n")
                .append("{").append("\n  ");

        builder
                .append("Email")
                .append(":")
                .append(KSAppPreference.getEmailId());

        builder
                .append(",")
                .append("\n  ");
        builder
                .append("CardHolder Id")
                .append(":")
                .append(KSAppPreference.getPrimaryUserCardHolderId());

        builder
                .append(",")
                .append("\n  ");

        builder
                .append("Enterprise")
                .append(":");
        // The flag decides between two labels only, so any enterprise that is not residential is
        // reported as "Commercial".
        if (KSAppPreference.isEnterpriseTypeResidential()){
            builder.append("Residential");
        } else {
            builder.append("Commercial");
        }

        builder.append(",").append("\n  ");

        // Hands-free support and its institution id list are reported only for residential
        // enterprises. The list is wrapped in parentheses exactly as its string form comes back.
        if (KSAppPreference.isEnterpriseTypeResidential()) {
            builder.append("isHandsFreeSupportedForResidential")
                    .append(":")
                    .append(KSAppPreference.isHandfreeSupportedForResidential());

            builder.append(",").append("\n  ");
            builder.append("handsFreeSupportedInstIds").append(":(")
                    .append(KSAppPreference.getHandsFreeEnableInstIdList()).append(")");

            builder.append(",").append("\n  ");
        }

        builder
                .append("Telmetia Lock Subscription")
                .append(":")
                .append(KSAppPreference.isTelmetia2LocksSupported());

        builder.append(",").append("\n  ");
        // The Telmetia detail lines, including token presence, appear only when Telmetia locks are
        // supported.
        if (KSAppPreference.isTelmetia2LocksSupported()) {
            // The value is inverted, so a stored registered status of true prints false here.
            builder.append("isTelmetiaCMSRegistrationFailed")
                    .append(":")
                    .append(!KSAppPreference.isTelmetiaCredentialRegisteredStatus());

            builder.append(",").append("\n  ");
            builder.append("isTelmetiaEnrollmentCompleted")
                    .append(":")
                    .append(KSAppPreference.isTelmetiaEnrollmentFlag());

            builder.append(",").append("\n  ");
            builder.append("isTelmetiaRightsFetched")
                    .append(":")
                    .append(KSAppPreference.isTelmetiaRightsFetched())
                    .append(",").append(" ");
            builder.append("isTelmetiaPayloadFetched")
                    .append(":")
                    .append(KSAppPreference.isTelmetiaPayloadFetched());

            // Tokens are secrets, so only their presence is logged
            builder.append(",").append("\n  ");
            builder.append("TelmetiaIdToken")
                    .append(":")
                    .append(TextUtils.isEmpty(KSAppPreference.getTelmetiaIdToken()) ? "Not Exists" : "Exists");

            builder.append(",").append("\n  ");
            builder.append("TelmetiaAccessToken")
                    .append(":")
                    .append(TextUtils.isEmpty(KSAppPreference.getTelmetiaAccessToken()) ? "Not Exists" : "Exists");

            builder.append(",").append("\n  ");
        }
        // Only the token's presence is logged. Here only null counts as missing, whereas the
        // Telmetia tokens above treat an empty string as missing too.
        builder
                .append("FCM Token Status")
                .append(":")
                .append(KSAppPreference.getFCMToken() != null ? "Exists" : "Not Exists");

        builder
                .append(",")
                .append("\n  ");
        builder
                .append("Default Building Id")
                .append(":")
                .append(KSAppPreference.getDefaultBuildingID());

        builder
                .append(",")
                .append("\n  ");
        builder
                .append("BLE Scanning Service UUID's")
                .append(":")
                .append(KSAppPreference.getServiceUUID());

        builder
                .append(",")
                .append("\n  ");
        // The value is printed exactly as Utils.isAppUpdated() returns it.
        builder
                .append("isAppUpdatedRequiredForAuthorizedReader")
                .append(":")
                .append(Utils.isAppUpdated());

        builder
                .append(",")
                .append("\n  ");
        builder
                .append("hasNFCSubscription")
                .append(":")
                .append(KSAppPreference.isEnterpriseNFCEnabled());

        builder
                .append(",")
                .append("\n  ");
        builder
                .append("hasServerCommandSubscription")
                .append(":")
                .append(KSAppPreference.isTelmetiaServerCommandSupport());

        builder
                .append(",")
                .append("\n  ");
        // If the key check throws, the exception is logged and nothing is written after the colon.
        // The rest of the block is still built.
        builder.append("isPKOCKEYExists")
                .append(":");
        try {
            builder.append(KSPKOCCredentialsManager.getInstance().isKeyExists(KSAppPreference.getPrimaryUserCardHolderId()));
        } catch (Exception e) {
            DallanexLogger.e("KSLoggingUtil", null, e);
        }

        builder
                .append(",")
                .append("\n  ");
        builder.append("isPKOCKEYPendingInPushingToServer")
                .append(":");
        builder.append(KSAppPreference.isPKOCKeySyncingPending());

        builder
                .append(",")
                .append("\n  ");
        builder.append("publicKeyPKOCHexString")
                .append(":");

        // Only the first and last five characters of the key are shown
        String key = Utils.getPKOCPublicKeyHexString(KSAppPreference.getPrimaryUserCardHolderId());
        // firstPart stays null unless the key is long enough. StringBuilder.append then writes the
        // word "null" for an empty, null or short key.
        String firstPart = null;
        // Keys of 11 characters or fewer are not shown at all. A 12-character key "ABCDEFGHIJKL"
        // becomes "ABCDE*****HIJKL".
        if (!TextUtils.isEmpty(key) && key.length() > 11) {
            firstPart = key.substring(0, 5);
            String lastPart = key.substring(key.length() - 5);

            firstPart = firstPart + "*****" + lastPart;
        }
        builder.append(firstPart);

        // Unlike the other database readers in this class, context is passed here without a null
        // check.
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);

        List<KSCardDetailsNetworkData> cardDetailsList = null;
        if (database != null) {
            cardDetailsList = KSDatabaseUtil.getCardDetailsList(database);
        }
        KSDatabaseUtil.closeDatabase(database);
        // The card format line is written only when at least one card row exists. Its leading
        // comma joins it to the key line above.
        if (cardDetailsList != null && !cardDetailsList.isEmpty()) {
            int index = 0;
            builder
                    .append(",")
                    .append("\n  ");
            builder.append("cardFormatIdDetails")
                    .append(":");

            // The ids are joined with commas inside square brackets and no trailing comma. Two
            // cards with ids 10 and 20 give "[10,20]".
            StringBuilder cardDetails = new StringBuilder("[");
            for (KSCardDetailsNetworkData details: cardDetailsList) {
                ++index;
                cardDetails.append(details.getCardFormatId());
                if (cardDetailsList.size() != index) {
                    cardDetails.append(",");
                }
            }
            cardDetails.append("]");
            builder.append(cardDetails);
        }

        // The virtual card line starts on a new line with no indentation. The closing brace is
        // appended straight after its value, with no newline in between.
        builder.append("\n")
                .append("VirtualCard")
                .append(":")
                .append(KSAppPreference.getVirtualCard());

        builder.append("}");
        return builder.toString();
    }

    /**
     * Reports sound, vibration, unlock distance, the enterprise, user and SDK modes of operation,
     * the offline dirty flag, and, for non-residential enterprises, working days and hours.
     */
    public static String getUserPreferenceString() {

        StringBuilder builder = new StringBuilder();
        builder.append("User Preference Status")
                .append("\n")
                .append("{")
                .append("\n  ");

        builder.append("Sound")
                .append(":")
                .append(KSUserPreferenceUtil.getSoundEnabled() ? "On" : "Off");

        builder.append(",").append("\n  ");
        builder.append("Vibration")
                .append(":")
                .append(KSUserPreferenceUtil.getVibrateEnabled() ? "On" : "Off");

        builder.append(",").append("\n  ");
        builder.append("Unlock Door Distance")
                .append(":")
                .append(KSUserPreferenceUtil.getUnlockDoorDistance());

        builder.append(",").append("\n  ");
        builder.append("Enterprise Mode Of Operation")
                .append(":");

        // The mode codes map to 4 Foreground, 2 Low Power Mode and 1 Hands Free. Any other value
        // leaves the text after the colon empty.
        int enterpriseModeOfOperation =  KSAppPreference.getEnterpriseModeOfOperation();

        // Only exact matches are handled, so a combined value such as 3 prints nothing.
        if(enterpriseModeOfOperation == 4) {
            builder.append("Foreground");
        } else if (enterpriseModeOfOperation == 2) {
            builder.append("Low Power Mode");
        } else if (enterpriseModeOfOperation == 1) {
            builder.append("Hands Free");
        }

        builder.append(",").append("\n  ");
        builder.append("User Mode Of Operation")
                .append(":");

        int userModeOfOperation =  KSAppPreference.getUserModeOfOperation();

        if(userModeOfOperation == 4) {
            builder.append("Foreground");
        } else if (userModeOfOperation == 2) {
            builder.append("Low Power Mode");
        } else if (userModeOfOperation == 1) {
            builder.append("Hands Free");
        }

        builder.append(",").append("\n  ");
        builder.append("SDK Mode Of Operation").append(":");

        // The SDK mode is taken from the first true check, in this order: foreground, low power,
        // hands free. If none is true, the value is empty.
        if(KSUserPreferenceUtil.isForegroundAccessMode()) {
            builder.append("Foreground");
        } else if (KSUserPreferenceUtil.isLowPowerAccessMode()) {
            builder.append("Low Power Mode");
        } else if (KSUserPreferenceUtil.isHandsFreeAccessMode()){
            builder.append("Hands Free");
        }

        builder.append(",").append("\n  ");
        // The value shown is the dirty state flag of the offline preference manager, printed as
        // returned.
        builder.append("Acme User Preference Offline Mode").append(":")
                .append(KSOfflineUserPreferenceManager.isPreferenceDirtyState());

        // Working days and hours apply only to commercial enterprises, so they are left out for
        // residential ones.
        if (! KSAppPreference.isEnterpriseTypeResidential()) {
            builder.append(",").append("\n  ");
            builder.append("Working Days").append(":")
                    .append(KSUserPreferenceUtil.getWorkingDaysList(KSUserPreferenceUtil.getWorkingDays()));

            builder.append(",").append("\n  ");
            // The hour and minute are joined by a hyphen. A start of 9 hours and 30 minutes prints
            // as "9-30".
            builder.append("Start Working Hours").append(":")
                    .append(KSUserPreferenceUtil.getOfficeStartHours(KSUserPreferenceUtil.getInTimeValues()));
            builder.append("-").append(KSUserPreferenceUtil.getOfficeStartMinutes(KSUserPreferenceUtil.getInTimeValues()));
            builder.append(",").append("\n  ");
            builder.append("End Working Hours").append(":")
                    .append(KSUserPreferenceUtil.getOfficeEndHours(KSUserPreferenceUtil.getOutTimeValues()));
            builder.append("-").append(KSUserPreferenceUtil.getOfficeEndMinutes(KSUserPreferenceUtil.getOutTimeValues()));
        }

        builder.append("\n")
                .append("}");
        return builder.toString();
    }

    /**
     * Reports whether a security token is stored and whether the user counts as valid. The block
     * has braces but no title line.
     */
    public static String getTokenStatus() {
        StringBuilder builder = new StringBuilder();
        builder.append("{").append("\n  ");
        builder.append("TokenStatus").append(":");
        // TextUtils.isEmpty treats null and "" alike, so both report the token as Invalid. Only
        // presence is checked; the token itself is not validated here.
        if(TextUtils.isEmpty(KSAppPreference.getSecurityToken())) {
            builder.append("Invalid");
        } else {
            builder.append("Valid");
        }

        builder.append(",").append("\n  ");
        builder.append("UserStatus").append(":");

        // The user validity decision is made entirely by KSBLEUtil.isValidUser().
        if(KSBLEUtil.isValidUser()) {
            builder.append("Valid");
        } else {
            builder.append("Invalid");
        }

        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

    /**
     * Reports reader counts, one detail group per stored reader, whether the reader refresh has
     * expired, the touring reader ids, the enterprise GUID records and the last refresh time. A
     * null context skips the database, so counts print 0 and no reader or GUID sections appear.
     */
    public static String getReaderSpecificInformation(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Readers Specific Information").append("\n");

        List<KSReaderNetworkData> readersList = null;
        List<KSEncryptionCredentialsGUID> guidList = null;
        // Both the readers and the GUID rows are read before the database is closed. The output
        // below is built only from these loaded lists.
        if (context != null) {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);
            readersList = KSDatabaseUtil.getReadersData(database);
            guidList = database.daoAccess().getEncryptionCredentialsGUID();
            KSDatabaseUtil.closeDatabase(database);
        }

        stringBuilder.append("Readers Count").append(":");
        // A null list prints 0, the same as an empty one.
        stringBuilder.append(readersList != null ? readersList.size() : 0).append(",").append(" ");

        if (readersList != null && readersList.size() > 0) {
            stringBuilder.append("Assigned Reader Count").append(":");
            
            int count = 0;
            for (KSReaderNetworkData reader : readersList) {
                // Overlay readers count as assigned even when their assigned flag is false. This
                // loop runs before process() is called on any reader.
                if (reader.getIsAssigned() || reader.isOverlayReader()) {
                    count++;
                }
            }
            stringBuilder.append(count).append(",").append("\n");
            
        }
        
        if (readersList != null && readersList.size() > 0) {
            // The detail groups are built as one string and appended after this label, followed by
            // a trailing comma.
            stringBuilder = stringBuilder.append("Readers Information").append(":");

            String readersInfo = "{" + "\n";
            int count = 0;
            for (KSReaderNetworkData reader : readersList) {
                // process() runs on each reader before any of its fields are read in this loop.
                reader.process();
                readersInfo += "\n  (" + "\n   ";
                readersInfo += "readerID" + "-" + reader.getReaderId();
                readersInfo += ", ";
                readersInfo += "description" + "-" + reader.getDescription();
                readersInfo += ", ";
                readersInfo += "readerNumber" + "-" + reader.getReaderNumber();
                readersInfo += ", ";
                readersInfo += "serialNumber" + "-" + reader.getSerialNumber();
                readersInfo += ", ";
                readersInfo += "companyId" + "-" + reader.getCompanyID();
                readersInfo += ", ";
                readersInfo += "isAssigned" + "-" + reader.getIsAssigned();
                readersInfo += ", ";
                readersInfo += "readerModeOfOperation" + "-" + reader.getModeOfOperationString();
                readersInfo += ", ";
                readersInfo += "readerLocation" + "-" + reader.getReaderLocationString();
                readersInfo += ", ";
                readersInfo += "isSmartElevatorReader" + "-" + reader.isSmartElevatorReader();
                readersInfo += ", ";
                readersInfo += "isWirelessReader" + "-" + KSBLEServiceHelper.isWirelessReader(reader);
                readersInfo += ", ";
                readersInfo += "isNFCReader" + "-" + reader.isNFCReader();
                readersInfo += ", ";
                readersInfo += "isBLEDisabledReader" + "-" + reader.isBleDisabled();
                readersInfo += ", ";
                readersInfo += "isReaderPublicKeyExists" + "-" + !TextUtils.isEmpty(reader.getReaderPublicKey());
                readersInfo += ", ";
                // The null check short-circuits, so shouldWriteOpenDoorCredentials is not called
                // for a reader without a config type, and the value prints false.
                readersInfo += "shouldWriteWeigendCredentialsCommand" + "-" + ((reader.getReaderConfigType() != null) && KSBLEServiceHelper.shouldWriteOpenDoorCredentials(reader));
                readersInfo += ", ";
                // The bit length key is left out entirely when it is null, instead of printing
                // "null".
                if (reader.getWiegandCredentialBits() != null) {
                    readersInfo += "readerWeigendCredentialsBitsLength" + "-" + reader.getWiegandCredentialBits();
                    readersInfo += ", ";
                }
                // Only the presence of a door credential is logged; an empty or null credential
                // reports false.
                readersInfo += "isWeigendDoorCredentialsExists" + "-" + !TextUtils.isEmpty(reader.getDoorCredential());
                readersInfo += ", ";
                readersInfo += "isOfflineTypeReader" + "-" + reader.isOfflineTypeLock();
                readersInfo += ", ";
                readersInfo += "readerModeOfOperationType" + "-" + reader.getModeOfOperation();

                // Only hands-free readers get a subtype. The first matching check wins, in this
                // order: LEQ, automatic, turnstile, elevator, then plain hands free.
                if (reader.getModeOfOperationString().equalsIgnoreCase("Hands Free")) {
                    if (reader.isLEQReader()) {
                        readersInfo += ", " + "HandsFree-" +"LEQ";
                    } else if (reader.isAutomaticReader()) {
                        readersInfo += ", " + "HandsFree-" +"Automatic";
                    } else if (reader.isTurnsTileReader()) {
                        readersInfo += ", " + "HandsFree-" +"Turnstile";
                    } else if (reader.isElevatorReader()) {
                        readersInfo += ", " + "HandsFree-" +"Elevator";
                    } else {
                        readersInfo += ", " + "HandsFree-" +"Hands Free";
                    }
                }

                readersInfo += ")";

                // The comma between groups works as in the building list: it follows every group
                // except the last.
                ++count;
                if (readersList.size() > count) {
                    readersInfo += ",";
                }
            }

            readersInfo += "\n" + "}";
            stringBuilder.append(readersInfo);
            stringBuilder.append(",").append("\n");
        }

        // The expiry is computed from the stored refresh time by KSBLEUtil.hasDatePassed.
        stringBuilder.append("Readers Refresh Expired").append(":");
        // Readers data expires after one week
        stringBuilder.append(KSBLEUtil.hasDatePassed(KSAppPreference.getReadersRefreshTime(), 604800000L)).append(",").append("\n");

        // The touring reader ids are printed as returned, under a key that uses a hyphen instead
        // of a colon.
        stringBuilder.append("isReaderTouringCompleted").append("-").append(KSTelmetiaTouringUtil.getTouringReadersIds()).append(",").append("\n");

        // This heading is written even when no GUID rows exist, and it is then followed only by a
        // blank line.
        stringBuilder.append("Enterprise Guid").append("-").append("\n");

        if (guidList != null && guidList.size() > 0) {
            for (KSEncryptionCredentialsGUID encryptionCredentialsGUID : guidList) {
                stringBuilder.append("(").append("\n  ");
                stringBuilder.append("Enterprise Guid").append("-").append(encryptionCredentialsGUID.getEnterpriseId()).append("\n  ");
                stringBuilder.append("Obfuscated Guid").append("-").append(encryptionCredentialsGUID.getObfuscatedGuid()).append("\n  ");
                stringBuilder.append("Source Guid").append("-").append(encryptionCredentialsGUID.getSourceGuid());

                stringBuilder.append("\n)");
                // Every GUID group, including the last one, is followed by a comma and a newline.
                stringBuilder.append(",").append("\n");
            }
        }

        stringBuilder.append("\n");

        stringBuilder.append("Last Readers Refresh Time").append(":");
        // A refresh time of 0 or less leaves the value empty. Any other value is printed through
        // Date.toString() in the device time zone.
        stringBuilder.append(KSAppPreference.getReadersRefreshTime() > 0 ? new Date(KSAppPreference.getReadersRefreshTime()).toString() : "");
        return stringBuilder.toString();
    }
}
