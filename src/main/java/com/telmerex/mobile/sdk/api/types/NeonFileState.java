package com.telmerex.mobile.sdk.api.types;

/**
 * Where a neon file stands between the backend and the device.
 */
public enum NeonFileState {
    AVAILABLE,
    REQUEST_ADD,
    DEPLOY_IN_PROGRESS,
    DEPLOYED,
    REQUEST_REMOVE,
    REMOVE_IN_PROGRESS,
    REMOVED,
    REJECTED
}
