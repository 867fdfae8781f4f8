package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Proximity entries the service adds to cloud requests as "prox" (see addProximityData). Nothing in
 * the code fills the list yet.
 */
public final class ProximityScanner {
    public final ArrayList<JSONObject> proximityData = new ArrayList<>();

    public ArrayList<JSONObject> getProximityData() {
        return proximityData;
    }
}
