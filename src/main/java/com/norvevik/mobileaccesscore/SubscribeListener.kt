/*
 * Logs the result of each asynchronous MQTT subscribe request made with this listener; nothing is
 * retried or reported to other code.
 */
package com.norvevik.mobileaccesscore

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class SubscribeListener : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        OpenpathLogging.v("mqtt subscribe successful")
    }

    /**
     * Failures are only logged at verbose level.
     */
    override fun onFailure(
        asyncActionToken: IMqttToken?,
        exception: Throwable?
    ) {
        // fail silently;
        OpenpathLogging.v("mqtt subscribe failed", exception)
    }
}
