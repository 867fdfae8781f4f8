package com.oblevex.justinmobile.obscured

/**
 * States and events of the BLE connection flows: the key exchange run by the device manager and
 * the door opening run by the version handler.
 */
internal object ConnectionContract {
    enum class ConnectionState(override val description: String) : StateType {
        IDLE("Idle"),
        CONNECTING("Connecting"),
        CONNECTED_WITH_SERVICES("Connected with services"),
        WRITE_APP_PROTOCOL("Write app protocol"),
        READ_PROTOCOL_INFO("Read protocol info"),
        HANDLE_PROTOCOL_VERSION("Handle protocol version"),
        ENABLE_INDICATION("Enable indication"),
        WRITE_IDD_AND_AT("Write IDD and AT"),
        READ_RANDOM_NONCE("Read random nonce"),
        WRITE_SIGNED_RANDOM("Write signed random"),
        PROCESS_OK("Process OK");

        override fun label(): String = description

        fun toBuilder(): StateMachineBuilder = StateMachineBuilder.from(this)
    }

    @Suppress("EnumEntryName")
    enum class ConnectionEvent : FeatureFlag {
        connectedWithServices,
        writeAppProtocol,
        readProtocolInfo,
        receivedProtocolInfo,
        enableIndication,
        writeIddAndAt,
        writeIddAndAtAck,
        writeRandomSigned,
        writeRandomSignedAck,
        unexpectedResponse,
        disconnect,
    }
}
