/*
 * Holds the single text field of a destination-dispatch elevator description; a plain bean whose
 * setter stores the value unchecked.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

/**
 * The description of a destination-dispatch elevator call (GetElevatorDescription).
 */
@Keep
public class KSDDElevatorDescription {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
