/*
 * Key file lifecycle states: deploy, remove, add and remove requests, rejection and activation
 * outcomes, plus an uninitialised SDK and a general error.
 */
package com.dallanex.dormakabaSDK.utility;

public enum OFSKeyFileState {
    AVAILABLE, //0
    DEPLOY_IN_PROGRESS,//1
    DEPLOYED, //2
    REMOVE_IN_PROGRESS,//3
    REMOVED,//4
    REQUEST_ADD,//5
    REQUEST_REMOVE,//6
    REJECTED,//7
    ACTIVATED,//8
    ACTIVATION_FAILED,//9
    DEACTIVATED, //10
    DEACTIVATION_FAILED,//11
    SDK_NOT_INITILIZED,
    ERROR
}
