/*
 * Card credential registration stages: started, then either completed or failed.
 */
package com.dallanex.dormakabaSDK.utility;

public enum OFSCardCredentialState {
    CREDENTIAL_REGISTRATION_STARTED,  //0
    CREDENTIAL_REGISTRATION_COMPLETED, //1
    CREDENTIAL_REGISTRATION_FAILED // 2
}
