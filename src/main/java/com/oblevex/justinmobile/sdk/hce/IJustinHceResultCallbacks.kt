package com.oblevex.justinmobile.sdk.hce

/** Receives the result of an HCE unlocking, for keys that are not updated. */
interface IJustinHceResultCallbacks : IJustinHceResultBaseCallbacks
