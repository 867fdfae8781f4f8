package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKeysListener;

/** Told when the endpoint's keys change. */
public interface OrigoMobileKeysListener extends MobileKeysListener {
}
