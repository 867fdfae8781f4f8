// Stand-in for Adyen Checkout's Environment (com.adyen.checkout:core): the checkout service the card form talks to.
package com.adyen.checkout.core.api

class Environment private constructor(val baseUrl: String) {
    companion object {
        @JvmField
        val TEST = Environment("https://checkoutshopper-test.adyen.com/checkoutshopper/")

        @JvmField
        val LIVE = Environment("https://checkoutshopper-live.adyen.com/checkoutshopper/")
    }
}
