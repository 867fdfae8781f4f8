package com.oblevex.justinmobile.obscured

/** The key is missing a tag the protocol needs. */
class InvalidKeyException(message: String) : Exception(message)
