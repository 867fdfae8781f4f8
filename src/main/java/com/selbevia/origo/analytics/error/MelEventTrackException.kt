package com.selbevia.origo.analytics.error

/**
 * Thrown when an event can't be tracked or the SDK's settings are invalid.
 */
class MelEventTrackException(message: String?) : Exception(message)
