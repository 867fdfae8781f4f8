package com.dallanex.kastlesdk.telmetia.touring.constants;

/**
 * This interface is used to define constants related to telmetia tour
 */
public interface KSTelmetiaTouringConstants {

    // default count of signed pl acknowledgement messages
    int TOUR_PL_ACKNOWLEDGEMENT_DEFAULT_COUNT = 1;

    // this value is used to get count of acknowledgement messages to set acknowledge to true
    int TOUR_PL_DAY_LIGHT_ACKNOWLEDGEMENT_DEFAULT_COUNT = 3;

    // this value is used to get count of acknowledgement messages to set acknowledge to true
    // during PM
    int TOUR_PM_ACKNOWLEDGEMENT_DEFAULT_COUNT = 3;

    // retry connection for unlock tour scenario counter i.e total number of retry
    int TOUR_CONNECTION_RETRY_COUNTER = 5;

    // retry for unlock tour scenario time interval
    // this value is used to provide pause time between the ble connection process, during retry
    int TOUR_CONNECTION_RETRY_TIME_INTERVAL = 600;

    // time in milliseconds after which the tour disconnect timer task runs
    int TOUR_DISCONNECT_TIMER_TASK_SCHEDULE_TIME = 30000;

    // Number of chunks of records
    int TOUR_RECORDS_CHUNKS_COUNT = 5;

    // Following progress percentages are used to show the percentage of tour process completed
    float TOUR_CONNECTION_PROGRESS = 0.1f;
    /**
     * Progress values are fractions of 1.0 and rise with each tour stage: 0.1 connected, 0.2
     * services discovered, 0.3 characteristics registered, 0.7 data acknowledged.
     */
    float TOUR_SERVICE_DISCOVERED_PROGRESS = 0.2f;
    float TOUR_CHARACTERISTIC_REGISTERED_PROGRESS = 0.3f;
    float TOUR_TOUR_DATA_ACKNOWLEDGEMENT_PROGRESS = 0.7f;

    // Tour Commands constants
    String TOUR_COMMAND_TOURING = "TOURING COMMAND";
    /**
     * Text labels for the tour commands, kept alongside TOUR_COMMAND_TOURING.
     */
    String TOUR_COMMAND_CONFIG = "CONFIG COMMAND";
    String TOUR_COMMAND_SCHEDULE = "SCHEDULE COMMAND";
    String TOUR_COMMAND_AUTH = "AUTHENTICATION COMMAND";
    String TOUR_COMMAND_SERVER_UNLOCK = "UNLOCK SERVER COMMAND";

    // UUID's for the BLE GATT Services and Characteristics for two main services along
    // with their characteristics
    String UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * The client config UUID above is the standard Bluetooth descriptor for enabling
     * notifications. The two service UUIDs differ only in the fourth group, 99F2 versus 99F5, and
     * both end in 1500.
     */
    String UUID_GENERAL_SERVICE = "52052C11-E701-4782-99F2-8CE88DBB1500";
    String UUID_CREDENTIALS_CHARACTERISTIC = "52052C11-E701-4782-99F2-8CE88DBB1503";
    String UUID_CONFIG_CHARACTERISTIC = "52052C11-E701-4782-99F7-8CE88DBB1502";
    String UUID_DATA_TRANSACTION_SERVICE = "52052C11-E701-4782-99F5-8CE88DBB1500";
    /**
     * RX characteristics use suffixes 1501 to 1504 and TX use 1505 to 1508, each side in the same
     * order: length, data, CRC, ack.
     */
    String UUID_RX_LENGTH_CHARACTERISTIC = "52052C11-E701-4782-99F5-8CE88DBB1501";
    String UUID_RX_DATA_CHARACTERISTIC = "52052C11-E701-4782-99F5-8CE88DBB1502";
    String UUID_RX_CRC_CHARACTERISTIC = "52052C11-E701-4782-99F5-8CE88DBB1503";
    String UUID_RX_ACK_CHARACTERISTIC = "52052C11-E701-4782-99F5-8CE88DBB1504";
    String UUID_TX_LENGTH_CHARACTERISTIC = "52052C11-E701-4782-99F5-8CE88DBB1505";
    String UUID_TX_DATA_CHARACTERISTIC = "52052C11-E701-4782-99F5-8CE88DBB1506";
    String UUID_TX_CRC_CHARACTERISTIC = "52052C11-E701-4782-99F5-8CE88DBB1507";
    String UUID_TX_ACK_CHARACTERISTIC ="52052C11-E701-4782-99F5-8CE88DBB1508";

    // Name of the encryption method that is used to encrypt and decrypt data
    String ENCRYPTION_ALGORITHM = "AES";
}
