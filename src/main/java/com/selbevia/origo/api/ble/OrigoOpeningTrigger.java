package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;

/** An opening trigger handed to the device SDK's scan configuration. */
public abstract class OrigoOpeningTrigger {
    public abstract OpeningTrigger getAamsRef();
}
