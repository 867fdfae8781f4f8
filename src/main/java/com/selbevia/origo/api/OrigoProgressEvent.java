/*
 * Holds one transaction step as a plain string.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.ProgressEvent;

/** A step of a running endpoint transaction. */
public final class OrigoProgressEvent {
    private final String progressType;

    public OrigoProgressEvent(String progressType) {
        this.progressType = progressType;
    }

    public OrigoProgressEvent(ProgressEvent aamsRef) {
        // Keeps only the device enum constant's name, so callers compare strings rather than
        // device SDK types.
        this(aamsRef.progressType().name());
    }

    public String progressType() {
        return progressType;
    }
}
