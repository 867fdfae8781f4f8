// Stand-in for Stripe's ApiResultCallback (com.stripe:stripe-android): the answer of a token request.
package com.stripe.android

interface ApiResultCallback<in ResultType : Any> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
