package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

/**
 * Reply of UnlatchDoor and RemoteUnlock: success, or the server's message and error code.
 */
@Keep
public class KSRemoteUnlockNetworkResponse extends KSBaseNetworkResponse {
}
