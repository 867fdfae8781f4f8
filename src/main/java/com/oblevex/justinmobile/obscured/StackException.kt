package com.oblevex.justinmobile.obscured

/** A failure inside the HCE protocol stack (SSP, ISO 7816 or JustIN layer). */
class StackException(message: String) : Exception(message)
