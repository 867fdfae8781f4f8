/*
 * Holds the success message returned for a preference setting change; the setter stores the string
 * unchanged.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSPreferenceSettingData {

    private String mSuccessMessage;

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String data) {
        this.mSuccessMessage = data;
    }
}
