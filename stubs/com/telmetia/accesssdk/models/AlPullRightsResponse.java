// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.models;

import java.util.Arrays;

public class AlPullRightsResponse {
    private final AlRight[] rights;

    public AlPullRightsResponse(AlRight[] rights) {
        this.rights = rights;
    }

    public AlRight[] getRights() {
        return rights;
    }

    @Override
    public String toString() {
        return "AlPullRightsResponse{rights=" + Arrays.toString(rights) + "}";
    }
}
