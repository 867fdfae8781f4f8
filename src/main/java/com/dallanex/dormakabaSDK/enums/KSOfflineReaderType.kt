package com.dallanex.dormakabaSDK.enums

/**
 * Kinds of offline readers; a reader stores the ordinal.
 */
enum class KSOfflineReaderType {
    DORMAKABA
}
