// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

public class AlRight {
    private final String id;
    private final AlPayloadType[] payloadTypes;

    public AlRight(String id, AlPayloadType[] payloadTypes) {
        this.id = id;
        this.payloadTypes = payloadTypes;
    }

    public String getId() {
        return id;
    }

    public AlPayloadType[] getPayloadTypes() {
        return payloadTypes;
    }

    @Override
    public String toString() {
        return "AlRight{id=" + id + "}";
    }
}
