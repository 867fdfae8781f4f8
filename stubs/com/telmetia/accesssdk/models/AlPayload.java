// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

public class AlPayload {
    private final AlPayloadType type;
    private final String rightId;
    private final long expiresAt;

    public AlPayload(AlPayloadType type, String rightId, long expiresAt) {
        this.type = type;
        this.rightId = rightId;
        this.expiresAt = expiresAt;
    }

    public AlPayloadType getType() {
        return type;
    }

    public String getRightId() {
        return rightId;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    @Override
    public String toString() {
        return "AlPayload{type=" + type + ", rightId=" + rightId + "}";
    }
}
