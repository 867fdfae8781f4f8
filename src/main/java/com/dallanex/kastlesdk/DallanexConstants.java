/*
 * Groups the SDK's shared constants into nested interfaces, one per topic: reader kinds and
 * states, error codes, modes and flags. Interface fields are implicitly public static final, so
 * these are compile-time constants copied into the code that uses them, and changing a value only
 * takes effect once that code is recompiled. @Keep stops code shrinking from removing the
 * annotated interfaces. Most sets are plain codes compared by equality, but KSWorkingDays and
 * KSModeOfOperations use powers of two, so their values can be combined into one int.
 */
package com.dallanex.kastlesdk;

import androidx.annotation.Keep;

public class DallanexConstants {

    @Keep
    public interface KSReaderPlatformId {
        int DORMAKABA = 64;
    }

    @Keep
    public interface KSCustomScheduleExactAlarmPermission {
        String SCHEDULE_EXACT_ALARM_PERMISSION = "Custom_Permission_Schedule_Exact_Alarm";
    }

    @Keep
    public interface KSNFCStatus {
        int NFC_NOT_SUPPORTED = 0;
        int NFC_DISABLED = 1;
        int NFC_SUBSCRIBED = 2;
        int NFC_NON_SUBSCRIBED = 3;
    }

    @Keep
    public interface KSTelmetiaMonitorAction {
        /**
         * Values contain spaces and mixed case, and the last three are outcome labels rather than
         * actions, so editing any text changes the exact string produced wherever it is used.
         */
        String AL_ENROLL_DEVICE = "AL Enroll Device";
        String AL_PULL_ACCESS_RIGHTS = "AL Pull Access Rights";
        String AL_PULL_PAYLOAD = "AL Pull Payload";
        String AL_AUTH_COMMAND = "AL Authentication Command";
        String AL_OFFLINE_LOCK_INFO = "AL Offline Lock Info API";
        String AL_RESET_SERVER_COMMAND = "AL Reset Server Command";
        String AL_UNLOCK_SERVER_COMMAND = "AL Unlock Server Command";
        String AL_UNLOCK_SERVER_SEQ0_COMMAND = "AL Unlock Server Seq 0 Command";
        String REGISTRATION = "Registration";
        String AL_SUCCESS = "Success";
        String AL_STARTED = "Started";
        String AL_FAIL = "Fail";
    }

    @Keep
    public interface KSElevatorDirection {
        int UP = 1;
        int DOWN = 2;
    }

    @Keep
    public interface KSTelmetiaCMSetupState {
        /**
         * Codes 1 to 3 are the setup steps and 4 to 6 their failures in the same order; 7 is
         * completion and 8 to 11 are registration states.
         */
        int UNKNOWN = 0;
        int TELMETIA_ENROLLING = 1;
        int TELMETIA_FETCHING_RIGHTS = 2;
        int TELMETIA_FETCHING_PAYLOADS = 3;
        int TELMETIA_ENROLLMENT_FAILED = 4;
        int TELMETIA_RIGHTS_FAILED = 5;
        int ALLEGIION_PAYLOAD_FAILED = 6;
        int TELMETIA_SETUP_COMPLETED = 7;
        int TELMETIA_CMS_REGISTRATION_FAILED = 8;
        int TELMETIA_CMS_REGISTRATION_IN_PROGRESS = 9;
        int TELMETIA_CMS_REGISTRATION_COMPLETED = 10;
        int TELMETIA_CMS_REGISTRATION_NOT_REQUIRED = 11;
    }

    @Keep
    public interface KSReaderAccessState {
        /**
         * STATE_NONE is 21, not 0, so an int left at its default of zero is not STATE_NONE;
         * touring uses 1 to 3, unlocking 11 to 13 and link events 22 to 24.
         */
        int STATE_NONE = 21;
        int STATE_TOURING_STARTED = 1;
        int STATE_TOURING_SUCCESS = 2;
        int STATE_TOURING_FAILED = 3;
        int STATE_UNLOCKING_STARTED = 11;
        int STATE_UNLOCKING_SUCCESS = 12;
        int STATE_UNLOCKING_FAILED = 13;
        int STATE_FOUND = 22;
        int STATE_CONNECT = 23;
        int STATE_DISCONNECT = 24;
    }

    @Keep
    public interface KSReaderUnlockingDistance {
        /**
         * The two distances have equal size and opposite sign.
         */
        int UNLOCKING_DISTANCE_FAR = -4;
        int UNLOCKING_DISTANCE_NEAR = 4;
    }

    @Keep
    public interface KSEnterpriseType {
        int NONE = 0;
        int ENTERPRISE_RESIDENTIAL = 1;
        int ENTERPRISE_COMMERCIAL = 2;
    }

    @Keep
    public interface KSPermissionStatusCode {
        /**
         * Granted is 1 and denied is -1, so 0 is neither status.
         */
        int STATUS_GRANTED = 1;
        int STATUS_DENIED = -1;
    }

    @Keep
    public interface KSInitBLEErrorCode {
        int UNAUTHORIZED_USER_ERROR = 1;
        int PERMISSION_ERROR = 2;
        int NON_BLE_USER_ERROR = 3;
    }

    @Keep
    public interface KSReaderType {
        /**
         * Values are matched by number, not by declaration order, which is not ascending here (8
         * follows 9, 12 follows 13, 14 follows 15), so renumbering an entry changes its meaning.
         */
        int READER_NONE = 0;
        int READER_ELEVATOR = 1;
        int READER_INTERIOR = 2;
        int READER_PERIMETER = 3;
        int READER_OCCUPANCY = 4;
        int READER_GARAGE_ENTRY = 5;
        int READER_GARAGE_EXIT = 6;
        int READER_TRUNSTILE = 7;
        int READER_STAIRWAY = 9;
        int READER_BATHROOM = 8;
        int READER_GARAGE_ENTRY_WITH_LOOP = 10;
        int READER_GARAGE_EXIT_WITH_LOOP = 11;
        int READER_AUTOMATIC = 13;
        int READER_WIRED_BEACON = 12;
        int READER_NON_BLE = 15;
        int READER_STORAGE = 14;
        int READER_APARTMENT = 16;
        int READER_OFFLINE = 17;
        int READER_WIRELESS = 18;
    }

    @Keep
    public interface KSBLEReaderType {
        String BLE_DEVICE_DALLANEX = "DALLANEX";
        String BLE_DEVICE_DORMAKABA = "DORMAKABA";
        String BLE_DEVICE_TELMETIA = "TELMETIA";
        String BLE_DEVICE_FEASY_BEACON = "FEASY BEACON";
    }

    @Keep
    public interface KSGeneratePDFErrorCode {
        /**
         * Here NONE is 1, not 0 as in the other NONE constants, so zero is not the no-error value
         * for these codes.
         */
        int NONE = 1;
        int NO_DATA_AVAILABLE_ERROR = 2;
        int FILE_ERROR = 3;

        /**
         * The deprecated entries still hold 4 and 5, so those numbers are not free for new codes.
         */
        @Deprecated
        int EXTERNAL_STORAGE_UNAVAILABLE_ERROR = 4;

        @Deprecated
        int WRITE_EXTERNAL_STORAGE_PERMISSION_ERROR = 5;
    }

    public interface KSElevatorReaderErrorCode {
        /**
         * These codes use 101 to 104, outside every value of KSBLEReaderErrorCode, so the two sets
         * never collide in one int.
         */
        int BLE_ELEVATOR_DESTINATION_NOT_FOUND_ERROR = 101;
        int BLE_ELEVATOR_SAME_FLOOR_ERROR = 102;
        int BLE_ELEVATOR_HAS_NOT_TOUCH_LESS_SUBSCRIPTION_ERROR = 103;
        int BLE_ELEVATOR_IN_CAR_DESTINATION_WRITE_CREDENTIAL_ERROR = 104;
    }

    @Keep
    public interface KSBLEReaderErrorCode {
        /**
         * Values 11 to 13 and 17 are unassigned, and the last code jumps to 501.
         */
        int NONE = 0;
        int DEVICE_BLUETOOTH_OFF = 1;
        int DEVICE_LOCATION_OFF = 2;
        int DEVICE_BLUETOOTH_LOCATION_OFF = 3;
        int RESTART_PROCESS_ON_SCANNING_FAILED = 4;
        int RESTART_PROCESS_ON_GATT_CONNECTION_FAILED = 5;
        int BLE_HEARTBEAT_ERROR = 6;
        int BLE_READER_NOT_IN_RANGE_ERROR = 7;
        int BLE_TELMETIA_UNLOCK_ERROR = 8;
        int UNAUTHORIZED_USER_ERROR = 9;
        int BLE_PERMISSION_ERROR = 10;
        int BLE_PKOC_READER_UNLOCK_ERROR = 14;
        int BLE_READER_CONNECTION_IN_PROGRESS_ERROR = 15;
        int BLE_READER_TELMETIA_FREQUENT_ACCESS_ERROR = 16;
        int BLE_READER_NO_INTERNET_ERROR = 18;
        int BLE_TELMETIA_SCANNING_LOCATION_SERVICE_ACCESS_ERROR = 501;
    }

    @Keep
    public interface KSReaderModeOfOperation {
        /**
         * APP_TAP_NOTIFICATION jumps to 11, leaving 7 to 10 unassigned.
         */
        int HANDS_FREE = 0;
        int VKK = 1;
        int WAVE = 2;
        int APP_TAP = 3;
        int App_TAP_WITH_PIN = 4;
        int APP_TAP_BIOMETRIC = 5;
        int REMOTE_UNLOCK = 6;
        int APP_TAP_NOTIFICATION = 11;
    }

    @Keep
    public interface KSBLEReaderZone {
        int NONE = 0;
        int PRESENCE = 1;
        int FAST_SCAN = 2;
        int SURE_SHOT = 3;
        int ACTION = 5;
    }

    @Keep
    public interface KSWorkingDays {
        /**
         * Each day is a distinct bit, so days combine with OR, for example MONDAY | WEDNESDAY |
         * FRIDAY = 1 + 4 + 16 = 21, and (mask & FRIDAY) != 0 tests one day; all seven days give
         * 127.
         */
        int MONDAY = 1;
        int TUESDAY = 2;
        int WEDNESDAY = 4;
        int THURSDAY = 8;
        int FRIDAY = 16;
        int SATURDAY = 32;
        int SUNDAY = 64;
    }

    @Keep
    public interface KSModeOfOperations {
        /**
         * These modes are bits too: HANDS_FREE_MODE | FOREGROUND_MODE = 1 + 4 = 5.
         */
        int HANDS_FREE_MODE = 1;
        int LOW_POWER_MODE = 2;
        int FOREGROUND_MODE = 4;
    }
}
