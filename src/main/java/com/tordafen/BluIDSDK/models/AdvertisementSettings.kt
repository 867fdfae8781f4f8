package com.tordafen.BluIDSDK.models

/**
 * Advertisement setting written by BluPOINTAPI.updateAdvertisingSettings; value is its index byte.
 */
enum class AdvertisementSettings(val value: Int) {
    readerID(1),
    tap(2),
    twist(3),
    wave(4),
    range(5),
    appleWatch(6),
    ai(7),
    appSpecific(8),
    BluREMOTE(9),
    isWiegandEnabled(10),
    enhancedTap(11),
    enhancedTap1(12),
    enhancedTap2(13),
    enhancedTap3(14)
}
