/*
 * Declares a final class with no members.
 */
package com.telmerex.mobile.sdk.u0;

public final class EmptyApiHelper {

}
