/*
 * Reads one metadata item from JSON: a value, an optional system parameter name and an optional
 * custom parameter name. When the system name is known and the value holds exactly one field, the
 * field type is checked against that name, and a mismatch throws JSONException. Names that valueOf
 * does not recognise are dropped and leave the entry without a system name.
 */
package com.telmerex.mobile.sdk.files;

import org.json.JSONException;
import org.json.JSONObject;

public class MetadataEntry {
    public SystemParamName systemParamName;
    public String customParamName;
    public ParamValue value;

    public SystemParamName getSystemParamName() {
        return systemParamName;
    }

    public ParamValue getValue() {
        return value;
    }

    public String getCustomParamName() {
        return customParamName;
    }

    public void setCustomParamName(String customParamName) {
        this.customParamName = customParamName;
    }

    public void setSystemParamName(SystemParamName systemParamName) {
        this.systemParamName = systemParamName;
    }

    public void setValue(ParamValue value) {
        this.value = value;
    }

    public static MetadataEntry fromJson(JSONObject input) throws JSONException {
        MetadataEntry r = new MetadataEntry();
        if (input.has("value")) {
            r.setValue(ParamValue.fromJson(input.getJSONObject("value")));
        } else {
            // With no value key the entry gets an empty ParamValue, so value is never null after
            // parsing.
            r.setValue(new ParamValue());
        }
        boolean is_valid_system_param_name = true;
        if(input.has("systemParamName")) {
            String systemParamNameString = input.getString("systemParamName");
            boolean is_known_system_param_name = true;
            try {
                SystemParamName.valueOf(systemParamNameString);
            } catch (Exception e) {
                // Unknown system parameter names are ignored
                is_known_system_param_name = false;
            }
            if (is_known_system_param_name) {
                r.setSystemParamName(SystemParamName.valueOf(input.getString("systemParamName")));
                // The value type is only checked when exactly one value is set
                if (r.value != null && r.value.isExactlyOneSet()) {
                    // For example, icon with a stringValue sets the flag to false and the throw
                    // below fires. icon with no value, or with an empty value, skips this switch
                    // and is accepted. Any known name not listed here fails whenever exactly one
                    // value is set.
                    switch (r.systemParamName) {
                        case displayName:
                            is_valid_system_param_name = (r.value.getStringValue() != null);
                            break;
                        case description:
                            is_valid_system_param_name = (r.value.getStringValue() != null);
                            break;
                        case icon:
                            is_valid_system_param_name = (r.value.getBase64BinaryValue() != null);
                            break;
                        case vcp:
                            is_valid_system_param_name = (r.value.getLongValue() != null);
                            break;
                        case rfInterfaceBleEnabled:
                            is_valid_system_param_name = (r.value.getLongValue() != null);
                            break;
                        case rfInterfaceHceEnabled:
                            is_valid_system_param_name = (r.value.getLongValue() != null);
                            break;
                        default:
                            is_valid_system_param_name = false;
                            break;
                    }
                }
            }
        }

        // The flag can only be false after a known system name was set, so getSystemParamName is
        // non-null when the message is built.
        if (!is_valid_system_param_name) {
            throw new JSONException("Invalid value type for system param " + r.getSystemParamName().name());
        }
        // A custom name is read on its own and may appear alongside a system name.
        if(input.has("customParamName")) {
            r.setCustomParamName(input.getString("customParamName"));
        }
        return r;
    }
}
