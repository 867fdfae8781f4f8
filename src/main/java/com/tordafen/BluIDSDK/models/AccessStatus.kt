/*
 * Outcome of an access attempt, each case carrying a readable label.
 */
package com.tordafen.BluIDSDK.models

enum class AccessStatus(var access: String) {
    granted("Access Granted"),
    denied("Access Denied"),
    error("Access Error");
}
