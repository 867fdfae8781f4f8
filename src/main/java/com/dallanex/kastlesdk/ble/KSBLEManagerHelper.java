/*
 * Declares an empty final class with no members or behavior.
 */
package com.dallanex.kastlesdk.ble;

public final class KSBLEManagerHelper {

}
