package com.norvevik.mobileaccesscore;

/**
 * Type of the service's screenManager field. The service declares the field and uses nothing of it.
 */
public final class ScreenManager {
}
