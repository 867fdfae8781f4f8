/*
 * One LiveData of this state is shared by the auth and feature repositories.
 */
package com.sollarix.core.model.mqtt

enum class MqttConnectionStatus {
    CONNECTING,
    CONNECTED,
    NOT_CONNECTED
}
