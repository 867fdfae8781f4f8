/*
 * Holds shared compile-time constants: numbered database schema versions with a pointer to the
 * current one, plus string keys for service actions, a bundle entry and a building ID.
 */
package com.dallanex.kastlesdk.storage.database;

public class KSDatabaseConstants {
    public static final int DATABASE_VERSION_1 = 1;
    public static final int DATABASE_VERSION_2 = 2;
    public static final int DATABASE_VERSION_3 = 3;
    public static final int DATABASE_VERSION_4 = 4;
    public static final int DATABASE_VERSION_5 = 5;
    public static final int DATABASE_VERSION_6 = 6;
    public static final int DATABASE_VERSION_7 = 7;
    public static final int DATABASE_VERSION_8 = 8;
    public static final int DATABASE_VERSION_9 = 9;
    public static final int DATABASE_VERSION_10 = 10;
    public static final int DATABASE_VERSION_11= 11;
    public static final int DATABASE_VERSION_12= 12;
    public static final int DATABASE_VERSION_13= 13;
    public static final int DATABASE_VERSION_14= 14;
    public static final int DATABASE_VERSION_15= 15;




    /**
     * Resolves to 15, the highest version declared above, so a new schema version needs its own
     * constant and this alias pointed at it.
     */
    public static final int CURRENT_DATABASE_VERSION = DATABASE_VERSION_15;

    /**
     * Each value here matches its constant's name, so the text stays readable wherever it is
     * logged or compared.
     */
    public static final String SERVICE_ACTION_INSERT_DATABASE = "INSERT_DATABASE";
    public static final String SERVICE_ACTION_CLEAR_USER_DATA = "CLEAR_USER_DATA";
    public static final String SERVICE_ACTION_SETUP_BLE_MODEL = "SETUP_BLE_MODEL";
    public static final String INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE = "INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE";
    /**
     * Unlike its neighbours, this value drops the leading "BUNDLE_" from the constant's name.
     */
    public static final String BUNDLE_EXIT_ENTRY_API_DATA = "EXIT_ENTRY_API_DATA";
    public static final String BUILDING_ID =  "BUILDING_ID";
}
