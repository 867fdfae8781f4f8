/*
 * Holds a parameter value as a string, a base64 text or a long, with at most one of them set after
 * fromJson. fromJson reads whichever keys exist and then counts them. MetadataEntry uses
 * isExactlyOneSet to decide whether to check the field type against a system parameter name.
 */
package com.telmerex.mobile.sdk.files;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamValue {
    public String stringValue;
    public String base64BinaryValue;
    public Long longValue;

    public void setBase64BinaryValue(String base64BinaryValue) {
        this.base64BinaryValue = base64BinaryValue;
    }

    public String getBase64BinaryValue() {
        return base64BinaryValue;
    }

    public Long getLongValue() {
        return longValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * Returns false both when nothing is set and when several fields are set through the setters,
     * a case fromJson itself never lets through.
     */
    public boolean isExactlyOneSet() {
        int count = 0;
        if(longValue != null) {
            count++;
        }
        if(stringValue != null) {
            count++;
        }
        if(base64BinaryValue != null) {
            count++;
        }
        return (count == 1);
    }

    public void setLongValue(Long longValue) {
        this.longValue = longValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public static ParamValue fromJson(JSONObject input) throws JSONException {
        ParamValue paramValue = new ParamValue();
        if(input.has("stringValue")) {
            paramValue.setStringValue(input.getString("stringValue"));
        }
        if(input.has("longValue")) {
            paramValue.setLongValue(Long.valueOf(input.getLong("longValue")));
        }
        if(input.has("base64BinaryValue")) {
            paramValue.setBase64BinaryValue(input.getString("base64BinaryValue"));
        }

        // Check if more than one parameter is set

        int count = 0;
        if (paramValue.longValue != null) {
            count++;
        }
        if (paramValue.stringValue != null) {
            count++;
        }
        if (paramValue.base64BinaryValue != null) {
            count++;
        }
        // Zero set fields is accepted, so an empty object yields an empty value. An input with
        // both stringValue "a" and longValue 5 counts 2 and throws.
        if (count > 1) {
            throw new JSONException("Multiple values set!");
        }
        return paramValue;
    }
}
