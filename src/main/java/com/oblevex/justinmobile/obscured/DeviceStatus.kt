package com.oblevex.justinmobile.obscured

/**
 * Class definition of status flags returned in the advertising state.
 *
 * @property flags the byte which holds the flags information about the device status.
 */
class DeviceStatus(val flags: Byte) {

    /**
     * Property that retrieves the state of the proximity reported.
     *
     * @return [Proximity.NEAR] if proximity bit is not set, [Proximity.REMOTE] if set.
     */
    val proximity: Proximity
        get() = if (BitChecker.isBitSet(flags, 0)) Proximity.REMOTE else Proximity.NEAR

    /**
     * Responds whether the status has pending data to be retrieved and processed.
     *
     * @return `true` if there is pending data to be retrieved.
     */
    fun hasPendingData(): Boolean = BitChecker.isBitSet(flags, 1)

    /**
     * Property that retrieves the message state of the device.
     *
     * @return [MessageState.NO_MESSAGES] if message bit is not set, [MessageState.WITH_MESSAGES] if set.
     */
    val messageState: MessageState
        get() = if (BitChecker.isBitSet(flags, 2)) MessageState.WITH_MESSAGES else MessageState.NO_MESSAGES

    /**
     * Property that retrieves the state of the RF3 reported.
     *
     * @return a value from [Rf3State] depending on the device reported state.
     */
    val rf3State: Rf3State
        get() {
            // Bits 4 and 5 together encode four states: both set is LOST, only bit 4 is INI,
            // neither is OFF, and only bit 5 is LINK.
            val bit4 = BitChecker.isBitSet(flags, 4)
            val bit5 = BitChecker.isBitSet(flags, 5)
            return when {
                bit4 && bit5 -> Rf3State.RF3_LOST
                bit4 && !bit5 -> Rf3State.RF3_INI
                !bit4 && !bit5 -> Rf3State.RF3_OFF
                else -> Rf3State.RF3_LINK
            }
        }

    /**
     * Contains the set of cases for reported proximity.
     */
    enum class Proximity {
        /**
         * The device has been found to be "near" by the device's peripheral.
         */
        NEAR,

        /**
         * The device has been found to be "remote" by the device's peripheral
         */
        REMOTE
    }

    /**
     * Contains information about the reported messages state
     */
    enum class MessageState {
        NO_MESSAGES,
        WITH_MESSAGES
    }

    /**
     * Contains the set of cases for reported RF3 state.
     */
    enum class Rf3State {
        RF3_OFF,
        RF3_INI,
        RF3_LINK,
        RF3_LOST
    }
}
