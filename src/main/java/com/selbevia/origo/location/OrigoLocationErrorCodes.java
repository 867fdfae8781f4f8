package com.selbevia.origo.location;

/**
 * Error raised to {@link OrigoLocationListener#onError}; callers only pass it along.
 */
public enum OrigoLocationErrorCodes {
}
