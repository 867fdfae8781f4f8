package com.garlero.riseliving.network.apiHelper

/**
 * A call's state with the data it brought, for screens that observe one LiveData per call.
 */
data class DataModel<T>(val status: Result, val data: T? = null)
