/*
 * Builds this version's protocol chain, a JustinProtocolLayer wrapped in an SspLayer, and passes
 * each incoming packet to the outer layer, returning its answer.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

open class JustinStack0100Layer(
    coordinator: StackCoordinator,
    output: StackOutput,
) : StackLayer {
    private val logger = LoggerFactory.getLogger(JustinStack0100Layer::class.java)
    val protocolLayer: SspLayer
    init {
        logger.debug("Initializing JustinStack0100 layer")
        // The coordinator and output are handed on to the protocol layer, not kept here.
        protocolLayer = SspLayer(JustinProtocolLayer(coordinator, output))
        logger.debug("JustinStack0100 layer initialized")
    }

    override fun process(input: ByteArray): ByteArray = protocolLayer.processPacket(input)
}
