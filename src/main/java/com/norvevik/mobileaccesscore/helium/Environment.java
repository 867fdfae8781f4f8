/*
 * Reads an environment description from JSON text into three strings: heliumEndpoint, opalEnv and
 * opalRegion. Each key is required, and a missing one makes fromJson throw JSONException. Callers
 * therefore get either a fully set Environment or an exception.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

public class Environment {
    public String heliumEndpoint;
    public String opalEnv;
    public String opalRegion;

    public static Environment fromJson(String environmentJsonString) throws JSONException {
        JSONObject environmentJson = new JSONObject(environmentJsonString);
        String heliumEndpoint = environmentJson.getString("heliumEndpoint");
        String opalEnv = environmentJson.getString("opalEnv");
        String opalRegion = environmentJson.getString("opalRegion");
        Environment environment = new Environment();
        environment.heliumEndpoint = heliumEndpoint;
        environment.opalEnv = opalEnv;
        environment.opalRegion = opalRegion;
        return environment;
    }
}
