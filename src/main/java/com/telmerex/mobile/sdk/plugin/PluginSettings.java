/*
 * Holds five settings for a plugin: a transport FileName and four flags, all fixed by the
 * constructor. The fields are public and final, so direct field access and the getters always
 * return the same values. A null transport is stored as given.
 */
package com.telmerex.mobile.sdk.plugin;

import com.telmerex.mobile.sdk.data.FileName;

public class PluginSettings {

    public final FileName transport;
    public final boolean allowBackground;
    public final boolean requiresConnection;
    public final boolean autoUpdate;
    public final boolean debuggable;

    public PluginSettings(FileName transport, boolean allowBackground, boolean requiresConnection, boolean autoUpdate, boolean debuggable) {
        this.transport = transport;
        this.allowBackground = allowBackground;
        this.requiresConnection = requiresConnection;
        this.autoUpdate = autoUpdate;
        this.debuggable = debuggable;
    }

    public boolean getAllowBackground() {
        return this.allowBackground;
    }

    public FileName getTransport() {
        return this.transport;
    }

    public boolean getRequiresConnection() {
        return this.requiresConnection;
    }

    public boolean getAutoUpdate() {
        return this.autoUpdate;
    }

    public boolean getDebuggable() { return this.debuggable; }
}
