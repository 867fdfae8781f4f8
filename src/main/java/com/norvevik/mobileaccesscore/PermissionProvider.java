package com.norvevik.mobileaccesscore;

/**
 * interface for permission business objects
 */
public interface PermissionProvider {
}
