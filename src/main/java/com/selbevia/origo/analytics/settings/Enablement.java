/*
 * Declares one no-argument method that returns a boolean.
 */
package com.selbevia.origo.analytics.settings;

public interface Enablement {
    boolean isEnabled();
}
