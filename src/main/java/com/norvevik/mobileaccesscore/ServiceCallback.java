package com.norvevik.mobileaccesscore;

/**
 * The service's serviceCallback, an anonymous implementation with nothing to implement.
 */
public interface ServiceCallback {
}
