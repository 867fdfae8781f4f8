package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The elevator buildings of the user's touchless-elevator preferences.
 */
@Keep
public class KSGetElevatorPreferencesResponse extends KSCommonResponse<List<KSElevatorBuilding>> {
}
