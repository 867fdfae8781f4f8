package com.telmerex.mobile.sdk.api.types;

/**
 * A key file (neon file) that the backend deploys to the device.
 */
public interface NeonFile {
}
