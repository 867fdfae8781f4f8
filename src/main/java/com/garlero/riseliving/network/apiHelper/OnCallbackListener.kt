package com.garlero.riseliving.network.apiHelper

import com.garlero.riseliving.models.common.error.ErrorModel

import java.text.ParseException

import retrofit2.Call

/**
 * It will handle template of callback response of an Api Request
 */
interface OnCallbackListener<T> {
    @Throws(ParseException::class)
    fun onResponse(response: T?)
    /**
     * In ApiHelper, isRetryOption is true only for network failures after retries.
     */
    fun onFailure(call: Call<T>?, errorModel: ErrorModel?, isRetryOption: Boolean)
}
