// Stand-in for Plaid Link's LinkTokenConfiguration (com.plaid.link:sdk-core): the link token that opens Link.
package com.plaid.link.configuration

class LinkTokenConfiguration private constructor(val token: String) {

    class Builder {
        private var token: String? = null

        fun token(token: String) = apply { this.token = token }

        fun build(): LinkTokenConfiguration =
            LinkTokenConfiguration(requireNotNull(token) { "A link token is required" })
    }
}
