package com.oblevex.justinmobile.obscured

/**
 * Class of a BER-TLV tag, the top two bits of its first byte.
 */
enum class TagClass(val value: Int) {
    Universal(0),
    Application(1),
    ContextSpecific(2),
    Private(3),
}
