/*
 * An interface with no members, so implementing it adds no methods.
 */
package com.norvevik.mobileaccesscore;

public interface LocationMarker {
}
