package com.dallanex.dormakabaSDK.utility;

/**
 * Class represent different status
 * INITIATE_REGISTRATION_STARTED   This mean initiate registration is started
 * INITIATE_REGISTRATION_COMPLETED This mean initiate registration is completed
 * INITIATE_REGISTRATION_FAILED    This mean initiate registration is failed
 * BACKEND_REGISTRATION_STARTED    This mean registration with dormkaba is started
 * BACKEND_REGISTRATION_COMPLETED  This mean registration with dormkaba is completed
 * BACKEND_REGISTRATION_FAILED     This mean registration with dormkaba is failed
 */
public enum OFSRegistrationState {

    /**
     * User registration will initialize. At the time of initialize this status will be return
     */
    INITIATE_REGISTRATION_STARTED,
    /**
     * This status return when initiate registration is complete else return initiate registration failed.
     */
    INITIATE_REGISTRATION_COMPLETED,
    /**
     * If due to any issue with Dormakaba server initiate registration is not complete then this status return
     */
    INITIATE_REGISTRATION_FAILED,

    /**
     * User registration is initialize with dormkaba server.
     */
    BACKEND_REGISTRATION_STARTED,
    /**
     * This status return when dormkaba registration is complete
     */
    BACKEND_REGISTRATION_COMPLETED,
    /**
     * If due to any issue with Dormakaba server registration is not complete then this status return
     */
    BACKEND_REGISTRATION_FAILED

}
