/*
 * Lists file states. Each label equals its constant name, so FileInfo can write the label and read
 * it back with valueOf.
 */
package com.telmerex.mobile.sdk.files;

public enum FileState {
    deployed("deployed"),
    available("available"),
    removed("removed"),
    deployInProgress("deployInProgress"),
    removeInProgress("removeInProgress"),
    rejected("rejected"),
    requestAdd("requestAdd"),
    requestRemove("requestRemove");

    private String label;

    FileState(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

}
