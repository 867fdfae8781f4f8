/*
 * Wraps an OrigoProvisioning.SetupStatus as a serializable error response; its status getter
 * advances flowState and flowStep, companion counters shared by every instance, modulo 128.
 */
package com.selbevia.origo.provisioning.data.response

import com.selbevia.origo.provisioning.OrigoProvisioning
import java.io.Serializable

class OrigoEndpointSetupErrorResponse(status: OrigoProvisioning.SetupStatus) : Serializable {

    val status: OrigoProvisioning.SetupStatus = status
        get() {
            val step = flowState + 69
            flowStep = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return field
        }

    companion object {
        private var flowStep = 1
        private var flowState = 0
    }
}
