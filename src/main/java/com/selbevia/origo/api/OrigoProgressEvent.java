package com.selbevia.origo.api;

/** A step of a running endpoint transaction. */
public final class OrigoProgressEvent {
    private final String progressType;

    public OrigoProgressEvent(String progressType) {
        this.progressType = progressType;
    }

    public String progressType() {
        return progressType;
    }
}
