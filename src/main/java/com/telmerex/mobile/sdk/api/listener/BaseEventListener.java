package com.telmerex.mobile.sdk.api.listener;

/**
 * Common type of the SDK's event listeners, so that one call can unregister a listener from every
 * event group it joined.
 */
public interface BaseEventListener {
}
