package com.oblevex.justinmobile.sdk.exceptions

/** An SDK failure, identified by its numeric error code. */
open class JustinException(val errorCode: Int) : Exception("JustIN error $errorCode")
