package com.oblevex.justinmobile.obscured

/** The lock reported a stack version the SDK does not know. */
class UnknownStackVersionException(message: String) : Exception(message)
