package com.oblevex.justinmobile.obscured

/** The stack was reset while an exchange was in progress. */
class StackResetException(message: String) : Exception(message)
