/*
 * Maps each activation source to its lowercase string and back, and reports whether a string names
 * one of the sources.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;
import java.util.Map;

/**
 * enum that helps convert activation sources to strings
 *
 */
public enum ActivationType {
    IN_APP("in_app"),
    TOUCH("touch"),
    AUTO("auto");

    private String type;
    private static final Map<String, ActivationType> ENUM_MAP = new HashMap<>();

    static {
    // collect elements to map
    for (ActivationType type : ActivationType.values()) {
        // The static block runs after all constants exist, so the map holds all three strings as
        // keys.
        ENUM_MAP.put(type.type, type);
    }
}

    ActivationType(String type){
        this.type = type;
    }

    public String type(){
        return this.type;
    }

    /**
     * Returns true only for "in_app", "touch" or "auto", since every constant reaches return true;
     * null, other text and a different letter case all return false.
     */
    public static boolean isLoggable(String activationType){
        if(activationType != null){
            try {
                if(ENUM_MAP.containsKey(activationType)){
                    switch (ENUM_MAP.get(activationType)) {
                        case AUTO:
                        case IN_APP:
                        case TOUCH:
                            return true;
                    }
                }
            } catch (Exception e) {
                OpenpathLogging.e("error checking if loggable", e);
            }
        }

        return false;
    }
}
