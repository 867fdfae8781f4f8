package com.oblevex.justinmobile.obscured

@Suppress("ktlint")
enum class StackVersion(val version: String) {
    STACK_UNKNOWN("FFFF"),
    @Suppress("EnumNaming") STACK_0100("0100"),
    @Suppress("EnumNaming") STACK_0200("0200");

    /**
     * Return the protocol bytes for this stack version
     * * For known versions: [0x90, 0x00]
     * * Otherwise: [0x6f, 0x00]
     *
     * @return byte array containing the protocol bytes
     */
    val protocolBytes: ByteArray
        get() = when (this) {
            STACK_0200, STACK_0100 -> byteArrayOf(0x90.toByte(), 0x00)
            STACK_UNKNOWN -> byteArrayOf(0x6f, 0x00)
        }
}
