package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

/**
 * Result of a remote unlock; it carries no data, so a null error means the door was unlatched.
 */
@Keep
public class KSRemoteUnlockResponse extends KSCommonResponse<Object> {
}
