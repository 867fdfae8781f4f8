/*
 * A final class with no fields or methods.
 */
package com.norvevik.mobileaccesscore;

public final class ApiModelPlaceholder {
}
