package com.tordafen.BluIDSDK.models

/**
 * When hands-free access may run: only while the app is in the foreground, or always.
 */
enum class AllowAccessType {
    foreground,
    always
}
