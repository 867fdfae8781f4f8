/*
 * Maps the lower-case permission names used by callers to enum constants, falling back to
 * UNSUPPORTED. The static block builds the lookup from each constant's own name. The lookup is an
 * exact, case-sensitive match.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;
import java.util.Map;

public enum PermissionType {
    LOCATION("location"),
    BACKGROUND_LOCATION("background_location"),
    MICROPHONE("microphone"),
    BLUETOOTH("bluetooth"),
    NOTIFICATION("notification"),
    UNSUPPORTED("unsupported");

    private String permission;
    private static final Map<String, PermissionType> ENUM_MAP;

    PermissionType (String permission) {
      this.permission = permission;
    }

    static {
        // Filled once at class load. Every constant registers its own string, so "unsupported"
        // also maps back to UNSUPPORTED.
        Map<String,PermissionType> map = new HashMap<String, PermissionType>();
        for (PermissionType instance : PermissionType.values()) {
            map.put(instance.permission, instance);
        }
        ENUM_MAP = map;
    }

    public static PermissionType stringToPermission (String permission) {
        // Null and unknown names both give UNSUPPORTED. Because the match is exact, "Bluetooth" is
        // UNSUPPORTED, while "bluetooth" is BLUETOOTH.
        if (permission != null && ENUM_MAP.containsKey(permission)) {
            return ENUM_MAP.get(permission);
        }
        return UNSUPPORTED;
    }
}
