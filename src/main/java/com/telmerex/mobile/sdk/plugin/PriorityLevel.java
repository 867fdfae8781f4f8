/*
 * Four priority levels, numbered 0 for HIGH up to 3 for ULTRALOW.
 */
package com.telmerex.mobile.sdk.plugin;

public enum PriorityLevel {
    HIGH(0),
    MEDIUM(1),
    LOW(2),
    ULTRALOW(3);

    private int level;

    private PriorityLevel(int level) {
        this.level = level;
    }
}
