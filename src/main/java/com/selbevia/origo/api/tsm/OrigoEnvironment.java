package com.selbevia.origo.api.tsm;

import com.selbevia.origo.OrigoMobileKeysImpl;

/** The back-end environment an invitation code belongs to, and the region the set-up chose. */
public final class OrigoEnvironment {
    private static volatile String regionCode = "";

    private OrigoEnvironment() {
    }

    public static void setRegionCode(String code) {
        regionCode = code;
    }

    /** The environment an invitation code names (read as OrigoMobileKeysImpl reads it for a set-up). */
    public static int environmentFromCode(String code) {
        return OrigoMobileKeysImpl.parseRegionEnvironment(code);
    }
}
