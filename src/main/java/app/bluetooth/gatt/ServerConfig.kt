/*
 * Holds a server configuration made through ServerConfigBuilder, which starts from a name, lets
 * endpoint, parent and headers be set in chained calls, and checks the name only when build runs.
 */
package app.bluetooth.gatt

import java.util.HashMap

import kotlin.ExperimentalStdlibApi

/**
 * Server configuration.
 */
class ServerConfig private constructor(
    val name: String,
    val endpoint: String,
    val parent: ServerGroup?,
    val headers: Map<String, String>
) {

    class ServerConfigBuilder(private var name: String) {
        private var parent: ServerGroup? = null
        /**
         * Default endpoint, used unless setEndpoint replaces it.
         */
        private var endpoint: String? = StringCipher.decodeWithThreeKeys(
            "",
            (FirstKeySeed.value() xor 0xe746d27d.toInt()).toChar(),
            (ThirdKeySeed.value() xor 0x756a7).toChar(),
            (FourthKeySeed.value() xor 0x9c699731.toInt()).toChar()
        )
        private var headers: Map<String, String> = HashMap()

        @ExperimentalStdlibApi
        fun setHeaders(headers: Map<String, String>): ServerConfigBuilder {
            // The map is stored as passed, not copied.
            this.headers = headers
            return this
        }

        @Throws(RuntimeException::class)
        fun build(): ServerConfig {
            // isBlank also rejects whitespace-only names, so a name of "  " throws here before any
            // config is made.
            if (name.isBlank()) throw RuntimeException(
                StringCipher.decodeWithTwoKeys(
                    "",
                    (FirstKeySeed.value() xor 0xe746d2c0.toInt()).toChar(),
                    (FourthKeySeed.value() xor 0x9c699735.toInt()).toChar()
                )
            )
            // Parent stays null unless setParent was called.
            return ServerConfig(name, endpoint!!, parent, headers)
        }

        fun setEndpoint(endpoint: String): ServerConfigBuilder {
            this.endpoint = endpoint
            return this
        }

        fun setParent(parent: ServerGroup) : ServerConfigBuilder {
            this.parent = parent
            return this
        }
    }
}
