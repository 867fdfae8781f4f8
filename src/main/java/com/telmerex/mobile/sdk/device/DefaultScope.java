/*
 * Two default scopes, global and project, carrying integer codes 0 and 1.
 */
package com.telmerex.mobile.sdk.device;

public enum DefaultScope {
    GLOBAL_DEFAULT(0),
    PROJECT_DEFAULT(1);

    private int code;
    private DefaultScope(int code) { this.code = code; }
}
