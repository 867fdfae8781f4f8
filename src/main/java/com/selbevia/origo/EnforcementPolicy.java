package com.selbevia.origo;

/**
 * Whether scanning is held to an unlocked, screen-on device. OrigoMobileKeysImpl reads it on screen-off and after
 * each key change, calling update first. Nothing in the SDK's sources says where the setting comes from, so the
 * policy stays off.
 */
public final class EnforcementPolicy {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void update() {
        // No source to re-read (see above).
    }
}
