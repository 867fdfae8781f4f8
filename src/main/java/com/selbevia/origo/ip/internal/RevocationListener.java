/*
 * Single-method callback interface that receives onRevoke with no arguments.
 */
package com.selbevia.origo.ip.internal;

public interface RevocationListener {
    void onRevoke();
}
