package com.selbevia.origo.api.logger;

/**
 * Marker interface without members.
 */
public interface LoggerMarker {
} // class LoggerMarker
